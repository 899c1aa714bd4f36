/*
 * Gson-exposed search input: an optional Naics title, an optional list of codes and a required
 * NaicsSearchType.
 */
package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose
import edu.dorledex.nsparc.mdes.enums.NaicsSearchType
import java.util.ArrayList

data class NaicsSearch(@Expose var naicsTitle: String?, @Expose var naicsCodes: ArrayList<String>?,
                       @Expose var searchType: NaicsSearchType)
