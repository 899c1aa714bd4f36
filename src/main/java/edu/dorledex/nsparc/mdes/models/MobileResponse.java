/*
 * Generic reply wrapper that pairs a list of results of the caller's type T with a success flag
 * and a MobileJobSearch object. Unlike the other models, its fields carry no @Expose.
 */
package edu.dorledex.nsparc.mdes.models;

import java.util.List;

public class MobileResponse<T> {

    private List<T> results;

    /**
     * Defaults to false when it is never set or is missing from the reply.
     */
    private boolean successYN;

    private MobileJobSearch mobileJobSearch;

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }

    public boolean isSuccessYN() {
        return successYN;
    }

    public void setSuccessYN(boolean successYN) {
        this.successYN = successYN;
    }

    public MobileJobSearch getMobileJobSearch() {
        return mobileJobSearch;
    }

    public void setMobileJobSearch(MobileJobSearch mobileJobSearch) {
        this.mobileJobSearch = mobileJobSearch;
    }
}
