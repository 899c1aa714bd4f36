/*
 * Shows job search results on a map, with a keyword box that reloads the map fragment once typing
 * pauses. The keyword starts from the "Keyword" intent extra, or empty, and the delayed text
 * watcher updates it before each reload. The map icon switches to the list search activity with
 * the current text and closes this one. One Timer field holds the pending reload and is cancelled
 * on destroy.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBinding
import edu.dorledex.nsparc.mdes.ui.fragments.maps.MapViewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment
import java.util.Timer
import java.util.TimerTask

class MapViewActivity : BaseTopLevelActivity(), NavDrawerAnonFragment.NavDrawerCallbacks {
    lateinit var binding:ActivityViewApplicantBinding
    /**
     * Always assigned in onCreate before the fragment is first opened.
     */
    lateinit var keyword: String
    /**
     * Replaced on each edit, because a cancelled Timer cannot schedule new tasks.
     */
    private var timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_applicant)
        title = getString(R.string.title_search_jobs)

        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        }
        val stringExtra = intent.getStringExtra("Keyword")

        if (stringExtra != null) {
            keyword = stringExtra
            // Filled before initViews attaches the watcher, so the prefilled keyword does not
            // start a delayed reload.
            binding.jobSearch.setText(keyword)
        } else {
            keyword = ""
        }

        initViews()

        openMapViewFragment()

        binding.actionSettings.setOnClickListener {
            startActivity(Intent(this, SettingsAnonActivity::class.java))
        }

        binding.ivMap.visibility = View.VISIBLE
        // Passes the current box text on and finishes this activity, so back does not return to
        // the map.
        binding.ivMap.setOnClickListener {
            val intent = Intent(this, JobSearchListActivity::class.java)
            intent.putExtra("Keyword",binding.jobSearch.text.toString())
            startActivity(intent)
            finish()
        }
    }

    fun openMapViewFragment(){
        // commitAllowingStateLoss lets a timed reload commit even after state has been saved, but
        // such a transaction is lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, MapViewFragment()).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Cancels any pending reload so no task fires after destroy.
        timer.cancel()
        super.onDestroy()
    }

    private fun initViews(){
        binding.jobSearch.addTextChangedListener(object : TextWatcher {
            // Reload delay in milliseconds after the last edit.
            private val DELAY = 2000L

            override fun afterTextChanged(s: Editable) {
                // Restart the delay on each edit so the map reloads only once typing pauses
                if(s.isNotEmpty()){
                    // Typing "abc" quickly schedules three tasks, but each new edit cancels the
                    // one before, so only one reload runs, about 2 s after "c".
                    timer.cancel()
                    timer = Timer()

                    val TASK = object : TimerTask(){
                        override fun run() {
                            runOnUiThread {
                                // The task runs on the Timer thread; it posts to the UI thread and
                                // checks that the activity is still alive before starting a
                                // fragment transaction.
                                if (isFinishing || isDestroyed) return@runOnUiThread

                                // s is the live Editable and is read when the task runs, so if the
                                // box was cleared after scheduling, the keyword becomes "" and the
                                // map reloads with an empty keyword.
                                if(s.toString().isNotEmpty()){
                                    keyword = s.toString()
                                    openMapViewFragment()
                                }
                                else{
                                    keyword = ""
                                    openMapViewFragment()
                                }
                            }
                        }
                    }
                    timer.schedule(TASK, DELAY)
                }
            }
            // Required by TextWatcher; only afterTextChanged does any work.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }
}
