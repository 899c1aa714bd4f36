package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * A zip code and the coordinates of its centre, as zipcode/search.json answers.
 */
public class ZipCode {

    @Expose
    private String zipCode;

    @Expose
    private float latitude;

    @Expose
    private float longitude;

    public String getZipCode() {
        return zipCode;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
