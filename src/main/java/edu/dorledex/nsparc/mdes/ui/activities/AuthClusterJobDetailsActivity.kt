/*
 * Shows the jobs of one map cluster, first as a list and then as one employer's details, inside a
 * single fragment container. onCreate reads the cluster's jobs, coordinates and current location
 * from the launching intent and puts up ClusterJobsListFragment. openJobDetailsFragment swaps in
 * ClusterJobDetailsFragment and sets the employer name and address header. The title field records
 * which view is showing: the back button and onBackPressed use it either to return from details to
 * the list, or, from the list, to finish and open the map screen that matches the sign-in state.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityMapJobViewBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.fragments.maps.ClusterJobsListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details.ClusterJobDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil

import java.util.ArrayList
import java.util.Locale

class AuthClusterJobDetailsActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    /**
     * Assigned in onCreate before anything else touches the views, so every later method relies on
     * onCreate having run.
     */
    lateinit var binding: ActivityMapJobViewBinding
    lateinit var jobDetailsList: List<Job>
    lateinit var currentLocation: Location
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var title: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_job_view)
        title = getString(R.string.title_search_jobs)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        // The launching intent must carry the job list under "ClusterDetails", as a serializable
        // List of Job, or this cast fails.
        jobDetailsList = intent.getSerializableExtra("ClusterDetails") as List<Job>
        // Missing coordinates fall back to 0.0 rather than failing.
        latitude = intent.getDoubleExtra("LATITUDE", 0.0)
        longitude = intent.getDoubleExtra("LONGITUDE", 0.0)
        // The non-null cast makes a "locationDetails" extra a precondition: without it onCreate
        // throws.
        currentLocation = intent.getParcelableExtra<Location>("locationDetails") as Location

        toolbar?.setVisibility(View.GONE)
        binding.jobSearchWidget.visibility = View.GONE
        binding.rlViewDetails.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.llTitle.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.title_search_jobs)
        binding.jobSearchWidget.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, ClusterJobsListFragment())
            .commit()

        // Same two-state logic as onBackPressed: finish only from the list view, otherwise go back
        // to the list.
        binding.back.setOnClickListener {
            if (title == getString(R.string.title_search_jobs)) {
                finish()
                if (AuthUtil.isAuthenticated(this)) {
                    val intent = Intent(this, AuthMapViewActivity::class.java)
                    // An empty keyword is passed so the map screen starts without a search term.
                    intent.putExtra("Keyword", "")
                    startActivity(intent)
                } else {
                    val intent = Intent(this, MapViewActivity::class.java)
                    intent.putExtra("Keyword", "")
                    startActivity(intent)
                }
            } else {
                title = getString(R.string.title_search_jobs)
                binding.tvTitle.visibility = View.VISIBLE
                binding.llTitle.visibility = View.GONE
                binding.tvTitle.text = getString(R.string.title_search_jobs)
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, ClusterJobsListFragment())
                    .commit()
            }
        }

    }

    /**
     * A null list leaves job null, so the employer line is set to null, while an empty list makes
     * get(0) throw before any view changes.
     */
    fun openJobDetailsFragment(list: ArrayList<Job>?, currentLocation: Location, latitude: Double?, longitude: Double?) {
        val job: Job? = list?.get(0)

        // On API 33+ this usually returns before the geocoder answers, and the listener fills
        // tvTitle2 later.
        val address = getAddress(this, latitude, longitude)
        // Any value other than the search-jobs string tells back handling that the details view is
        // showing.
        title = "Employer"

        toolbar?.setVisibility(View.GONE)
        binding.jobSearchWidget.visibility = View.GONE
        binding.rlViewDetails.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.GONE
        binding.llTitle.visibility = View.VISIBLE

        binding.tvTitle1.text = job?.employerName
        binding.tvTitle2.text = address
        binding.jobSearchWidget.visibility = View.GONE
        val transaction = supportFragmentManager.beginTransaction()
        val clusterJobDetailsFragment = ClusterJobDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("Jobs List", list)
        // Coordinates go into the arguments only when present, so the fragment sees a missing key
        // rather than 0.0.
        if (latitude != null) {
            bundle.putDouble("LATITUDE", latitude)
        }
        if (longitude != null) {
            bundle.putDouble("LONGITUDE", longitude)
        }
        bundle.putParcelable("locationDetails", currentLocation)
        clusterJobDetailsFragment.setArguments(bundle)
        transaction.replace(R.id.fragmentContainerView, clusterJobDetailsFragment).commit()
    }

    /**
     * Returns the first address line for the point, or "" when there is no context, no result or
     * any exception. A null lat or lng is looked up as 0.0, so (null, 5.0) queries (0.0, 5.0).
     */
    fun getAddress(context: Context?, lat: Double?, lng: Double?): String {
        if (context == null) return ""
        val geocoder = Geocoder(context, Locale.getDefault())


        try {
            var address = ""
            if (Build.VERSION.SDK_INT >= 33) {
                // The listener fills in the address asynchronously and shows it in the title
                geocoder.getFromLocation(lat ?: 0.0, lng ?: 0.0, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        // An empty result returns from the listener and leaves the header text
                        // unchanged.
                        address = addresses.firstOrNull()?.getAddressLine(0) ?: return
                        val line = address
                        // The geocoder may call back off the main thread, so the view update is
                        // posted to the UI thread.
                        runOnUiThread { binding.tvTitle2.text = line }
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                    }
                })

            } else {
                // Below API 33 the lookup blocks the calling thread; a null or empty result throws
                // at the index and is caught as "".
                val addresses: List<Address>? = geocoder.getFromLocation(lat ?: 0.0, lng ?: 0.0, 1)
                address = addresses!![0].getAddressLine(0)
            }
            return address
        } catch (ex: Exception) {
            return ""
        }
    }

    override fun onBackPressed() {
        if (title == getString(R.string.title_search_jobs)) {
            finish()

            if (AuthUtil.isAuthenticated(this)) {
                val intent = Intent(this, AuthMapViewActivity::class.java)
                intent.putExtra("Keyword", "")
                startActivity(intent)
            } else {
                val intent = Intent(this, MapViewActivity::class.java)
                intent.putExtra("Keyword", "")
                startActivity(intent)
            }
        } else {
            title = getString(R.string.title_search_jobs)
            binding.tvTitle.visibility = View.VISIBLE
            binding.llTitle.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.title_search_jobs)
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, ClusterJobsListFragment())
                .commit()
        }
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }
}
