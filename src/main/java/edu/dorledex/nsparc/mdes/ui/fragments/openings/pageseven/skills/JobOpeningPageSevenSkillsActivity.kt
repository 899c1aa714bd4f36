/*
 * Hosts the skills step of a job opening in a single container; the skills fragment does the work
 * and returns its result through this activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivitySkillsBinding

class JobOpeningPageSevenSkillsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySkillsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on first creation, because on recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, JobOpeningPageSevenSkillsFragment()).commit()
        }
    }
}
