/*
 * Callback pair for a two-button dialog, one method per answer.
 */
package edu.dorledex.nsparc.mdes.ui.activities

interface DialogClicksInterface {
    fun yesClick()
    fun noClick()
}
