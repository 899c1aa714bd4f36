/*
 * Shows the documents screen by reusing the map job view layout as a plain page with a back arrow
 * and a fixed title, placing AddDocumentsFragment in the container and asking for storage access
 * when it is missing. The document being worked on is read from a shared value in Constants at
 * creation, so that value must be set before the activity starts.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import android.os.Bundle

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityMapJobViewBinding
import edu.dorledex.nsparc.mdes.models.DocumentsList
import edu.dorledex.nsparc.mdes.ui.fragments.documents.AddDocumentsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.util.Constants

class AddDocumentsActivity : BaseTopLevelActivity(),
    NavDrawerAuthFragment.NavDrawerCallbacks {


    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }

    var documentDetails:DocumentsList?=null
    lateinit var binding: ActivityMapJobViewBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_job_view)

        toolbar?.visibility = View.GONE
        binding.jobSearchWidget.visibility = View.GONE
        binding.rlViewDetails.visibility= View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.llTitle.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.profile_section_my_documents)

        // Read once at creation; reassigning Constants.documentDetails afterwards does not update
        // this field.
        documentDetails = Constants.documentDetails

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, AddDocumentsFragment()).commit()


        // Only the read permission is checked, but read and write are requested together under
        // request code 1.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        }

        // Closing needs no extra state handling, since this screen shows only the one fragment.
        binding.back.setOnClickListener {
            finish()

        }
    }



}
