/*
 * Hosts the skills step of a job opening: a searchable list of all skills and a list of selected
 * ones, both driven by the view model's LiveData, plus a switch marking skills as required for
 * online applying. On view creation it wires the buttons and search field to view model calls,
 * requests the employer job and the online applying requirement, and rebuilds tools when the job
 * arrives. The back button checks the selection, then returns the filtered tools, the selected ids
 * and the switch state to the calling activity as its result.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageSevenSkillsBinding
import edu.dorledex.nsparc.mdes.databinding.setValidationError
import edu.dorledex.nsparc.mdes.models.EmployerTool
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.adapter.SkillsAdapter
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import javax.inject.Inject

/**
 * These keys match the string literals used for the result extras in finishActivityResult.
 */
const val SELECTED_SKILLS_KEY = "selectedSkillsKey"
const val OBJECT_SKILLS_KEY = "objectSkillsKey"
const val IS_APPLY_ONLINE_KEY = "isApplyOnlineKey"

class JobOpeningPageSevenSkillsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: JobOpeningPageSevenSkillsViewModelFactory
    internal lateinit var viewModel: JobOpeningPageSevenSkillsViewModel
    private lateinit var binding: FragmentJobOpeningPageSevenSkillsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because viewModelFactory is read two lines later to build the
        // view model.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(JobOpeningPageSevenSkillsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJobOpeningPageSevenSkillsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {

            // Skills are mandatory only when online applying requires them
            if (viewModel.listSelected.value == null || viewModel.listSelected.value!!.isEmpty()) {
                // With nothing selected, the screen stays open with an error only while the switch
                // is checked. The error is cleared only on the unchecked path; a non-empty
                // selection finishes without touching it.
                if (binding.isApplyOnline.isChecked) {
                    binding.tvError.setValidationError(Invalid(R.string.skills_error))
                } else {
                    binding.tvError.setValidationError(Valid)
                    finishActivityResult()
                }
            } else {
                finishActivityResult()
            }

        }
        binding.selectAll.setOnClickListener {
            viewModel.selectAll()
        }

        binding.deselectAll.setOnClickListener {
            viewModel.deselectAll()
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change reruns the search with the full current text, so clearing the
                // field searches with an empty string.
                viewModel.searchSkills(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The adapter and layout manager are created once, on the first emission; later emissions
        // only hand the new list to the existing adapter.
        viewModel.listAll.observe(viewLifecycleOwner, androidx.lifecycle.Observer<ArrayList<SkillsOsoc>> {
            var adapter = binding.allList
            if (adapter.adapter == null) {
                // Tapping an item in either list calls addSkillToSelected with that item.
                adapter.adapter = SkillsAdapter(requireContext()) { viewModel.addSkillToSelected(it) }
                adapter.isNestedScrollingEnabled = false
                adapter.layoutManager = LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false)
            }

            (adapter.adapter as SkillsAdapter).setList(it)
        })

        viewModel.listSelected.observe(viewLifecycleOwner, androidx.lifecycle.Observer<ArrayList<SkillsOsoc>> {
            var adapter = binding.selectedList
            if (adapter.adapter == null) {
                adapter.adapter = SkillsAdapter(requireContext()) { viewModel.addSkillToSelected(it) }
                adapter.isNestedScrollingEnabled = false
                adapter.layoutManager = LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false)
            }

            (adapter.adapter as SkillsAdapter).setList(it)

            // For example, three selected skills show "3 " followed by the count text, and the
            // deselect button appears. An empty list hides it.
            if (it.size > 0) {
                binding.deselectAll.visibility = View.VISIBLE
                binding.countSelected.text =
                    "${it.size} ${requireContext().getString(R.string.skills_count_selected) }"
            } else {
                binding.deselectAll.visibility = View.GONE
                binding.countSelected.setText(R.string.skills_none_selected)
            }
        })

        // The view model outlives the view, so after a rotation the job is already held and is not
        // fetched again. The online requirement, though, is requested on every view creation.
        val jobLoaded = viewModel.employerJob.value != null
        if (!jobLoaded) {
            viewModel.getEmployerJob()
        }
        viewModel.getOnlineApplyingRequirement()

        // LiveData hands a new observer its current value at once. When the job was already
        // loaded, that first callback is skipped, so setTools runs only for fresh emissions.
        var skipRedelivery = jobLoaded
        viewModel.employerJob.observe(viewLifecycleOwner) {
            // Tools are rebuilt each time the employer job emits, except for the value already
            // held when the view is recreated.
            if (skipRedelivery) {
                skipRedelivery = false
                return@observe
            }
            viewModel.setTools()
        }

        viewModel.onlineApplyingRequirement.observe(viewLifecycleOwner) {
            // A null requirement leaves the switch unchecked.
            binding.isApplyOnline.isChecked = it != null && it.isSkillRequired
        }

    }

    private fun finishActivityResult() {
        val intent = Intent()
        // These are the ids of the selected skills. The filter below compares each tool id in
        // string form against them, so a tool with id 12 is kept only if "12" was selected.
        val selectedList = viewModel.listSelected.value?.map { it.id }?.toList()

        // Keep only the tools whose ids are among the selected skills
        viewModel.tools.value = viewModel.tools.value?.filter {
            (selectedList as List<String>).contains(it.id.toString())
        }

        // The filtered tools were written back into viewModel.tools above, so this serializes
        // exactly that reduced list as a JSON list of EmployerTool.
        intent.putExtra(
            "objectSkillsKey",
            Gson().toJson(viewModel.tools.value, object : TypeToken<List<EmployerTool>>() {}.type)
        )

        // The selected ids extra is added only when the selected list holds a value.
        viewModel.listSelected.value?.let {
            intent.putExtra(
                "selectedSkillsKey",
                Gson().toJson(it.map { i -> i.id })
            )
        }

        intent.putExtra("isApplyOnlineKey", binding.isApplyOnline.isChecked)
        // The result is set before finish, so the caller receives it when this activity closes.
        requireActivity().setResult(
            Activity.RESULT_OK,
            intent
        )
        requireActivity().finish()
    }
}
