/*
 * Builds one screening question for a job opening, in either a simple form (yes/no or open
 * question) or a multiple-choice form with a correct answer, four incorrect answers and a graded
 * flag. Picking a type from the dropdown shows or hides the multiple-choice views and clears
 * errors, while text watchers send every edit to the view model for per-field validation. On Next,
 * the inputs go to saveAndValidate and then isDataValid. Only when that passes is a
 * ScreeningQuestions appended to the host CreateOpeningActivity's shared questionsList before
 * moving to the display screen.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentQuestionsBinding
import edu.dorledex.nsparc.mdes.enums.QuestionType
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight.JobOpeningPageEightFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_NINE
import javax.inject.Inject

class JobOpeningQuestionsOneFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: JobOpeningQuestionOneViewModelFactory

    private lateinit var viewModel: JobOpeningQuestionsOneViewModel
    private lateinit var binding: FragmentQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the factory is read below, because
        // reading the lateinit viewModelFactory uninjected would throw.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobOpeningQuestionsOneViewModel::class.java)
        // Gives the view model a callback so it can ask this fragment to show another fragment.
        viewModel.setOpenFragment { navigateToFragment(it) }

    }

    /**
     * Inflates through data binding and stores the binding for the later methods, which only run
     * after onCreateView has set it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentQuestionsBinding.inflate(inflater, container, false).apply {
        // The lifecycle owner lets observable values bound in the layout refresh while this
        // fragment's view is alive.
        lifecycleOwner = this@JobOpeningQuestionsOneFragment
        viewModel = this@JobOpeningQuestionsOneFragment.viewModel
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dropdown starts on yes/no, so the multiple-choice views are hidden next to match it.
        initQuestionTypeDropDown()

        multipleChoiceViewsGone()

        // Throws ClassCastException if the fragment is hosted by any other activity, since the
        // shared question list lives on CreateOpeningActivity.
        val activity = activity as CreateOpeningActivity

        // The cancel button is relabelled and reused as Back, and below it returns to page eight.
        binding.bottomButtons.cancel.text = getString(R.string.back)

        binding.bottomButtons.next.setOnClickListener {
            val isMultipleChoiceSelected = isMultipleChoiceSelected()
            if (isMultipleChoiceSelected) {
                // This recomputes the same check, so inside this branch the flag is true.
                val isMultiplechoiceSelected = isMultipleChoiceSelected()
                val question = binding.etQuestion.text.toString()
                val correctAnswer = binding.etCorrectAnswer.text.toString()
                val inCorrectAnswer1 = binding.etIncorrectAnswer1.text.toString()
                val inCorrectAnswer2 = binding.etIncorrectAnswer2.text.toString()
                val inCorrectAnswer3 = binding.etIncorrectAnswer3.text.toString()
                val inCorrectAnswer4 = binding.etIncorrectAnswer4.text.toString()
                // All six fields go to the view model, and the flag tells it that the answer
                // fields must be checked too.
                viewModel.saveAndValidate(isMultiplechoiceSelected, question, correctAnswer, inCorrectAnswer1,
                    inCorrectAnswer2, inCorrectAnswer3, inCorrectAnswer4)
                // Passing true asks the view model to judge the multiple-choice fields as well.
                // When invalid, nothing is saved and the screen stays.
                if (viewModel.isDataValid(true)) {
                    val questions = ScreeningQuestions()
                    questions.questionType = binding.actvQuestionType.text.toString()
                    questions.question = binding.etQuestion.text.toString()
                    questions.correctAnswer = binding.etCorrectAnswer.text.toString()
                    questions.incorrectAnswer1 = binding.etIncorrectAnswer1.text.toString()
                    questions.incorrectAnswer2 = binding.etIncorrectAnswer2.text.toString()
                    questions.incorrectAnswer3 = binding.etIncorrectAnswer3.text.toString()
                    questions.incorrectAnswer4 = binding.etIncorrectAnswer4.text.toString()
                    // Only an explicit "no" makes the question ungraded, so a radio group with
                    // nothing checked counts as graded.
                    if (binding.rgGrade.checkedRadioButtonId == R.id.rb_grade_no) {
                        questions.isGraded = false
                    } else {
                        questions.isGraded = true
                    }
                    // Order is 1-based and follows the list size: with two questions already
                    // stored, the new one gets order 3.
                    questions.order = activity.questionsList.size + 1
                    activity.questionsList.add(questions)
                    // Records on the activity that the questions step was the last one the user
                    // reached.
                    activity.lastUpdatedFragment = EMPLOYER_JOB_PAGE_NINE
                    navigateToFragment(JobOpeningsQuestionsDisplayFragment())
                }
            } else {
                val isMultiplechoiceSelected = isMultipleChoiceSelected()
                val question = binding.etQuestion.text.toString()
                // A non-multiple-choice question sends empty answers, so any text left in the
                // hidden answer fields is ignored.
                viewModel.saveAndValidate(isMultiplechoiceSelected, question, "", "",
                    "", "", "")
                if (viewModel.isDataValid(false)) {
                    // Answers and isGraded are not set here and keep whatever defaults
                    // ScreeningQuestions gives them.
                    val questions = ScreeningQuestions()
                    questions.questionType = binding.actvQuestionType.text.toString()
                    questions.question = binding.etQuestion.text.toString()
                    questions.order = activity.questionsList.size + 1
                    activity.questionsList.add(questions)
                    activity.lastUpdatedFragment = EMPLOYER_JOB_PAGE_NINE
                    navigateToFragment(JobOpeningsQuestionsDisplayFragment())
                }
            }
        }

        binding.bottomButtons.cancel.setOnClickListener {
            navigateToFragment(JobOpeningPageEightFragment())
        }

        textWatchers()
    }

    /**
     * Each watcher validates in onTextChanged, so a field's error updates on every keystroke
     * rather than only on Next.
     */
    private fun textWatchers() {
        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateQuestion(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        })
        binding.etCorrectAnswer.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateCorrectAnswer(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        })
        binding.etIncorrectAnswer1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInCorrectAnswer1(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        })
        binding.etIncorrectAnswer2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInCorrectAnswer2(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        })
        binding.etIncorrectAnswer3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInCorrectAnswer3(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        })
        binding.etIncorrectAnswer4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInCorrectAnswer4(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        })
    }

    /**
     * The type is detected by comparing the shown text with the localized string, so the dropdown
     * items must match that resource exactly.
     */
    private fun isMultipleChoiceSelected() : Boolean =
        binding.actvQuestionType.text.toString() == getString(R.string.ques_type_multiple_choice)

    private fun initQuestionTypeDropDown() {
        // Passing false sets the default text without filtering the dropdown or opening its list.
        binding.actvQuestionType.setText(getString(R.string.ques_type_yes_no), false)
        // The list comes from a string array resource, and its item order must line up with the
        // positions in QuestionType checked below.
        val items = resources.getStringArray(R.array.question_type_display)
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, items)
        binding.actvQuestionType.setAdapter(adapter)
        // Every branch ends by clearing errors, so errors from the old type never stay on the new
        // form.
        binding.actvQuestionType.setOnItemClickListener() {_, _, position, _ ->
            if (position == QuestionType.QUES_TYPE_YES_NO.position || position == QuestionType.QUES_TYPE_OPEN_QUESTION.position) {
                multipleChoiceViewsGone()
                clearValidationErrors()
            } else if (position == QuestionType.QUES_TYPE_MULTIPLE_CHOICE.position) {
                multipleChoiceViewsVisible()
                clearValidationErrors()
            } else {
                // Any other question type hides the multiple-choice fields
                multipleChoiceViewsGone()
                clearValidationErrors()
            }
        }
    }

    /**
     * Setting each container's error to null removes the message it shows; the field text is left
     * as it is.
     */
    private fun clearValidationErrors() {
        binding.tvQuestionTimeWork.error = null
        binding.tvQuestionCorrectAnswer.error = null
        binding.tvIncorrectAnswer.error = null
        binding.tvIncorrectAnswer2.error = null
        binding.tvIncorrectAnswer3.error = null
        binding.tvIncorrectAnswer4.error = null
    }

    private fun multipleChoiceViewsGone() {
        // The question text is cleared, so switching type throws away a question already typed.
        // The answer texts are only hidden, not cleared.
        binding.etQuestion.text?.clear()
        binding.tvQuestionCorrectAnswer.visibility = View.GONE
        binding.tvGradeQuestion.visibility = View.GONE
        binding.rgGrade.visibility = View.GONE
        binding.tvIncorrectAnswer.visibility = View.GONE
        binding.tvIncorrectAnswer2.visibility = View.GONE
        binding.tvIncorrectAnswer3.visibility = View.GONE
        binding.tvIncorrectAnswer4.visibility = View.GONE
    }

    /**
     * The question and all five answer fields are emptied, so the multiple-choice form always
     * starts blank when selected.
     */
    private fun multipleChoiceViewsVisible() {
        binding.etQuestion.text?.clear()
        binding.tvQuestionCorrectAnswer.visibility = View.VISIBLE
        binding.etCorrectAnswer.text?.clear()
        binding.tvGradeQuestion.visibility = View.VISIBLE
        binding.rgGrade.visibility = View.VISIBLE
        binding.tvIncorrectAnswer.visibility = View.VISIBLE
        binding.etIncorrectAnswer1.text?.clear()
        binding.tvIncorrectAnswer2.visibility = View.VISIBLE
        binding.etIncorrectAnswer2.text?.clear()
        binding.tvIncorrectAnswer3.visibility = View.VISIBLE
        binding.etIncorrectAnswer3.text?.clear()
        binding.tvIncorrectAnswer4.visibility = View.VISIBLE
        binding.etIncorrectAnswer4.text?.clear()
    }
}
