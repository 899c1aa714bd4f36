/*
 * Builds one form row for a participant experience: an autocomplete field that searches the osoc
 * table by title, plus start and end date fields. The public constructor inflates
 * layout_experience and looks up the three child views. It then wires a SimpleCursorAdapter whose
 * filter runs a full-text MATCH query, and fills the dates from the given experience when one is
 * supplied. The other members let callers read or swap the child view references and carry a
 * server id.
 */
package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;

import androidx.annotation.NonNull;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;

@SuppressWarnings("unused")
public class ParticipantExperienceLayout extends LinearLayout {
    private AutoCompleteTextView m_osoc;
    private EditText m_start;
    private EditText m_end;
    /**
     * This defaults to 0 until setServerId is called; nothing in this class reads it.
     */
    private long m_serverId;

    /**
     * The view-style constructors are private, so code outside this class can only use the
     * constructor that takes a DatabaseHelper.
     */
    private ParticipantExperienceLayout(@NonNull final Context context) {
        super(context);
    }

    private ParticipantExperienceLayout(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
    }

    private ParticipantExperienceLayout(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ParticipantExperienceLayout(final Context context, @NonNull final DatabaseHelper databaseHelper, final ParticipantExperience experience) {
        super(context);

        // inflate attaches layout_experience under this LinearLayout, which is why the
        // findViewById calls that follow find its children.
        inflate(getContext(), R.layout.layout_experience, this);

        m_osoc = findViewById(R.id.osoc);
        m_start = findViewById(R.id.start_date);
        m_end = findViewById(R.id.end_date);

        // The adapter starts with a null cursor, so suggestions exist only after the filter query
        // has run. Each row shows the title column in text1.
        final SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(getContext(), android.R.layout.simple_list_item_1, null,
                new String[] { "title" }, new int[] { android.R.id.text1 }, 0);
        mAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence cs) {
                // A null constraint returns a null cursor, which leaves the list with no
                // suggestions.
                if (cs != null) {
                    // Appending * makes a prefix search under SQLite full-text MATCH: typing weld
                    // sends weld* and matches titles with a word starting with weld.
                    final String query = cs.toString().concat("*");
                    return databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM osoc WHERE title MATCH ?", new String[] { query });
                }
                return null;
            }
        });
        mAdapter.setCursorToStringConverter(new SimpleCursorAdapter.CursorToStringConverter() {
            @Override
            public CharSequence convertToString(Cursor cursor) {
                // The title of the chosen row is the text written back into the field when a
                // suggestion is picked.
                return cursor.getString(cursor.getColumnIndex("title"));
            }
        });

        m_osoc.setAdapter(mAdapter);
        m_osoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a suggestion moves the adapter's cursor to the chosen row.
                mAdapter.getCursor().moveToPosition(position);
            }
        });
        m_osoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection by keys keeps the cursor on the highlighted row too, so a read from
                // getCursor afterward points at that entry.
                mAdapter.getCursor().moveToPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // With a null experience the date fields stay empty. Otherwise both dates must be
        // non-null, since toString is called on each.
        if (experience != null) {
            m_start.setText(experience.getStartDate().toString());
            m_end.setText(experience.getStopDate().toString());
        }
    }

    @SuppressWarnings("unused")
    @NonNull
    public AutoCompleteTextView getOsoc() {
        return m_osoc;
    }

    @SuppressWarnings("unused")
    public void setOsoc(@NonNull final AutoCompleteTextView osoc) {
        // Only the field is swapped: the view shown in the layout stays, and the passed view is
        // not added to it. The start and end setters behave the same way.
        m_osoc = osoc;
    }

    @SuppressWarnings("unused")
    @NonNull
    public EditText getStart() {
        return m_start;
    }

    @SuppressWarnings("unused")
    public void setStart(@NonNull final EditText start) {
        m_start = start;
    }

    @SuppressWarnings("unused")
    @NonNull
    public EditText getEnd() {
        return m_end;
    }

    @SuppressWarnings("unused")
    public void setEnd(@NonNull final EditText end) {
        m_end = end;
    }

    public long getServerId() {
        return m_serverId;
    }

    public void setServerId(final long serverId) {
        m_serverId = serverId;
    }
}
