/*
 * Supplies the job fair request stream from SpurmobileSecureClient, with its upstream work set to
 * run on the RxJava IO scheduler.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs

import edu.dorledex.nsparc.mdes.models.JobFairRequest
import edu.dorledex.nsparc.mdes.models.RestPageJobFairResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class JobFairsRepository @Inject constructor()
{
   fun jobFairs(requestBody: JobFairRequest): Observable<RestPageJobFairResponse>?
   {
      // A null from getApi makes this return null, which callers must handle with safe calls.
      return SpurmobileSecureClient.getApi()?.jobFairs(requestBody)
         ?.subscribeOn(Schedulers.io())
   }
}
