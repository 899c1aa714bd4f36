/*
 * Shows the screening questions gathered for a new job opening and lets the user switch between a
 * read-only list and an editable list whose rows can be reordered by dragging. The question list
 * comes from the hosting CreateOpeningActivity in onCreateView. The drag callback reorders that
 * list in place, and the submit button passes it to the view model's saveEmployerJob. The view
 * model drives navigation, the progress dialog, error toasts and closing the activity through
 * lambdas assigned in onCreate. The host must be CreateOpeningActivity, because the fragment casts
 * its activity to that type.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentQuestionsDisplayBinding
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.JobOpeningQuestionsOneFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.ScreeningQuestions
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_SEVEN
import javax.inject.Inject

class JobOpeningsQuestionsDisplayFragment : BaseFragment(), StartDragListener {
    /**
     * Created on the first switch to edit mode and reused after that, so requestDrag does nothing
     * until edit mode has been opened once.
     */
    var touchHelper: ItemTouchHelper? = null
    /**
     * Reordered in place by the drag callback and sent as-is on submit; it must be non-null before
     * screeningQuestionsDisplay runs, or its !! throws.
     */
    private var questionsList: MutableList<ScreeningQuestions>? = null
    private lateinit var binding: FragmentQuestionsDisplayBinding
    private lateinit var viewModel: JobOpeningsQuestionsDisplayViewModel
    @Inject
    lateinit var viewModelFactory: JobOpeningQuestionsDisplayViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the factory is used below, or the lateinit property throws.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The view model can outlive this fragment, so the callbacks are assigned again on every
        // creation to point them at the current instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(JobOpeningsQuestionsDisplayViewModel::class.java)
            .apply {
                openFragment = { navigateToFragment(it) }
                finishActivity = { activity?.finish() }
                showProgressDialog = { handleProgressDialogVisibility(it) }
                setProgressDialogMessage = {
                    progressDialog?.setMessage(resources.getString(it))
                }
                handleError = {
                    requireContext().showShortToast(CustomErrorHandler.handleError(it).localizedMessage)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionsDisplayBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        questionsList = (activity as CreateOpeningActivity).questionsList
        // Runs only after questionsList is set, since the display code dereferences it.
        initialiseViews()

        return binding.root
    }

    private fun initialiseViews() {
        val activity = activity as CreateOpeningActivity
        screeningQuestionsDisplay()
        binding.bottomButtons.cancel.text = getString(R.string.back)
        binding.bottomButtons.next.text = getString(R.string.btn_submit)
        binding.bottomButtons.cancel.setOnClickListener {
            // Records page seven as the last updated page before returning to it.
            activity.setLastUpdatedFragment(EMPLOYER_JOB_PAGE_SEVEN)
            navigateToFragment(JobOpeningPageSevenFragment())
        }
        binding.bottomButtons.next.setOnClickListener {
            binding.viewModel?.saveEmployerJob(requireActivity(), questionsList)
        }
        binding.tvEdit.setOnClickListener{
            // The label itself holds the mode: "Edit" means the read-only list is showing, and any
            // other text means edit mode is active.
            if (binding.tvEdit.text.equals("Edit")) {
                binding.tvEdit.text = "Done"
                binding.rvEditQuestions.visibility = View.VISIBLE
                binding.rvQuestions.visibility = View.GONE
                updateEditScreeningQuestions()
            } else {
                binding.tvEdit.text = "Edit"
                binding.rvEditQuestions.visibility = View.GONE
                binding.rvQuestions.visibility = View.VISIBLE
                // Builds the read-only adapter again so it shows any order changed while editing.
                screeningQuestionsDisplay()
            }
        }
    }

    private fun screeningQuestionsDisplay() {
        val activity = activity as CreateOpeningActivity
        // A fresh adapter is made on each call, so the list always reflects the current order.
        val adapter = QuestionsAdapter(binding.tvNumberOfQuestions, activity)
        adapter.setQuestions(questionsList)
        // For example, three questions give "3 " followed by the localized label.
        binding.tvNumberOfQuestions.text = questionsList!!.size.toString() + " " + getString(R.string.screening_number_questions)
        // This is called on every switch back from edit mode, so the guard keeps dividers from
        // stacking.
        if (binding.rvQuestions.itemDecorationCount == 0) {
            binding.rvQuestions.addItemDecoration(DividerItemDecoration(binding.rvQuestions.context, DividerItemDecoration.VERTICAL_LIST))
        }
        binding.rvQuestions.adapter = adapter
        binding.tvScreeningAddQuestions.setOnClickListener {
            navigateToFragment(JobOpeningQuestionsOneFragment())
        }
    }

    private fun updateEditScreeningQuestions() {
        // A null list gives a null adapter, which leaves the edit list empty.
        val adapter = questionsList?.let {
            EditScreeningQuestionsAdapter(
                it,
                this,
                binding.tvNumberOfQuestions
            )
        }
        binding.rvEditQuestions?.adapter = adapter
        // Reordering of questions by long-press drag; swiping is disabled
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
                // Swiping is off, so the swipe flags always come out as 0.
                return makeMovementFlags(dragFlags, if (isItemViewSwipeEnabled()) swipeFlags else 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Refuses to move a row over a row of another view type.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition

                // Removes the item and inserts it at the target. For example, moving [A,B,C] from
                // 0 to 2 gives [B,C,A].
                questionsList?.removeAt(fromPos)?.let { questionsList?.add(toPos, it) }

                recyclerView.adapter!!.notifyItemMoved(fromPos, toPos)
                return true
            }

            // This is reachable only if swiping is enabled; it would drop the swiped question from
            // the list.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val pos = viewHolder.adapterPosition
                questionsList?.removeAt(pos)
                binding.rvEditQuestions?.adapter!!.notifyItemRemoved(pos)
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        }

        // The first helper, together with its first callback, is kept and attached again;
        // attaching it to the same RecyclerView has no further effect.
        val helper = touchHelper ?: ItemTouchHelper(callback).also { touchHelper = it }
        helper.attachToRecyclerView(binding.rvEditQuestions)
    }

    /**
     * Starts a drag on request from a row without waiting for a long press; a null holder or a
     * missing helper is ignored.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let { touchHelper?.startDrag(it) }
    }
}
