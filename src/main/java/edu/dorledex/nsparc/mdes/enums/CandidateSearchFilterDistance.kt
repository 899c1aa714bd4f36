package edu.dorledex.nsparc.mdes.enums

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

/**
 * <h1>CandidateSearchFilterDistance</h1> <p>
 * This enum maps The possible values of <b>search distance</b>,
 * into a more readable format.
 * </p>
 *
 */
enum class CandidateSearchFilterDistance( private val range: Int, private val title: String ){ ANY_MILES( 0, MSWorksApplication.context.getString(R.string.candidate_search_with_in_miles) )
    , TEN_MILES( 10, MSWorksApplication.context.getString(R.string.candidate_search_with_in_ten_miles) )
    , TWENTY_FIVE_MILES( 25, MSWorksApplication.context.getString(R.string.candidate_search_with_in_twenty_five_miles) )
    , FIFTY_MILES( 50, MSWorksApplication.context.getString(R.string.candidate_search_with_in_fifty_miles) )
    , HUNDRED_MILES( 100, MSWorksApplication.context.getString(R.string.candidate_search_with_in_hundred_miles) )
    , ONE_FIFTY_MILES( 150, MSWorksApplication.context.getString(R.string.candidate_search_with_in_one_fifty_miles) )
    , TWO_HUNDRED_MILES( 200, MSWorksApplication.context.getString(R.string.candidate_search_with_in_two_hundred_miles) )
    , TWO_FIFTY_MILES( 250, MSWorksApplication.context.getString(R.string.candidate_search_with_in_two_fifty_miles) );

    /**
     * Titles are read from string resources once, when the enum class first loads.
     * MSWorksApplication.context must already be set before any access, and a later locale change
     * does not update the cached titles.
     */
    companion object {
        /** Caching the values */
        private val search = HashMap<String, CandidateSearchFilterDistance>()
        private val rangeSearch = HashMap<Int, CandidateSearchFilterDistance>()

        init {
            /* Caching the search values*/
            for( distance in CandidateSearchFilterDistance.values() ) {
                // Keys are the titles and ranges. A duplicate title or range would silently
                // replace the earlier entry.
                search.put( distance.title, distance )
                rangeSearch.put( distance.range, distance )
            }
        }

        /**
         * This method will return the integer of the range.
         *
         * @param title : String
         * @return Int, range
         */
        fun getByValue( title: String ): Int {
            // Throws a NullPointerException for any title not among the cached ones.
            val o = search[title]!!
            return o.range
        }

        /**
         * Displays a nice formalized String when there is a range to display
         *
         * @param range - value of distance
         *
         * @return text to display
         *
         */
        fun getDisplayByRange(range: Int): String {
            // Only 0, 10, 25, 50, 100, 150, 200 and 250 resolve. Any other range, such as 30,
            // throws a NullPointerException.
            val o = rangeSearch[range]!!
            return o.title
        }
    }
}
