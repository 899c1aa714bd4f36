/*
 * Carries the criteria for a tool search: a list of OSOC code strings tagged with the enum's
 * single search type.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ToolSearch {
    public enum SearchType {
        BY_OSOC_CODES
    }

    @Expose
    private SearchType searchType;

    @Expose
    private List<String> osocCodes;

    /**
     * Both constructors set BY_OSOC_CODES, the enum's only value, so searchType stays non-null
     * unless setSearchType(null) is called.
     */
    public ToolSearch() {
        searchType = SearchType.BY_OSOC_CODES;
    }

    public ToolSearch(List<String> osocCodes) {
        searchType = SearchType.BY_OSOC_CODES;
        this.osocCodes = osocCodes;
    }

    public List<String> getOsocCodes() {
        return osocCodes;
    }

    public void setOsocCodes(List<String> osocCodes) {
        this.osocCodes = osocCodes;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }
}
