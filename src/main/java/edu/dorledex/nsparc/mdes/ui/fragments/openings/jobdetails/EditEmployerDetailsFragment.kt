/*
 * Lets the user edit the contact details of the job opening held in the host
 * EditEmployerActivity's employerEditJob object. onCreateView fills six text fields from that
 * object, then gives each field a TextWatcher, so its validate method runs on every keystroke and
 * shows or hides that field's error view. Next re-runs the contact name and phone checks and reads
 * the other four fields' status from their error views. Only when all pass does it copy every
 * field back into employerEditJob and ask the activity to open the finish step. Back pops the back
 * stack without writing anything.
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
import edu.dorledex.nsparc.mdes.databinding.FragmentEditJobContactBinding
import edu.dorledex.nsparc.mdes.ui.activities.EditEmployerActivity
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerEmailAddressValidation

class EditEmployerDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; the validate methods and listeners read it, so none of them may
     * run before the view is built.
     */
    private lateinit var binding: FragmentEditJobContactBinding
    /**
     * Cached host activity, set in onAttach; onAttach runs before onCreateView, so this lateinit
     * field is ready when the view is built.
     */
    private lateinit var activityInstance: EditEmployerActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as cast throws a ClassCastException if the fragment is hosted by any other activity.
        activityInstance = activity as EditEmployerActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEditJobContactBinding.inflate(inflater, container, false)
        // The header shows the job title of the opening being edited.
        binding.tvDirectorWeldingOperations.text = activityInstance.employerEditJob.jobTitle.toString()
        // The form starts from the opening's contact, since Next writes every field back.
        activityInstance.employerEditJob.let {
            binding.etContactName.setText(it.contactName)
            binding.etTitle.setText(it.contactTitle)
            binding.etPhoneNumber.setText(it.contactPhoneNumber)
            binding.etExt.setText(it.contactExt)
            binding.etAlternativePhoneNumber.setText(it.contactAlternativePhoneNumber)
            binding.etEmailAddress.setText(it.contactEmailAddress)
        }

        // The shared cancel button is relabelled, and its listener below makes it act as Back.
        binding.bottomButtons.cancel.text = activityInstance.getString(R.string.back)

        binding.bottomButtons.next.setOnClickListener {
            // Both validators are called before the condition, not inside it, so both error
            // messages refresh on the same tap even when the first one fails.
            val contactNameValid = validateContact()
            val phoneNumberValid = validatePhoneNumber()

            // Title, extension, alternate phone and email are judged by whether their error view
            // is showing, not by calling their validators; View.VISIBLE is 0. A field the user
            // never edited keeps the visibility its layout gives it, because the watchers are
            // added after the setText calls above and so do not fire for them.
            val titleErrorIsNotVisible = binding.errorTitle.visibility != 0
            val extErrorIsNotVisible = binding.errorExt.visibility != 0
            // Only visibility is read here, so an empty alternate number passes Next even though
            // validateAlternatePhoneNumber returns false for it.
            val alterPhoneErrorIsNotVisible = binding.errorAlternatePhone.visibility != 0
            val emailErrorIsNotVisible = binding.errorEmailAddress.visibility != 0

            if (titleErrorIsNotVisible && extErrorIsNotVisible && alterPhoneErrorIsNotVisible
                && emailErrorIsNotVisible && contactNameValid && phoneNumberValid
            ) {
                // Fields are copied only after every check passes, so a Next that fails leaves
                // employerEditJob unchanged.
                activityInstance.employerEditJob.contactName = binding.etContactName.text.toString()
                activityInstance.employerEditJob.contactTitle = binding.etTitle.text.toString()
                activityInstance.employerEditJob.contactPhoneNumber =
                    binding.etPhoneNumber.text.toString()
                activityInstance.employerEditJob.contactExt = binding.etExt.text.toString()
                activityInstance.employerEditJob.contactAlternativePhoneNumber =
                    binding.etAlternativePhoneNumber.text.toString()
                activityInstance.employerEditJob.contactEmailAddress =
                    binding.etEmailAddress.text.toString()

                (activity as EditEmployerActivity).openEditEmployerFinishFragment(true)
            }
        }

        binding.bottomButtons.cancel.setOnClickListener {
            // Nothing is written to employerEditJob on this path, so popping back discards any
            // edits typed here.
            activityInstance.supportFragmentManager.popBackStack()
        }

        // Each watcher validates in onTextChanged, so errors update as the user types; the other
        // two callbacks are left empty because the interface requires them.
        binding.etContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateContact()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateTitle()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validatePhoneNumber()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etExt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateExt()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etAlternativePhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateAlternatePhoneNumber()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateEmailAddress()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        return binding.root
    }

    private fun validateTitle(): Boolean {
        // Any title of 50 characters or more fails, so 49 is the longest accepted; an empty title
        // is allowed and hides the error.
        return if (binding.etTitle.text.length >= 50) {
            binding.errorTitle.visibility = View.VISIBLE
            binding.errorTitle.text = getString(R.string.contact_title_fifty_characters)
            false
        } else {
            binding.errorTitle.visibility = View.GONE
            true
        }
    }

    /**
     * This field is required, so an empty value shows the required message. Otherwise the length
     * must be 10 to 14 characters: "5551234567" (10) passes, while "555123456" (9) shows the digit
     * message. The length counts every character, so any separators the user types count too.
     */
    private fun validatePhoneNumber(): Boolean {
        return when {
            binding.etPhoneNumber.text.isEmpty() -> {
                binding.errorPhoneNumber.visibility = View.VISIBLE
                binding.errorPhoneNumber.text = getString(R.string.phone_number_required)
                false
            }
            binding.etPhoneNumber.text.length !in 10..14 -> {
                binding.errorPhoneNumber.visibility = View.VISIBLE
                binding.errorPhoneNumber.text = getString(R.string.enter_valid_digit)
                false
            }
            else -> {
                binding.errorPhoneNumber.visibility = View.GONE
                true
            }
        }
    }

    private fun validateExt(): Boolean {
        // Up to 6 characters pass, including empty; typing a 7th character shows the error.
        return if (binding.etExt.text.length > 6) {
            binding.errorExt.visibility = View.VISIBLE
            binding.errorExt.text = getString(R.string.extension_never_should_be_six_characters)
            false
        } else {
            binding.errorExt.visibility = View.GONE
            true
        }
    }

    private fun validateAlternatePhoneNumber(): Boolean {
        return when {
            binding.etAlternativePhoneNumber.text.isEmpty() -> {
                // An empty alternate number shows no error but does not count as valid
                binding.errorAlternatePhone.visibility = View.GONE
                false
            }
            // A non-empty alternate number must fall in the same 10 to 14 character range as the
            // main phone number.
            binding.etAlternativePhoneNumber.text.length in 10..14 -> {
                binding.errorAlternatePhone.visibility = View.GONE
                true
            }
            else -> {
                binding.errorAlternatePhone.visibility = View.VISIBLE
                binding.errorAlternatePhone.text = getString(R.string.enter_valid_digit)
                false
            }
        }
    }

    private fun validateEmailAddress(): Boolean {
        // A new validator is built on each call. Any result that is not Invalid counts as valid
        // and hides the error.
        return when (EmployerEmailAddressValidation()
            .isEmployerEmailAddressValid(binding.etEmailAddress.text.toString())
        ) {
            is Invalid -> {
                binding.errorEmailAddress.visibility = View.VISIBLE
                binding.errorEmailAddress.text =
                    getString(R.string.err_edit_contact_information_email)
                false
            }
            else -> {
                binding.errorEmailAddress.visibility = View.GONE
                true
            }
        }
    }

    private fun validateContact(): Boolean {
        // The contact name is required like the phone number. Since 150 characters or more fails,
        // 149 is the longest name accepted.
        return when {
            binding.etContactName.text.isEmpty() -> {
                binding.errorContactName.visibility = View.VISIBLE
                binding.errorContactName.text =
                    getString(R.string.err_edit_contact_name_required)
                false
            }
            binding.etContactName.text.length >= 150 -> {
                binding.errorContactName.visibility = View.VISIBLE
                binding.errorContactName.text =
                    getString(R.string.err_edit_contact_one_fifty_characters)
                false
            }
            else -> {
                binding.errorContactName.visibility = View.GONE
                true
            }
        }

    }
}
