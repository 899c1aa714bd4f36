package edu.dorledex.nsparc.mdes.eventbus;

import android.database.Cursor;

/**
 * Posted when the job search rows changed; carries the new cursor for the search list, or null
 * when there are no results.
 */
public class JobSearchCursorEvent {

    private final Cursor cursor;

    public JobSearchCursorEvent(Cursor cursor) {
        this.cursor = cursor;
    }

    public Cursor getCursor() {
        return cursor;
    }
}
