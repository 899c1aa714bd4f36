/*
 * Plain holder for one list row: its two texts, whether the icon shows, the icon resource and the
 * icon's click handler. It has no JSON annotations and no logic, so whoever builds the list sets
 * each value and the list reads them back.
 */
package edu.dorledex.nsparc.mdes.models;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * One card of the add-occupation-code list: an experience's title and duration, and the button
 * that adds the code to it or removes it.
 */
public class OsocCard {

    private String header;

    private String title;

    private boolean imageVisible;

    /**
     * A drawable resource id. If it is never set, it stays 0.
     */
    @DrawableRes
    private int headerImage;

    /**
     * Kept as given. It is null until setImageClick is called.
     */
    private View.OnClickListener imageClick;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isImageVisible() {
        return imageVisible;
    }

    public void setImageVisible(boolean imageVisible) {
        this.imageVisible = imageVisible;
    }

    @DrawableRes
    public int getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(@DrawableRes int headerImage) {
        this.headerImage = headerImage;
    }

    public View.OnClickListener getImageClick() {
        return imageClick;
    }

    public void setImageClick(View.OnClickListener imageClick) {
        this.imageClick = imageClick;
    }
}
