/*
 * Shows jobs near the device as clustered pins on a Google map and opens job details when a pin or
 * cluster is tapped. On resume it asks LocationUtil for a location and then waits for the map.
 * Only inside that map callback are googleMap and clusterManager assigned, the camera centred and
 * the current-location marker added, after which loadSearchDetails runs the job search. The search
 * result goes to updateMapPins, which wraps each job in a JobItemsCluster, feeds the cluster
 * manager and sets the click listeners. The load-more button repeats the search around the visible
 * map centre, and the navigation button moves the camera back to the saved location; both do
 * nothing until the map is ready.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.preference.PreferenceManager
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
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Default
import edu.dorledex.nsparc.mdes.constants.FlavorDefault
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.constants.SearchMethod
import edu.dorledex.nsparc.mdes.databinding.FragmentMapViewBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.JobSearch
import edu.dorledex.nsparc.mdes.models.Order
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient
import edu.dorledex.nsparc.mdes.ui.activities.AnnClusterJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.AuthClusterJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.AuthMapViewActivity
import edu.dorledex.nsparc.mdes.ui.activities.JobDetailActivity
import edu.dorledex.nsparc.mdes.ui.activities.MapViewActivity
import edu.dorledex.nsparc.mdes.ui.activities.ParticipantJobDetailActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.LocationUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList

class MapViewFragment : BaseFragment() {
    private lateinit var binding: FragmentMapViewBinding
    /**
     * Last location handed over by LocationUtil; it is read with !! when centring the camera and
     * is passed along when a cluster is opened.
     */
    private var locationDetails: Location? = null
    private lateinit var mapView: SupportMapFragment
    /**
     * Page number sent with every search; nothing here changes it, so each request asks for page
     * 1.
     */
    private var count = 1
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var googleMap: GoogleMap
    /**
     * Replaced by a new manager each time the map callback runs; updateMapPins needs it to be
     * assigned first.
     */
    lateinit var clusterManager: ClusterManager<JobItemsCluster>

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // The cast throws if the view with id map is not a SupportMapFragment.
        mapView = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView.onCreate(savedInstanceState)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // If the fragment has no context, the !! throws and the catch only logs it, leaving the
        // field unassigned.
        try {
            fusedLocationProviderClient = context?.let {
                LocationServices.getFusedLocationProviderClient(it)
            }!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LocationUtil.getLocation(requireActivity(), fusedLocationProviderClient) { location ->
            locationDetails = location
            // loadSearchDetails is started inside the map callback, because updateMapPins reads
            // googleMap and clusterManager, which are assigned only in this callback.
            mapView.getMapAsync { gm ->
                googleMap = gm
                // Clears pins from an earlier resume before the new manager and marker are added,
                // so pins are not drawn twice.
                googleMap.clear()
                // Centres on the received location at zoom level 11.
                googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                        locationDetails!!.latitude,
                                        locationDetails!!.longitude,
                                ),
                                11f,
                        ),
                )
                clusterManager = ClusterManager(context, googleMap)
                googleMap.addMarker(
                        MarkerOptions()
                                .position(LatLng(locationDetails!!.latitude, locationDetails!!.longitude))
                                .icon(BitmapFromVector(R.drawable.current_location)),
                )
                // Starts the first search only now that the map and cluster manager exist.
                loadSearchDetails(
                        locationDetails?.latitude ?: 0.0,
                        locationDetails?.longitude ?: 0.0
                )
            }
        }
        // Runs on every resume, so the button listeners are simply set again.
        initialiseViews()
    }

    /**
     * Sets the drawable's bounds to its intrinsic size, draws it onto an ARGB_8888 bitmap of the
     * same size and wraps that bitmap for the map. A 48×48 px vector yields a 48×48 bitmap, while
     * a drawable with no intrinsic size makes createBitmap throw. It also throws if the fragment
     * has no activity.
     */
    private fun BitmapFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = activity?.let { ContextCompat.getDrawable(it, vectorResId) }!!
        vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun loadSearchDetails(latitude: Double, longitude: Double) {
        val jobSearch = JobSearch()
        // The host activity's type is chosen by the auth state, and the cast throws if the host is
        // of the other type.
        jobSearch.keyword = if (AuthUtil.isAuthenticated(activity)) {
            (activity as AuthMapViewActivity).keyword
        } else {
            (activity as MapViewActivity).keyword
        }
        jobSearch.lat = latitude
        jobSearch.lon = longitude
        // Asks for up to 50 jobs, nearest first.
        jobSearch.maxPerPage = 50
        jobSearch.order = mutableMapOf("distance" to Order.Direction.ASC)
        jobSearch.page = count
        try {
            val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(activity)!!
            // The stored distance is a string parsed to Int. A non-numeric value throws here, so
            // the catch skips searchType and the zip code as well, and the search is sent without
            // them.
            jobSearch.radius =
                    sharedPreferences.getString(PrefKey.SEARCH_DISTANCE, Default.SEARCH_DISTANCE)!!.toInt()
            jobSearch.searchType = JobSearch.SearchType.KEYWORD
            // The zip code is attached only when the stored search method is zip code; otherwise
            // location stays unset.
            if (sharedPreferences.getString(PrefKey.SEARCH_METHOD, Default.SEARCH_METHOD) == SearchMethod.ZIP_CODE) {
                jobSearch.location = sharedPreferences.getString(PrefKey.Location.ZIP_CODE, FlavorDefault.ZIP_CODE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val api = SpurmobileClient.api!!

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // updateMapPins touches the map on the UI thread. On error the trace is printed and the
        // pins already on the map stay as they are.
        api.jobSearchRx(jobSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: RestPageListResponse<Job> ->
                    val jobsList = res.results.resultsList

                    updateMapPins(jobsList)
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                }
    }

    /**
     * Converts each job's Float coordinates to Double and gives it an empty snippet. The items are
     * added to the current manager rather than replacing its contents, so each load-more search
     * adds its jobs to those already clustered.
     */
    private fun updateMapPins(jobsList: List<Job>) {
        val items: MutableList<JobItemsCluster> = ArrayList()
        for (item in jobsList) {
            val lat: Float = item.lat
            val lng: Float = item.lon
            val title: String = item.jobTitle
            val snippet = ""
            val offsetItem = JobItemsCluster(lat.toDouble(), lng.toDouble(), title, snippet, item)
            items.add(offsetItem)
        }

        // Routing camera-idle and marker clicks to the manager lets it re-cluster after zooming
        // and fire the listeners set below.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        clusterManager.addItems(items)
        clusterManager.cluster()
        // Collects the job of every non-null item in the tapped cluster and opens the cluster
        // activity that matches the auth state. It passes the jobs, the cluster's centre and the
        // saved location, then finishes the host activity. Returning true consumes the tap.
        clusterManager.setOnClusterClickListener(object: ClusterManager.OnClusterClickListener<JobItemsCluster> {
            override fun onClusterClick(cluster: Cluster<JobItemsCluster?>): Boolean {
                val clusterJobList = ArrayList<Job>()
                for (item in cluster.items) {
                    if (item != null) {
                        item.job?.let { clusterJobList.add(it) };
                    }
                }

                var intent = Intent(activity, AnnClusterJobDetailsActivity::class.java)

                if (AuthUtil.isAuthenticated(activity)) {
                    intent = Intent(activity, AuthClusterJobDetailsActivity::class.java)
                }

                intent.putExtra("ClusterDetails", clusterJobList as Serializable)
                intent.putExtra("LATITUDE", cluster.position.latitude)
                intent.putExtra("LONGITUDE", cluster.position.longitude)
                intent.putExtra("locationDetails", locationDetails)
                startActivity(intent)

                activity?.finish()
                return true
            }
        })
        // Both branches send the same extras, with position and type fixed at 0, and differ only
        // in the target activity. Unlike a cluster tap, the host activity stays open.
        clusterManager.setOnClusterItemClickListener {
            if (AuthUtil.isAuthenticated(activity)) {
                val intent = Intent(context, ParticipantJobDetailActivity::class.java)
                intent.putExtra("extraId", it.job.jobSourceId)
                intent.putExtra("Job", it.job as Serializable)
                intent.putExtra("extraPosition", 0)
                intent.putExtra("extraType", 0)
                context?.startActivity(intent)
            } else {
                val intent = Intent(context, JobDetailActivity::class.java)
                intent.putExtra("extraId", it.job.jobSourceId)
                intent.putExtra("Job", it.job as Serializable)
                intent.putExtra("extraPosition", 0)
                intent.putExtra("extraType", 0)
                context?.startActivity(intent)
            }

            true
        }
    }

    private fun initialiseViews() {
        binding.btnLoadMore.setOnClickListener { view: View? ->
            if (!::googleMap.isInitialized) return@setOnClickListener
            // Searches again around the centre of the currently visible region rather than the
            // device location.
            val center = googleMap.projection.visibleRegion.latLngBounds.center
            loadSearchDetails(center.latitude, center.longitude)
        }
        binding.navigation.setOnClickListener {
            if (!::googleMap.isInitialized) return@setOnClickListener
            googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                    locationDetails!!.latitude,
                                    locationDetails!!.longitude,
                            ),
                            11f
                    )
            )
        }
    }

}
