/*
 * Maps a job centre row both to JSON and to its ORMLite table. The id column is generated by the
 * database on insert and has no setter. distance carries no @Expose and is filled locally through
 * setDistance, for example after comparing lat and lon with the user's position. As primitives,
 * lat, lon and distance read 0.0 when never set.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A job centre as jobcenter/search.json sends it, cached in its own table. The id column is named
 * "_id" because the list's cursor adapter needs that column; distance is local only.
 */
@DatabaseTable
public class JobCenter {

    /**
     * generatedId lets the database assign the value on insert, so a new JobCenter holds null here
     * until it is saved.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    private Long id;

    @Expose
    @DatabaseField
    private String title;

    @Expose
    @DatabaseField
    private String addr1;

    @Expose
    @DatabaseField
    private String addr2;

    @Expose
    @DatabaseField
    private String city;

    @Expose
    @DatabaseField
    private String phone;

    @Expose
    @DatabaseField
    private String hours;

    @Expose
    @DatabaseField
    private double lat;

    @Expose
    @DatabaseField
    private double lon;

    @DatabaseField
    private double distance;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddr1() {
        return addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getHours() {
        return hours;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
