/*
 * Holds a Naics title, code and id, all exposed to Gson.
 */
package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

data class Naics(@Expose var naicsTitle: String, @Expose var naicsCode: String, @Expose var id: String)
