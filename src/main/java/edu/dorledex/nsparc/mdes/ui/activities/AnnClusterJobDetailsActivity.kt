/*
 * Shows the jobs of one map cluster, first as a list and then, for a chosen employer, as a details
 * page, inside the map job view layout. The launch extras supply the job list, a coordinate pair
 * and a non-null location. The title field holds the screen state: while it equals the search-jobs
 * string the list fragment is showing, and openJobDetailsFragment sets it to "Employer" and swaps
 * in the details fragment. The back arrow and the system back key run the same branch, leaving for
 * a map screen from the list or rebuilding the list from the details page.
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
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil

import java.util.Locale

class AnnClusterJobDetailsActivity : BaseTopLevelActivity(),
    NavDrawerAnonFragment.NavDrawerCallbacks {


    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var currentLocation:Location
    lateinit var jobDetailsList:List<Job>
    lateinit var binding:ActivityMapJobViewBinding
    /**
     * Compared with the search-jobs string by both back handlers, so any other value means the
     * details view is showing.
     */
    var title=""




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_job_view)

        title= getString(R.string.title_search_jobs)

        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)

        // Unchecked cast: the caller must put a serializable List of Job under this key, or the
        // cast fails here.
        jobDetailsList = intent.getSerializableExtra("ClusterDetails") as List<Job>
        latitude = intent.getDoubleExtra("LATITUDE",0.0)
        longitude = intent.getDoubleExtra("LONGITUDE",0.0)
        // The !! throws if the launching intent carries no locationDetails parcelable.
        currentLocation = intent.getParcelableExtra("locationDetails")!!

        toolbar?.visibility= View.GONE
        binding.jobSearchWidget.visibility= View.GONE
        binding.rlViewDetails.visibility= View.VISIBLE
        binding.tvTitle.visibility= View.VISIBLE
        binding.llTitle.visibility= View.GONE
        binding.tvTitle.text = getString(R.string.title_search_jobs)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, ClusterJobsListFragment()).commit()

        binding.back.setOnClickListener {

            // From the list, the activity closes and opens a map screen chosen by login state with
            // an empty keyword; from the details page, it returns to a freshly created list
            // fragment instead.
            if(title==getString(R.string.title_search_jobs)) {

                finish()

                if(AuthUtil.isAuthenticated(this)) {
                    val intent = Intent(this, AuthMapViewActivity::class.java)
                    intent.putExtra("Keyword", "")
                    startActivity(intent)
                } else{
                    val intent = Intent(this, MapViewActivity::class.java)
                    intent.putExtra("Keyword", "")
                    startActivity(intent)
                }

            }
            else
            {
                title=getString(R.string.title_search_jobs)
                binding.tvTitle.visibility = View.VISIBLE
                binding.llTitle.visibility = View.GONE
                binding.tvTitle.text = getString(R.string.title_search_jobs)

                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainerView, ClusterJobsListFragment()).commit()
            }



        }

    }

    /**
     * Switches the header to a two-line employer name and address, then passes the jobs and
     * coordinates to a new ClusterJobDetailsFragment. The employer name comes from the first job,
     * so a null list leaves it null, while an empty list throws from get(0).
     */
    fun openJobDetailsFragment(list:ArrayList<Job>?,currentLocation:Location,latitude:Double?,longitude:Double?){

        val fragment=ClusterJobDetailsFragment()

        val employerName=list?.get(0)?.employerName

        val address= getAddress(this,latitude,longitude)

        // Any value other than the search-jobs string makes the next back press return to the list
        // instead of leaving.
        title="Employer"

        toolbar?.visibility=View.GONE
        binding.jobSearchWidget.visibility= View.GONE
        binding.rlViewDetails.visibility= View.VISIBLE
        binding.tvTitle.visibility= View.GONE
        binding.llTitle.visibility= View.VISIBLE
        binding.tvTitle1.text=employerName
        binding.tvTitle2.text=address
        binding.jobSearchWidget.visibility= View.GONE

        val bundle= Bundle()
        bundle.putSerializable("Jobs List", list)
        // Null coordinates are left out of the bundle rather than stored, so the fragment finds
        // those keys absent.
        latitude?.let {
            bundle.putDouble("LATITUDE", it)
        }
        longitude?.let {
            bundle.putDouble("LONGITUDE", it)
        }
        bundle.putParcelable("locationDetails", currentLocation)

        fragment.arguments=bundle

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment).commit()
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

    /**
     * Resolves a coordinate pair to the first address line of the first match, or to an empty
     * string when the context is null or the lookup throws; null coordinates are looked up as 0.0.
     */
    fun getAddress(context: Context?, lat: Double?, lng: Double?): String {

        if (context == null) return ""

        val geocoder = Geocoder(context, Locale.getDefault())

        return try {

            // Filled in by the listener on newer APIs, so it may still be empty when returned
            var address = ""

            // Below API 33 the blocking lookup is used, and a null or empty result throws inside
            // the try, giving an empty string.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

                val addresses = geocoder.getFromLocation(lat ?: 0.0, lng ?: 0.0, 1)
                val obj: Address = addresses!![0]
                address = obj.getAddressLine(0)
            }else{

                geocoder.getFromLocation(
                    lat ?: 0.0, lng ?: 0.0,1,object :Geocoder.GeocodeListener{
                        // This runs after getAddress has returned, so it writes the line into the
                        // header on the UI thread instead of relying on the return value.
                        override fun onGeocode(addresses: MutableList<Address>) {
                            val obj: Address = addresses.firstOrNull() ?: return
                            address= obj.getAddressLine(0)
                            runOnUiThread { binding.tvTitle2.text = address }

                        }

                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                        }


                    })

            }

            address
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same branch as the back arrow; super is not called, so the back key never pops fragments on
     * its own.
     */
    override fun onBackPressed() {

        if(title==getString(R.string.title_search_jobs)) {

            finish()

            if(AuthUtil.isAuthenticated(this)) {
                val intent = Intent(this, AuthMapViewActivity::class.java)
                intent.putExtra("Keyword", "")
                startActivity(intent)
            } else{
                val intent = Intent(this, MapViewActivity::class.java)
                intent.putExtra("Keyword", "")
                startActivity(intent)
            }

        }
        else
        {
            title=getString(R.string.title_search_jobs)
            binding.tvTitle.visibility = View.VISIBLE
            binding.llTitle.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.title_search_jobs)

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, ClusterJobsListFragment()).commit()
        }

    }


}
