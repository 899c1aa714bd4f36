package edu.dorledex.nsparc.mdes.eventbus;

import android.database.Cursor;

/**
 * Posted when the favourite jobs changed; carries the new cursor for the favourites list.
 */
public class JobFavoriteCursorEvent {

    private final Cursor cursor;

    public JobFavoriteCursorEvent(Cursor cursor) {
        this.cursor = cursor;
    }

    public Cursor getCursor() {
        return cursor;
    }
}
