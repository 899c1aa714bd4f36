package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills

/**
 * Changing these string values stops anything saved or passed under the old values from being
 * found.
 */
const val SELECTED_SKILLS_KEY = "selectedSkillsKey"
const val OBJECT_SKILLS_KEY = "objectSkillsKey"
const val IS_APPLY_ONLINE_KEY = "isApplyOnlineKey"
