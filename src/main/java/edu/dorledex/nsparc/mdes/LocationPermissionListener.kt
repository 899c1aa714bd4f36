package edu.dorledex.nsparc.mdes

/**
 * Told when fine location permission is granted through the LOCATION_PERMISSION_REQUEST_CODE request.
 */
interface LocationPermissionListener {
    fun onLocationPermissionGranted()
}
