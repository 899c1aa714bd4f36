/*
 * Holds one tool record that ORMLite maps to a table and Gson can serialize, plus a selection flag
 * used only in memory. The COL_ constants name the same columns as the annotated fields, so query
 * code can refer to them by string.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Objects;

@DatabaseTable
public class Tool {
    /**
     * Each constant matches its field's name, which ORMLite uses as the column name when none is
     * given. Renaming a field without updating its constant breaks queries built from these
     * strings.
     */
    public static final String COL_ID = "id";
    public static final String COL_TOOL_TECH = "toolTech";
    public static final String COL_TOOL_NAME = "toolName";
    public static final String COL_COMMODITY_CODE = "commodityCode";
    public static final String COL_COMMODITY_TITLE = "commodityTitle";

    @DatabaseField
    @Expose
    private long id;

    @DatabaseField
    @Expose
    private String toolTech;

    @DatabaseField
    @Expose
    private String toolName;

    @DatabaseField
    @Expose
    private String commodityCode;

    @DatabaseField
    @Expose
    private String commodityTitle;

    Boolean checkBox = false;

    public Boolean getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(Boolean checkBox) {
        this.checkBox = checkBox;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToolTech() {
        return toolTech;
    }

    public void setToolTech(String toolTech) {
        this.toolTech = toolTech;
    }

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public void setCommodityTitle(String commodityTitle) {
        this.commodityTitle = commodityTitle;
    }

    /**
     * Compares id, the four text fields and checkBox, and Objects.equals treats two nulls as
     * equal. Because checkBox takes part, toggling the selection changes both equality and the
     * hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Tool tool = (Tool) o;
        return id == tool.id
                && Objects.equals(toolTech, tool.toolTech)
                && Objects.equals(toolName, tool.toolName)
                && Objects.equals(commodityCode, tool.commodityCode)
                && Objects.equals(commodityTitle, tool.commodityTitle)
                && Objects.equals(checkBox, tool.checkBox);
    }

    /**
     * Uses the same six fields as equals. A Tool held in a hash-based set must not have any of
     * them changed, checkBox included, while it is stored there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, toolTech, toolName, commodityCode, commodityTitle, checkBox);
    }
}
