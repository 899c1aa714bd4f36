/*
 * Shows and edits an employer's company details: a company size dropdown, an industry (NAICS)
 * search field and pull-to-refresh. The fragment injects its factory, gets the view model and
 * hands it callbacks for progress, errors and closing the activity before any view exists. The
 * binding then reads the view model directly. Text typed in the industry field is copied into the
 * view model's search object, and a search runs on each change; results arrive through LiveData
 * and replace the dropdown adapter. Cancelling with unsaved changes asks for confirmation first.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentEmployerCompanyInformationBinding
import edu.dorledex.nsparc.mdes.enums.CompanySize
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils

import javax.inject.Inject

class EmployerCompanyInformationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: EmployerCompanyInformationViewModelFactory
    private lateinit var viewModel: EmployerCompanyInformationViewModel
    private lateinit var binding: FragmentEmployerCompanyInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModelFactory is read below; reading
        // the lateinit field earlier would throw.
        MSWorksApplication.appComponent.inject(this)

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EmployerCompanyInformationViewModel::class.java)

        // The view model outlives configuration changes, so these UI callbacks are reassigned to
        // the current fragment each time it is created.
        viewModel.showProgressDialog = { handleProgressDialogVisibility(it) }
        viewModel.handleError = { requireContext().showShortToast(CustomErrorHandler.handleError(it).localizedMessage) }
        viewModel.setProgressDialogMessage = { progressDialog?.setMessage(resources.getString(it)) }
        viewModel.finishActivity = { activity?.finish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmployerCompanyInformationBinding.inflate(inflater)

        // With a lifecycle owner set, layout expressions bound to the view model's LiveData update
        // on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnEditingCompanyCancel.setOnClickListener {
            // The dialog appears only when the view model reports unsaved edits; otherwise the
            // activity closes at once.
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_cancel) { activity?.finish() }
            } else {
                activity?.finish()
            }
        }

        initCompanySizeDropDown()

        // Observing before fillInEmployerFields lets the first value reach the field; passing
        // false sets the text without filtering or popping up the dropdown.
        viewModel.companySize.observe(viewLifecycleOwner, Observer {
            binding.actvCompanySize.setText(it?.display, false)
        })
        viewModel.fillInEmployerFields()

        // The chosen position is passed straight to CompanySize.get, so the order of the
        // company_size string array must match the indices it accepts.
        binding.actvCompanySize.setOnItemClickListener { _, _, position, _ ->
            viewModel.employerProfileFromMemory.companySize = CompanySize.get(position)
        }

        binding.actvEditingCompanyNaics.addTextChangedListener(object : TextWatcher {

            // This also fires for programmatic text such as the initial NAICS value set below, so
            // that assignment triggers a search too.
            override fun afterTextChanged(s: Editable?) {
                viewModel.naicsSearch.naicsTitle = s.toString()
                viewModel.searchNaicsByTitle()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        viewModel.naics.observe(viewLifecycleOwner, Observer {
            // Each result list gets a fresh adapter that replaces the previous one.
            val naicsAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, it)
            binding.actvEditingCompanyNaics.setAdapter(naicsAdapter)
        })

        viewModel.initialNaics.observe(viewLifecycleOwner, Observer {
            binding.actvEditingCompanyNaics.setText(it, false)
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // With no stored location the request carries 0; if the fragment is detached,
            // locationId is null.
            val locationId = activity?.let { PreferenceUtils.getLocationId(it) ?: 0L }

            viewModel.loadEmployerProfile(
                EmployerProfileRequest(
                    AuthUtil.getUserToken(requireContext()).username,
                    locationId
                )
            )
        }
        // The refresh indicator is driven only by isRefreshing, so it stops only when the view
        // model clears that value.
        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })

        // The hint is shown only while the field is unfocused and is cleared while the user types.
        binding.actvEditingCompanyNaics.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.actvEditingCompanyNaics.hint =
                        getString(R.string.comapny_info_type_your_industry)
                } else {
                    binding.actvEditingCompanyNaics.hint = ""
                }
            }
    }

    private fun initCompanySizeDropDown() {
        val companySizeNames = resources.getStringArray(R.array.company_size)

        val companySizeAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, companySizeNames)
        binding.actvCompanySize.setAdapter(companySizeAdapter)
    }

    /**
     * Overrides BaseFragment's check, and the cancel button uses it too; the answer comes entirely
     * from the view model.
     */
    override fun isEveryChangeSaved(): Boolean {
        return viewModel.isEveryChangeSaved()
    }

}
