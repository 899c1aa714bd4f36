/*
 * Lists question kinds with a numeric position and a localized label. Two maps built once, when
 * the class loads, let callers find a type by position or by label. Both lookups return null on no
 * match rather than throwing.
 */
package edu.dorledex.nsparc.mdes.enums

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

enum class QuestionType(val position:Int, val display:String)
{
    QUES_TYPE_YES_NO(0, MSWorksApplication.context.getString(R.string.question_type_yes)),
    QUES_TYPE_NUMERIC_ANSWER(1, MSWorksApplication.context.getString(R.string.question_type_numeric_answers)),
    QUES_TYPE_MULTIPLE_CHOICE(2, MSWorksApplication.context.getString(R.string.question_type_multiple_choice)),
    QUES_TYPE_OPEN_QUESTION(3, MSWorksApplication.context.getString(R.string.question_type_open_answer));

    companion object{
        private val lookup = HashMap<Int, QuestionType>()
        private val search = HashMap<String, QuestionType>()

        init{
            for(qt in QuestionType.values()){
                lookup[qt.position] = qt
                search[qt.display] = qt
            }
        }
        /**
         * Lets callers write QuestionType[2] to get QUES_TYPE_MULTIPLE_CHOICE. A position outside
         * 0 to 3 gives null.
         */
        operator fun get(position: Int) = lookup[position]
        /**
         * Matches the exact label text, so a label from a different locale returns null.
         */
        fun getByDisplay(display:String) = search[display]
    }
}
