/*
 * Resolves one location for a caller and hands it to a single OnSuccessListener: the saved
 * zip-code coordinates, the fused provider's last known fix, or the flavor default. getLocation
 * picks the source from the saved search method and the fine-location permission state.
 * getLastLocation chains two Play Services tasks, first availability and then last location. Each
 * failure branch logs, shows a toast, sends an analytics error and still delivers the default, so
 * the listener receives a value on every path shown. Permission requests are answered later in the
 * activity's permission-result callback, and distances are returned in miles rounded to two
 * places.
 */
package edu.dorledex.nsparc.mdes.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil
import edu.dorledex.nsparc.mdes.constants.Default
import edu.dorledex.nsparc.mdes.constants.FlavorDefault
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.constants.SearchMethod
import java.math.RoundingMode
import timber.log.Timber

/**
 * Passed with each fine-location permission request so the activity can recognise this request in
 * its permission-result callback.
 */
const val LOCATION_PERMISSION_REQUEST_CODE = 1001

object LocationUtil {

    /**
     * Invokes location listener with the zip code location, the default location
     * or the last device location
     *
     * @param activity current activity that called this function
     * @param fusedLocationProviderClient client to get last location from
     * @param locationListener OnSuccessListener<Location> to invoke on successful get
     */
    @JvmStatic
    fun getLocation(
        activity: Activity,
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationListener: OnSuccessListener<Location>
    ) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val searchMethod = prefs.getString(PrefKey.SEARCH_METHOD, Default.SEARCH_METHOD)
        // The zip-code branch never reads device location, so it needs no permission; stored float
        // coordinates fall back to the flavor default when missing.
        if (searchMethod == SearchMethod.ZIP_CODE) {
            val zipCodeLocation = Location("zipCode").apply {
                latitude = prefs.getFloat(PrefKey.Location.ZIP_CODE_LAT, FlavorDefault.LAT).toDouble()
                longitude = prefs.getFloat(PrefKey.Location.ZIP_CODE_LON, FlavorDefault.LON).toDouble()
            }
            // Here the listener is called synchronously, before getLocation returns; on the
            // fused-provider path it runs later, from task callbacks.
            locationListener.onSuccess(zipCodeLocation)
        } else if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Android returns true here after an earlier denial that did not block further
            // prompts, so the dialog explains before asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showLocationPermissionRationale(activity)
            } else {
                // When this stored flag is true, no request is sent at all and the caller only
                // ever gets the default location.
                val isPermissionDenied =
                    prefs.getBoolean("locationPermissionDenied", false)
                if (!isPermissionDenied) {
                    sendLocationPermissionRequest(activity)
                }
            }

            // Whatever the user answers, the listener gets the default now; a later grant does not
            // re-invoke it from this method.
            locationListener.onSuccess(getDefaultLocation())
        } else {
            getLastLocation(fusedLocationProviderClient, locationListener, activity)
        }
    }

    /**
     * Invokes location listener with last device location, or with the default location
     * if it can't be found
     */
    private fun getLastLocation(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationListener: OnSuccessListener<Location>,
        activity: Activity
    ) {
        // Only failure of the availability task diverts to the default; its success handler asks
        // for the last location without reading the availability result.
        val availabilityTask: Task<LocationAvailability> = fusedLocationProviderClient.locationAvailability
        availabilityTask.addOnSuccessListener {
            val lastLocationTask = fusedLocationProviderClient.lastLocation
            lastLocationTask
                .addOnCompleteListener {
                    // A successful task can still hold a null location. A null result or a cancelled
                    // task is reported here, a failed task below; each is answered with the default location.
                    if (it.isSuccessful) {
                        if (it.result != null) {
                            locationListener.onSuccess(it.result)
                        } else {
                            handleLocationNotFoundException(
                                activity,
                                Exception("last location is null")
                            )
                            locationListener.onSuccess(getDefaultLocation())
                        }
                    } else if (it.isCanceled) {
                        // A cancelled task may carry no exception, which is why the handler
                        // accepts a nullable one.
                        handleLocationNotFoundException(activity, it.exception)
                        locationListener.onSuccess(getDefaultLocation())
                    }
                }
                .addOnFailureListener { e ->
                    handleLocationNotFoundException(activity, e)
                    locationListener.onSuccess(getDefaultLocation())
                }
        }
        // If availability cannot be queried, the last location is never requested.
        availabilityTask
            .addOnFailureListener { e: Exception ->
                Timber.tag(TAG).e(e, "LOCATION UNAVAILABLE")
                Toast.makeText(activity, activity.getString(R.string.error_location_not_available), Toast.LENGTH_SHORT).show()
                AnalyticsUtil.sendEvent(activity, AnalyticsEvents.ERROR.eventName,
                    "location", "not_found",
                    "location unavailable", null)
                locationListener.onSuccess(getDefaultLocation())
            }
    }

    /**
     * The only way out of this non-cancelable dialog is its positive button, which sends the
     * permission request.
     */
    private fun showLocationPermissionRationale(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.dialog_location_rationale_title)
        builder.setMessage(R.string.dialog_location_rationale_message)
        builder.setPositiveButton(R.string.dialog_location_rationale_button) { _, _ -> sendLocationPermissionRequest(activity) }
        builder.setCancelable(false) // Require user to make choice
        builder.create().show()
    }

    private fun sendLocationPermissionRequest(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Returns true only when fine location is already granted; otherwise it starts a request and
     * returns false, and the user's answer arrives through the activity callback.
     */
    private fun acquireLocationPermission(activity: Activity): Boolean {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return false
        }
        return true
    }

    /**
     * Only reports the problem; callers must still pass a fallback location to their listener.
     */
    private fun handleLocationNotFoundException(context: Context, e: Exception?) {
        Timber.tag(TAG).e(e, "LOCATION NOT FOUND")
        Toast.makeText(context, context.getString(R.string.error_location_not_found), Toast.LENGTH_SHORT).show()
        AnalyticsUtil.sendEvent(context, AnalyticsEvents.ERROR.eventName,
            "location", "not_found",
            "location not found", null)
    }

    /**
     * Builds a new Location on each call, so a caller changing the returned object does not affect
     * later callers.
     */
    fun getDefaultLocation(): Location {
        val location = Location("default")
        location.latitude = FlavorDefault.LAT.toDouble()
        location.longitude = FlavorDefault.LON.toDouble()
        return location
    }

    @JvmStatic
    fun getDistanceBetween(location: Location, lat: Double, lon: Double): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            location.latitude,
            location.longitude,
            lat,
            lon,
            results
        )
        // Converts meters to miles, then rounds half-up to two decimals; for example 5000 m gives
        // 3.10685596 miles, returned as 3.11.
        return (results[0] * MILES_IN_METER).toBigDecimal().setScale(2, RoundingMode.HALF_UP)
            .toFloat()
    }

    private const val TAG = "LocationUtil"

    // 0.000621371192 miles in 1 meter, this constant for conversation from meters to miles
    private const val MILES_IN_METER = 0.000621371192
}
