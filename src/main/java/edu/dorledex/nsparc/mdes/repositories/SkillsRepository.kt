/*
 * Fetches employer tools for a list of occupation codes through the secure API client. It attaches
 * the stored auth token and subscribes on the IO scheduler.
 */
package edu.dorledex.nsparc.mdes.repositories

import android.content.Context

import edu.dorledex.nsparc.mdes.models.EmployerTool
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.models.ToolSearch
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class SkillsRepository @Inject constructor(
    private val context: Context
) {

    fun getEmployerTools(osocs: List<String>): Observable<RestPageListResponse<EmployerTool>> {
        // The !! throws a NullPointerException at call time, before any subscription, when
        // getApi() returns null.
        return SpurmobileSecureClient.getApi()!!
            .employerToolSearch(ToolSearch(osocs), AuthUtil.getAuthToken(context))
            .subscribeOn(Schedulers.io())
    }
}
