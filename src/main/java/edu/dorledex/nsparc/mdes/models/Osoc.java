package edu.dorledex.nsparc.mdes.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of the FTS4 table osoc(_id, title) that DatabaseHelper creates and fills from R.raw.osoc:
 * an occupation code and its title.
 */
@DatabaseTable(tableName = "osoc")
public class Osoc {

    @DatabaseField(columnName = "_id", id = true)
    private String id;

    @DatabaseField
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
