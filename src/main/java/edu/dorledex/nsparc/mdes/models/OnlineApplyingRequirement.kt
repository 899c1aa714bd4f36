/*
 * Holds six independent Boolean requirement flags, each false by default, so a no-argument
 * instance has every flag off; unlike its sibling models, it carries no @Expose annotations.
 */
package edu.dorledex.nsparc.mdes.models

data class OnlineApplyingRequirement(var isExperienceRequired: Boolean = false,
                                     var isEducationLevelRequired: Boolean = false,
                                     var isEducationDegreeRequired: Boolean = false,
                                     var isDriverLicenseRequired: Boolean = false,
                                     var isDriverLicenseClassRequired: Boolean = false,
                                     var isSkillRequired: Boolean = false)
