/*
 * Generic holder that Gson fills from a paged answer. Each exposed field maps to the JSON key of
 * the same name, and T is the type of every element in resultsList.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of results: resultsList holds this page, totalCount counts across all pages.
 */
public class PageList<T> {

    @Expose
    private List<T> resultsList;

    /**
     * This is a long, unlike the two page fields. With maxPerPage 20 and totalCount 45, the
     * results span three pages, because 45 / 20 rounds up to 3.
     */
    @Expose
    private long totalCount;

    @Expose
    private int pageNumber;

    @Expose
    private int maxPerPage;

    public List<T> getResultsList() {
        return resultsList;
    }

    public void setResultsList(List<T> resultsList) {
        this.resultsList = resultsList;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getMaxPerPage() {
        return maxPerPage;
    }

    public void setMaxPerPage(int maxPerPage) {
        this.maxPerPage = maxPerPage;
    }
}
