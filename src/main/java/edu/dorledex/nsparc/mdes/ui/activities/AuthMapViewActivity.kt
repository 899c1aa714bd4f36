/*
 * Keyword search screen built on a map. The starting keyword comes from the intent's "Keyword"
 * extra, and MapViewFragment is put in again each time the typed text settles for two seconds. The
 * map icon opens JobSearchListActivity with the current text and closes this screen, and the
 * shared Timer is cancelled on destroy.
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
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment

import java.util.Timer
import java.util.TimerTask

class AuthMapViewActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    lateinit var binding: ActivityViewApplicantBinding
    lateinit var keyword: String
    /**
     * Replaced on every edit, because a cancelled java.util.Timer cannot schedule again.
     */
    private var timer = Timer()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_applicant)
        title = getString(R.string.title_search_jobs)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        val stringExtra = intent.getStringExtra("Keyword")
        if (stringExtra != null) {
            keyword = stringExtra
            // This runs before initViews attaches the watcher, so the starting text is not treated
            // as an edit, and the first load comes from the direct openMapViewFragment call below.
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
        binding.ivMap.setOnClickListener {
            val intent = Intent(this, JobSearchListActivity::class.java)
            intent.putExtra("Keyword", binding.jobSearch.text.toString())
            startActivity(intent)
            // Finishing after the start leaves only the list screen on the back stack.
            finish()
        }
    }

    fun openMapViewFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, MapViewFragment())
            .commitAllowingStateLoss()
    }

    private fun initViews() {
        // Reloads the map with the typed keyword once typing has paused for DELAY ms
        binding.jobSearch.addTextChangedListener(object : TextWatcher {
            private val DELAY = 2000L

            // Debounce: each edit cancels the pending task, so typing five letters less than two
            // seconds apart gives one reload, two seconds after the last.
            override fun afterTextChanged(s: Editable) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's background thread, so the field update and
                        // fragment transaction are posted to the main thread.
                        runOnUiThread {
                            if (s.toString().length > 0) {
                                // keyword is updated before the fragment is replaced.
                                keyword = s.toString()
                                openMapViewFragment()
                            } else {
                                keyword = ""
                                openMapViewFragment()
                            }
                        }
                    }
                }, DELAY)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // Stops any pending reload from running after the activity is gone.
        timer.cancel()
        super.onDestroy()
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard;
    }
}
