/*
 * Shows the user's document list inside the map-view layout, restyled as a titled page. The
 * toolbar, search widget and title row are hidden, and a plain title with a back button is shown.
 * MyDocumentsListFragment fills fragmentContainerView.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityMapJobViewBinding
import edu.dorledex.nsparc.mdes.ui.fragments.documents.MyDocumentsListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment

class EditMyDocumentsActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    lateinit var binding: ActivityMapJobViewBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_job_view)
        toolbar?.visibility = View.GONE
        binding.jobSearchWidget.visibility = View.GONE
        binding.rlViewDetails.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.llTitle.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.profile_section_my_documents)

        // Not added to the back stack. It is replaced on every onCreate, including after
        // recreation, so a restored instance gets a fresh list fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, MyDocumentsListFragment()).commit()
        // The layout's back button ends the activity directly instead of stepping through
        // fragments.
        binding.back.setOnClickListener {  finish() }


    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

}
