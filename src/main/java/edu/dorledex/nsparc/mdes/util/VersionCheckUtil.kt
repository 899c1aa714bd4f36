package edu.dorledex.nsparc.mdes.util

object VersionCheckUtil {
    /**
     * Compares a version string to the version of the current app
     *
     * @param versionToCompare version string to compare to the working (current) version
     * @return true if the first part of versionToCompare that differs from the matching part of
     * the working version is greater, or versionToCompare has more parts, else false
     */
    @JvmStatic
    fun isValidVersionOfApp(versionToCompare: String): Boolean {
        // Only the text before the first "-" is compared, so "4.3.0-prod" is compared as "4.3.0".
        val workingVersion = "4.3.0-prod".split("-").toTypedArray()[0]
        var isValid = false
        // An identical string returns false without any splitting.
        if (versionToCompare != workingVersion) {
            val workingVersionParts = workingVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val versionToCompareParts = versionToCompare.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val maxLength = Math.max(workingVersionParts.size, versionToCompareParts.size)
            for (i in 0 until maxLength) {
                try {
                    val versionToComparePartInt = Integer.parseInt(versionToCompareParts[i])
                    val validPartInt = Integer.parseInt(workingVersionParts[i])
                    if (versionToComparePartInt != validPartInt) {
                        isValid = versionToComparePartInt > validPartInt
                        break
                    }
                } catch (e: IndexOutOfBoundsException) {
                    if (versionToCompareParts.size > workingVersionParts.size) {
                        isValid = true
                    }
                }
            }
        }
        return isValid
    }
}
