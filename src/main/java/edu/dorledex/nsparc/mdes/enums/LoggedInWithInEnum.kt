/*
 * Maps logged-in time windows between the on-screen title and the day-count string. The companion
 * builds two lookup maps once, when the class loads. getByValue turns a selected title into the
 * day count, and getDisplayValByDays goes the other way.
 */
package edu.dorledex.nsparc.mdes.enums

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

//todo: might be able to do this without hashmap
enum class LoggedInWithInEnum(private val loginVal: String, private val title:String) {

    ANY("", MSWorksApplication.context.getString(R.string.logged_in_any)),
    LAST_SEVEN_DAYS("7", MSWorksApplication.context.getString(R.string.logged_in_seven_days)),
    LAST_FOURTEEN_DAYS("14", MSWorksApplication.context.getString(R.string.logged_in_fourteen_days)),
    LAST_THIRTY_DAYS("30", MSWorksApplication.context.getString(R.string.logged_in_thirty_days)),
    LAST_NINETY_DAYS("90", MSWorksApplication.context.getString(R.string.logged_in_ninty_days)),
    LAST_ONE_EIGHTY_DAYS("180", MSWorksApplication.context.getString(R.string.logged_in_one_eighty_days)),
    LAST_YEAR("365", MSWorksApplication.context.getString(R.string.logged_in_last_year));

    /**
     * Returns the day-count string, not the title. For example, LAST_THIRTY_DAYS prints as "30",
     * so use the companion lookups to get display text.
     */
    override fun toString(): String {
        return loginVal
    }

    /**
     * search is keyed by title and daysSearch by loginVal. If two entries shared a key, the later
     * one in declaration order would replace the earlier.
     */
    companion object {
        private val search = HashMap<String, LoggedInWithInEnum>()
        private val daysSearch = HashMap<String, LoggedInWithInEnum>()
        init{
            for(liwie in LoggedInWithInEnum.values()){
                //using a name as a key here(these should be unique by title also, since the title is on the UI)
                search[liwie.title] = liwie
                daysSearch[liwie.loginVal] = liwie
            }
        }

        /**
         * Takes a displayed title and returns its day count, for example the seven-day title gives
         * "7". A title not in the map makes the !! throw a NullPointerException.
         */
        fun getByValue(title:String): String{
            return search[title]!!.loginVal
        }

        /**
         * The reverse of getByValue: "90" gives the ninety-day title. An unknown day string throws
         * through !!.
         */
        fun getDisplayValByDays(days:String): String{
            return daysSearch[days]!!.title
        }
    }
}
