/*
 * A mutable request body whose @Expose fields are filled through setters before it is sent. Unset
 * fields keep Java defaults: page, maxPerPage and radius are 0, and lat and lon are 0.0. Strings,
 * ids, searchType and order stay null, so a caller must set searchType and the fields that mode
 * uses.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

/**
 * Request body of jobPublic/search.json and job/search.json. KEYWORD searches around lat/lon (or
 * the zip code in location) within radius miles; BY_IDS looks up the jobSourceIds in ids.
 */
public class JobSearch {
    /**
     * Selects which fields the request relies on: KEYWORD uses keyword, position and radius, and
     * BY_IDS uses ids.
     */
    public enum SearchType {
        KEYWORD,
        BY_IDS
    }

    @Expose
    private String keyword;

    @Expose
    private int page;

    @Expose
    private int maxPerPage;

    @Expose
    private int radius;

    @Expose
    private double lat;

    @Expose
    private double lon;

    @Expose
    private String location;

    @Expose
    private String participantName;

    @Expose
    private List<String> ids;

    @Expose
    private SearchType searchType;

    /**
     * Maps a field name to its sort direction; when it is null, no order is given.
     */
    @Expose
    private Map<String, Order.Direction> order;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMaxPerPage() {
        return maxPerPage;
    }

    public void setMaxPerPage(int maxPerPage) {
        this.maxPerPage = maxPerPage;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public Map<String, Order.Direction> getOrder() {
        return order;
    }

    /**
     * The map is stored as passed, so later changes to it also change the request.
     */
    public void setOrder(Map<String, Order.Direction> order) {
        this.order = order;
    }
}
