/*
 * Wraps the document list, delete, create and edit calls of the secure API client, attaching the
 * stored auth token to each request and scheduling the work on the RxJava io scheduler. Each
 * method returns null when SpurmobileSecureClient.getApi() gives null, so callers have to handle a
 * missing observable as well as errors.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.Document
import edu.dorledex.nsparc.mdes.models.MyDocumentsRequest
import edu.dorledex.nsparc.mdes.models.RestPageDocumentsResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class MyDocumentsRepository @Inject constructor() {

    /**
     * The token is read from the application context on every call, so each request is built with
     * the token stored at that moment.
     */
    fun getDocuments(requestBody: MyDocumentsRequest): Observable<RestPageDocumentsResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.documentsRetrieve(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }

    fun deleteDocument(requestBody: String): Observable<RestPageDocumentsResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.deleteDocument(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }

    fun createDocument(requestBody: Document): Observable<RestPageDocumentsResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.createDocument(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }

    fun editDocument(requestBody: Document): Observable<RestPageDocumentsResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.editDocument(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }
}
