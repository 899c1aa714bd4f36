/*
 * One selectable skill row: an id, an optional title and a mutable selection flag.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills

data class SkillsOsoc(
        val id: String,
        val title: String? = null,
        var isSelected: Boolean
)
