/*
 * Shows the title of the job being edited, which the host activity holds, and offers three
 * actions: save, go back, or open the full editor. Saving first fills in the location and
 * username. It then sends the job to the update endpoint on an IO thread and handles the reply on
 * the main thread. On success it opens the details screen; on failure it shows a snackbar. The
 * host must be an EditEmployerActivity, because later steps read its employerEditJob.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import edu.dorledex.nsparc.mdes.databinding.FragmentEditFinishBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.RestPageEmployerResponse
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.activities.EditEmployerActivity
import edu.dorledex.nsparc.mdes.ui.activities.EmployerJobDetailsActivity
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.SystemUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EditEmployerFinishFragment : Fragment() {
    private lateinit var binding: FragmentEditFinishBinding
    private lateinit var activityInstance: EditEmployerActivity
    private val autoDisposable = AutoDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The `as` cast throws ClassCastException if the fragment is attached to any other
        // activity.
        activityInstance = activity as EditEmployerActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditFinishBinding.inflate(inflater, container, false)
        // This runs before any save click can add a subscription to the container.
        autoDisposable.bindTo(lifecycle)

        binding.tvDirectorWeldingOperations.text = activityInstance.employerEditJob.jobTitle.toString()
        binding.save.setOnClickListener {
            updateJobOpenings(activityInstance, activityInstance.employerEditJob)
        }
        binding.back.setOnClickListener{
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.tvFullEdit.setOnClickListener{

            val createOpeningIntent = Intent (activity, CreateOpeningActivity::class.java)
            // The same job object is handed to the full editor under these string keys, which the
            // receiving activity must read with identical keys.
            createOpeningIntent.putExtra("Employer Job", activityInstance.employerEditJob)
            createOpeningIntent.putExtra( "Job Title", "Edit Job")
            startActivity(createOpeningIntent)
        }

        return binding.root
    }

    fun updateJobOpenings(activity: Activity, requestBody: EmployerJob) {
        // requestBody here is the host's own employerEditJob, so these fields stay changed on it
        // even if the request later fails.
        requestBody.locationId = PreferenceUtils.getLocationId(activity)
        requestBody.employerUsername =
            AuthUtil.getUserToken(context).username

        // When the user is not authenticated, nothing is sent and no message is shown.
        if (AuthUtil.isAuthenticated(activity)) {
            CustomProgressDialog.showProgress(activity)
            // The auth token is read through the fragment's host activity, not the parameter
            val observable =
                SpurmobileSecureClient.getApi().jobOpeningsUpdate(requestBody, AuthUtil.getAuthToken(getActivity())).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread())
            val disposable=
                observable.subscribe( { response: RestPageEmployerResponse ->
                        CustomProgressDialog.hideProgress()
                        // The details screen gets the response's results under its own key, and
                        // then the editing activity is closed.
                        val intent = Intent(context, EmployerJobDetailsActivity::class.java)
                        intent.putExtra("employer job", response.results)
                        startActivity(intent)
                        activity.finish()
                    }, { error: Throwable ->
                        CustomProgressDialog.hideProgress()
                        SystemUtil.showSnackbar(
                            activityInstance.findViewById(android.R.id.content),
                            CustomErrorHandler.handleError(error).localizedMessage
                        )
                    })
            // Keeping the subscription in the lifecycle-bound container lets it be disposed with
            // the fragment.
            autoDisposable.add(disposable)
        }

    }
}
