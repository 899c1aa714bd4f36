/*
 * Holds one observable Validation per screening-question field and fills each one by calling
 * JobOpeningQuestionsValidation. The per-field validate methods update one status at a time,
 * saveAndValidate refreshes the whole set, and isDataValid only reads whatever statuses were last
 * stored. So validation must run before isDataValid is asked. A status that was never set holds
 * null, which is not Invalid, so an untouched field counts as passing. Multiple-choice mode looks
 * at all six statuses, while any other mode looks only at the question.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions

import androidx.databinding.ObservableField

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation

class JobOpeningQuestionsOneViewModel : BaseViewModel() {
    /**
     * Each status is an ObservableField so that data binding can react when a new Validation is
     * set.
     */
    var questionValidationStatus = ObservableField<Validation>()
    var correctAnswerValidationStatus = ObservableField<Validation>()

    var inCorrectAnswer1ValidationStatus = ObservableField<Validation>()
    var inCorrectAnswer2ValidationStatus = ObservableField<Validation>()
    var inCorrectAnswer3ValidationStatus = ObservableField<Validation>()
    var inCorrectAnswer4ValidationStatus = ObservableField<Validation>()


    /**
     * Anything that is not Invalid passes, null included. For example, in non-multiple-choice mode
     * a Valid question with an Invalid correct answer returns true, because only the question
     * status is read.
     */
    fun isDataValid(isMultipleChoice: Boolean): Boolean {

        return if (isMultipleChoice) {
            questionValidationStatus.get() !is Invalid && correctAnswerValidationStatus.get() !is Invalid
                    && inCorrectAnswer1ValidationStatus.get() !is Invalid && inCorrectAnswer2ValidationStatus.get() !is Invalid
                    && inCorrectAnswer3ValidationStatus.get() !is Invalid && inCorrectAnswer4ValidationStatus.get() !is Invalid
        } else {
            questionValidationStatus.get() !is Invalid
        }
    }

    fun validateQuestion(question: String?) {
        // A fresh JobOpeningQuestionsValidation is built on each call; the class keeps no state,
        // so this gives the same result as reusing one.
        questionValidationStatus.set(JobOpeningQuestionsValidation().isQuestionValid(question))
    }

    fun validateCorrectAnswer(answer: String?) {
        correctAnswerValidationStatus.set(JobOpeningQuestionsValidation().isCorrectAnswerValid(answer))
    }


    fun validateInCorrectAnswer1(answer: String?) {
        inCorrectAnswer1ValidationStatus.set(JobOpeningQuestionsValidation().isInCorrectAnswer1Valid(answer))
    }

    fun validateInCorrectAnswer2(answer: String?) {
        inCorrectAnswer2ValidationStatus.set(JobOpeningQuestionsValidation().isInCorrectAnswer2Valid(answer))
    }

    fun validateInCorrectAnswer3(answer: String?) {
        inCorrectAnswer3ValidationStatus.set(JobOpeningQuestionsValidation().isInCorrectAnswer3Valid(answer))
    }

    fun validateInCorrectAnswer4(answer: String?) {
        inCorrectAnswer4ValidationStatus.set(JobOpeningQuestionsValidation().isInCorrectAnswer4Valid(answer))
    }

    /**
     * This method only writes statuses and returns nothing, so the caller must ask isDataValid
     * afterwards. In non-multiple-choice mode the answer statuses keep their earlier values, which
     * isDataValid(false) ignores anyway.
     */
    fun saveAndValidate(
        isMultipleChoice: Boolean,
        question: String?,
        correctAnswer: String,
        incorrectAnswer1: String,
        incorrectAnswer2: String,
        incorrectAnswer3: String,
        incorrectAnswer4: String,
    ) {


        if (isMultipleChoice) {

            questionValidationStatus.set(JobOpeningQuestionsValidation().isQuestionValid(question))
            correctAnswerValidationStatus.set(JobOpeningQuestionsValidation().isCorrectAnswerValid(correctAnswer))


            // Incorrect answers 2 to 4 get Invalid only when they are longer than 1000 characters,
            // so empty strings leave these statuses Valid.
            inCorrectAnswer1ValidationStatus.set(
                JobOpeningQuestionsValidation().isInCorrectAnswer1Valid(
                    incorrectAnswer1
                )
            )
            inCorrectAnswer2ValidationStatus.set(
                JobOpeningQuestionsValidation().isInCorrectAnswer2Valid(
                    incorrectAnswer2
                )
            )
            inCorrectAnswer3ValidationStatus.set(
                JobOpeningQuestionsValidation().isInCorrectAnswer3Valid(
                    incorrectAnswer3
                )
            )
            inCorrectAnswer4ValidationStatus.set(
                JobOpeningQuestionsValidation().isInCorrectAnswer4Valid(
                    incorrectAnswer4
                )
            )


        } else {

            questionValidationStatus.set(JobOpeningQuestionsValidation().isQuestionValid(question))
        }


    }


}
