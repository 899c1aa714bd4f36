package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * Request body of zipcode/search.json. An empty result list means the zip code is unknown.
 */
public class ZipCodeSearch {

    @Expose
    private String zipCode;

    public ZipCodeSearch(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getZipCode() {
        return zipCode;
    }
}
