/*
 * Declares a single callback that receives the DocumentsList entry to delete.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import edu.dorledex.nsparc.mdes.models.DocumentsList

interface DeleteDocumentClicksInterface {
    fun delete(docDetails: DocumentsList)
}
