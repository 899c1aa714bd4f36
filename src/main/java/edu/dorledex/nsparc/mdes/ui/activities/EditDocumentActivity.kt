/*
 * Reuses the map-view layout as a plain titled page. The toolbar, the search widget and the title
 * row are hidden, and a bare title text and the details area are shown. No fragment is placed in
 * onCreate. The layout's own back button is the way out.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityMapJobViewBinding
import edu.dorledex.nsparc.mdes.models.DocumentsList
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment

class EditDocumentActivity: BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    lateinit var binding: ActivityMapJobViewBinding
    var documentDetails: DocumentsList? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_job_view)

        // toolbar is nullable, so when the base activity has none, the hide step is skipped.
        toolbar?.visibility = View.GONE
        binding.jobSearchWidget.visibility = View.GONE
        binding.rlViewDetails.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.llTitle.visibility = View.GONE
        binding.tvTitle.text=getString(R.string.profile_section_my_documents)
        // finish() closes only this activity and returns to whatever launched it.
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

}
