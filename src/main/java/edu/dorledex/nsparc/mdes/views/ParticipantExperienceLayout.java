/*
 * Builds one row of an experience form from layout_experience: an auto-complete box for osoc
 * titles plus start and end date fields. Suggestions come from a SQLite MATCH query on the osoc
 * table through the given DatabaseHelper, and the adapter's cursor follows whichever suggestion is
 * tapped or selected. The getters hand the child views to callers so they can read what was
 * entered.
 */
package edu.dorledex.nsparc.mdes.views;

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

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;

public class ParticipantExperienceLayout extends LinearLayout {

	private AutoCompleteTextView osoc;
	private EditText start, end;
	private long serverId;

	public ParticipantExperienceLayout(Context context, final DatabaseHelper databaseHelper, final ParticipantExperience experience) {
		super(context);
		inflate(getContext(), R.layout.layout_experience, this);

		osoc = (AutoCompleteTextView) findViewById(R.id.osoc);
		start = (EditText) findViewById(R.id.start_date);
		end = (EditText) findViewById(R.id.end_date);

		// Starts with no cursor; the filter provider below supplies a fresh one for each query,
		// and each row's title column fills the one-line item.
		final SimpleCursorAdapter adapter = new SimpleCursorAdapter(getContext(), android.R.layout.simple_list_item_1, null, new String[] { "title" }, new int[] { android.R.id.text1 }, 0);
		adapter.setFilterQueryProvider(new FilterQueryProvider() {
			@Override
			public Cursor runQuery(CharSequence constraint) {
				// A null constraint yields a null cursor, which gives the adapter no rows to
				// suggest.
				Cursor cursor = null;
				if (constraint != null) {
					// The trailing asterisk makes the typed text a prefix term, so typing "wel"
					// matches titles with a word beginning "wel".
					final String term = constraint.toString().concat("*");
					cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM osoc WHERE title MATCH ?", new String[] { term });
				}
				return cursor;
			}
		});
		adapter.setCursorToStringConverter(new SimpleCursorAdapter.CursorToStringConverter() {
			@Override
			public CharSequence convertToString(Cursor cursor) {
				// Puts the chosen row's title into the text box instead of the cursor's default
				// string form.
				return cursor.getString(cursor.getColumnIndex("title"));
			}
		});
		osoc.setAdapter(adapter);
		osoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap on a suggestion moves the adapter's cursor to the chosen row.
				adapter.getCursor().moveToPosition(position);
			}
		});
		osoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				adapter.getCursor().moveToPosition(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				/* Do nothing. */
			}
		});

		// Without an experience the date fields stay empty; with one, both dates must be non-null
		// because toString is called on each.
		if (experience != null) {
			start.setText(experience.getStartDate().toString());
			end.setText(experience.getStopDate().toString());
		}
	}

	/**
	 * Kept private, so instances come only from the constructor that inflates the layout and finds
	 * the child views.
	 */
	private ParticipantExperienceLayout(Context context) {
		super(context);
	}

	private ParticipantExperienceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private ParticipantExperienceLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoCompleteTextView getOsoc() {
		return osoc;
	}

	public void setOsoc(AutoCompleteTextView osoc) {
		this.osoc = osoc;
	}

	public EditText getStart() {
		return start;
	}

	public void setStart(EditText start) {
		this.start = start;
	}

	public EditText getEnd() {
		return end;
	}

	public void setEnd(EditText end) {
		this.end = end;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}
}
