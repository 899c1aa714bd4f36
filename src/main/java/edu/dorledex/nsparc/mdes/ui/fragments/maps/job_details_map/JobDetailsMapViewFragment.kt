/*
 * Draws a map with two markers: the device's current location, shown with a vector icon turned
 * into a bitmap, and the location of a job supplied by the host activity. onCreateView sets up the
 * layout and finds the embedded SupportMapFragment. All map work happens in onResume, which
 * fetches the device location through LocationUtil. Once both the location and the GoogleMap are
 * ready, it redraws both markers and moves the camera to the job. Whether the job comes from the
 * authenticated or the anonymous activity type depends on the user's login state.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details_map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentMapViewBinding
import edu.dorledex.nsparc.mdes.ui.activities.AnnJobDetailsMapViewActivity
import edu.dorledex.nsparc.mdes.ui.activities.AuthJobDetailsMapViewActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.LocationUtil

class JobDetailsMapViewFragment : BaseFragment() {
    /**
     * This is null until the first getMapAsync callback, and after that it holds the most recently
     * delivered map.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var mapView: SupportMapFragment
    private lateinit var binding: FragmentMapViewBinding
    /**
     * Holds the last location delivered by LocationUtil, which the map callback started by that
     * same delivery then reads.
     */
    private var locationDetails: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // The map fragment is looked up by id in childFragmentManager after the layout is
        // inflated, and the cast throws if nothing with that id is found or it is another type.
        mapView = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView.onCreate(savedInstanceState)
        // Navigation and load-more controls are hidden, so only the map is shown.
        binding.navigation.visibility = View.GONE
        binding.btnLoadMore.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // If context is null, the !! throws, and the catch prints the exception while the
            // client keeps any value set on an earlier resume.
            fusedLocationProviderClient =
                context?.let { LocationServices.getFusedLocationProviderClient(it) }!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs on every resume, so the location is fetched again and the map is redrawn each
        // time the fragment comes back to the foreground.
        LocationUtil.getLocation(
            requireActivity(),
            fusedLocationProviderClient
        ) { location ->
            locationDetails = location
            mapView.getMapAsync { googleMap ->
                this.googleMap = googleMap
                // Clearing the map first stops markers from earlier resumes from piling up.
                googleMap.clear()
                //Current Location Marker
                googleMap.addMarker(
                    MarkerOptions().position(LatLng(locationDetails!!.latitude, locationDetails!!.longitude))
                        .icon(BitmapFromVector(R.drawable.current_location))
                )
                // Both branches draw the same job marker and differ only in the activity type the
                // host is cast to, so a host of the wrong type throws ClassCastException.
                if (AuthUtil.isAuthenticated(activity as Context?)) {
                    //User's Job Details Location Marker
                    (activity as AuthJobDetailsMapViewActivity).let { activity ->
                        LatLng(activity.jobDetails.lat.toDouble(), activity.jobDetails.lon.toDouble()).let {
                            googleMap.addMarker(MarkerOptions().position(it))
                            // The camera jumps to the job marker at zoom level 11 without
                            // animating.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 11f))
                        }
                    }
                } else {
                    (activity as AnnJobDetailsMapViewActivity).let { activity ->
                        //User's Job Details Location Marker
                        LatLng(activity.jobDetails.lat.toDouble(), activity.jobDetails.lon.toDouble()).let {
                            googleMap.addMarker(MarkerOptions().position(it))
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 11f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a vector drawable into a BitmapDescriptor for use as a marker icon. The drawable is
     * drawn at its intrinsic width and height onto a new ARGB_8888 bitmap. The !! throws if the
     * fragment has no activity or the drawable cannot be loaded, and createBitmap rejects a
     * drawable whose intrinsic size is zero or negative.
     */
    private fun BitmapFromVector(vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = activity?.let { ContextCompat.getDrawable(it, vectorResId) }

        // below line is use to set bounds to our vector
        // drawable.
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
