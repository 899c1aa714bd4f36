/*
 * Lets the user change the openings count, referrals requested and open and close dates of the job
 * held by the hosting EditEmployerActivity, then moves on to the next edit step. The fragment
 * reads and writes activityInstance.employerEditJob directly, so the activity owns the job state
 * shared across the edit steps. Values are filled in when the view is created, checked live by
 * text watchers and checked again on Next. They are copied back to the job only when all three
 * checks pass, and the service radio choice then picks which activity method opens the next
 * fragment.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentEditJobBinding
import edu.dorledex.nsparc.mdes.ui.activities.EditEmployerActivity
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil
import java.text.ParsePosition
import java.text.SimpleDateFormat

class EditEmployerFragment : Fragment() {

    private lateinit var binding: FragmentEditJobBinding
    /**
     * Set in onAttach, which runs before onCreateView, so initializeTheViews can already read the
     * job through it.
     */
    private lateinit var activityInstance: EditEmployerActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity, so it must only be
        // hosted by EditEmployerActivity.
        activityInstance = activity as EditEmployerActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditJobBinding.inflate(inflater, container, false)
        // Must come after inflate, since every step in initializeTheViews writes to binding.
        initializeTheViews()
        return binding.root
    }

    private fun initializeTheViews() {
        binding.tvDirectorWeldingOperations.text = activityInstance.employerEditJob.jobTitle.toString()
        binding.openings = activityInstance.employerEditJob.nbrJobOpenings.toString()
        binding.referral = activityInstance.employerEditJob.nbrRefRequested.toString()

        // Dates are held on the job as numbers and shown as text through SystemUtil; the reverse
        // conversion runs on Next before they are stored back.
        binding.dateOpened = SystemUtil.millisToDateFormat(activityInstance.employerEditJob.dateOrderOpen.toString())
        binding.dateClosed = SystemUtil.millisToDateFormat(activityInstance.employerEditJob.dateOrderClose.toString())

        binding.bottomButtons.next.setOnClickListener {
            // Each validator runs on its own line before the && so that all three error labels are
            // refreshed; inside the condition, short-circuiting would skip the later checks once
            // one failed.
            val jobOpeningValid = validateJobOpenings()
            val referralValid = validateReferrals()
            val closeDateValid = validateCloseDate()
            if (jobOpeningValid && referralValid && closeDateValid) {
                // The validators keep openings below 2000 and referrals below 999999999, so these
                // parsed numbers fit in an Int.
                activityInstance.employerEditJob.nbrJobOpenings = binding.etOpenings.text.toString().toInt()
                activityInstance.employerEditJob.nbrRefRequested = binding.etReferrals.text.toString().toInt()
                activityInstance.employerEditJob.dateOrderOpen = SystemUtil.dateToMillisFormat(binding.etOpenDate.text.toString()).toLong()
                activityInstance.employerEditJob.dateOrderClose = SystemUtil.dateToMillisFormat(binding.etCloseDate.text.toString()).toLong()

                // Yes goes on to the employer details step; any other choice, including none
                // checked, skips to the finish step with false.
                if (binding.rgServiceSelection.checkedRadioButtonId == R.id.rb_yes) {
                    activityInstance.openEditEmployerDetailsFragment()
                } else {
                    activityInstance.openEditEmployerFinishFragment(false)
                }
            }
        }

        binding.bottomButtons.cancel.setOnClickListener {
            DialogUtil.showDialog(activityInstance, getString(R.string.dialog_exit))
        }

        // Both date fields take input through the picker, which fills the given field; the
        // activity null check skips a tap that arrives after detaching.
        binding.etOpenDate.setOnClickListener {
            activity?.let {
                DialogUtil.showDatePicker(it, binding.etOpenDate)
            }
        }
        binding.etCloseDate.setOnClickListener {
            activity?.let {
                DialogUtil.showDatePicker(it, binding.etCloseDate)
            }
        }

        // Openings and referrals are rechecked on every keystroke, so their errors appear and
        // clear while typing.
        binding.etOpenings.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateJobOpenings()
            }
        })

        binding.etReferrals.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateReferrals()
            }
        })

        binding.etCloseDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The close date can only be compared once an open date is present
                if (binding.etOpenDate.length() != 0) {
                    validateCloseDate()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun validateCloseDate(): Boolean {
        // Both fields are parsed as MM/dd/yyyy; parse with a ParsePosition returns null instead of
        // throwing when the text does not match, including an empty field.
        val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        val closeDate = simpleDateFormat.parse(binding.etCloseDate.text.toString(), ParsePosition(0))
        val openDate = simpleDateFormat.parse(binding.etOpenDate.text.toString(), ParsePosition(0))

        // A missing or unparsable date counts as -1, so it shows the same error as a close date
        // before the open date, while equal dates give 0 and pass.
        val compare = if (closeDate == null || openDate == null) -1 else closeDate.compareTo(openDate)

        if (compare >= 0) {
            binding.errorCloseDate.visibility = View.GONE
            return true
        } else if (compare < 0) {
            binding.errorCloseDate.visibility = View.VISIBLE
            binding.errorCloseDate.text = getString(R.string.err_close_date_after_open_date)
        }
        return false
    }

    private fun validateReferrals(): Boolean {
        // Empty text shows the required error; otherwise the text is read as a Double, so
        // 999999998 passes and 999999999 shows the too large error.
        if (binding.etReferrals.text.isEmpty()) {
            binding.errorReferral.visibility = View.VISIBLE
            binding.errorReferral.text = getString(R.string.err_referrals_requested)
        } else if (binding.etReferrals.text.toString().toDouble() < 999999999) {
            binding.errorReferral.visibility = View.GONE
            return true
        } else {
            binding.errorReferral.visibility = View.VISIBLE
            binding.errorReferral.text = getString(R.string.err_value_too_large)
        }
        return false
    }

    private fun validateJobOpenings(): Boolean {
        // Same pattern as the referrals check with a limit of 2000: 1999 passes, 2000 shows the
        // limit error, and empty text shows the required error.
        if (binding.etOpenings.text.toString().isEmpty()) {
            binding.errorOpenings.visibility = View.VISIBLE
            binding.errorOpenings.text = getString(R.string.err_number_openings_required)
        } else if (binding.etOpenings.text.toString().toDouble() < 2000.0) {
            binding.errorOpenings.visibility = View.GONE
            return true
        } else {
            binding.errorOpenings.visibility = View.VISIBLE
            binding.errorOpenings.text = getString(R.string.err_number_openings_2000)
        }
        return false
    }
}
