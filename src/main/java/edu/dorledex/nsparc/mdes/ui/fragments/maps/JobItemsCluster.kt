/*
 * Wraps a Job as a map cluster item so the clustering library can place it. Position, title and
 * snippet are fixed in the constructor and returned unchanged by the ClusterItem getters.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import edu.dorledex.nsparc.mdes.models.Job

class JobItemsCluster : ClusterItem {
    private val mPosition: LatLng
    private val mTitle: String
    private val mSnippet: String

    val job: Job

    constructor(lat: Double, lng: Double, title: String, snippet: String, job: Job) {
        mPosition = LatLng(lat, lng)
        this.mTitle = title
        this.mSnippet = snippet
        this.job = job
    }

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getTitle(): String {
        return mTitle
    }

    override fun getSnippet(): String {
        return mSnippet
    }
}
