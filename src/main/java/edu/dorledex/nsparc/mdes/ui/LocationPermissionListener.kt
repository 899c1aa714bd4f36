package edu.dorledex.nsparc.mdes.ui

/**
 * Implemented by screens that must act once location permission is granted.
 */
interface LocationPermissionListener {
    /**
     * Called when the user has granted location permissions
     */
    fun onLocationPermissionGranted()
}
