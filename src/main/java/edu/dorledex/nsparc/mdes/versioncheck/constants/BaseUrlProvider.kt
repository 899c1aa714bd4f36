/*
 * Compile-time base URL constants, each ending in the slash Retrofit needs.
 */
package edu.dorledex.nsparc.mdes.versioncheck.constants

object BaseUrlProvider {

    const val REST_API_ENDPOINT = "https://service.example/api/v1/"
    const val UAT_URL = "https://service-test.example/api/v1/"

}
