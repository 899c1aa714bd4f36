/*
 * Checks the text of a screening question and its answers, returning Valid or an Invalid that
 * carries a string resource id for the message. The question, the correct answer and the first
 * incorrect answer are required: null or empty fails first, and then a length over 1000 characters
 * fails. Incorrect answers 2 to 4 are optional, and only their length is checked. The limit is
 * inclusive, so 1000 characters pass and 1001 fail.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class JobOpeningQuestionsValidation {

    fun isQuestionValid(question: String?): Validation {

        // isNullOrEmpty smart-casts question to non-null, which lets the next branch read length
        // without a null check.
        return if (question.isNullOrEmpty())
            Invalid(R.string.ques_error_required)
        else if (question.length > 1000)
            Invalid(R.string.ques_error_max_value_1000)
        else
            Valid
    }

    fun isCorrectAnswerValid(question: String?): Validation {

        return if (question.isNullOrEmpty())
            Invalid(R.string.ques_error_correct_required)
        else if (question.length > 1000)
            Invalid(R.string.ques_error_correct_max_value_1000)
        else
            Valid
    }

    fun isInCorrectAnswer1Valid(question: String?): Validation {

        return if (question.isNullOrEmpty())
            Invalid(R.string.ques_error_incorrect1_required)
        else if (question.length > 1000)
            Invalid(R.string.ques_error_incorrect1_max_value_1000)
        else
            Valid
    }


    fun isInCorrectAnswer2Valid(question: String?): Validation {

        // Null and empty both return Valid here, since an empty string has length 0, which is
        // under the limit.
        return if (question != null) {
            if (question.length > 1000)
                Invalid(R.string.ques_error_incorrect2_max_value_1000)
            else
                Valid
        } else
            Valid
    }

    fun isInCorrectAnswer3Valid(question: String?): Validation {

        return if (question != null) {
            if (question.length > 1000)
                Invalid(R.string.ques_error_incorrect3_max_value_1000)
            else
                Valid
        } else
            Valid
    }

    fun isInCorrectAnswer4Valid(question: String?): Validation {

        return if (question != null) {
            if (question.length > 1000)
                Invalid(R.string.ques_error_incorrect4_max_value_1000)
            else
                Valid
        } else
            Valid
    }

}
