package edu.dorledex.nsparc.mdes

/**
 * Told when fine location permission is granted through the 1001 request.
 */
interface LocationPermissionListener {
    fun onLocationPermissionGranted()
}
