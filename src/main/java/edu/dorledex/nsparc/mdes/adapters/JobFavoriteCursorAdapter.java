/*
 * Binds rows of a job cursor to list items that show either an expired label or a recent date, a
 * distance in miles and a favorite star, and lets the user toggle the star. A tap re-reads the job
 * through the ORMLite DAO, flips its favorite column with a partial update and sends an analytics
 * event. It then posts freshly queried favorite and search cursors on the event bus so listening
 * screens can reload. Unfavoriting also shows a snackbar whose undo restores the flag and posts
 * both cursors again.
 */
package edu.dorledex.nsparc.mdes.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.eventbus.BusProvider;
import edu.dorledex.nsparc.mdes.eventbus.JobFavoriteCursorEvent;
import edu.dorledex.nsparc.mdes.eventbus.JobSearchCursorEvent;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.util.CursorUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import java.sql.SQLException;

import timber.log.Timber;

public class JobFavoriteCursorAdapter extends SimpleCursorAdapter {
  final Dao<Job, Long> jobDao;
  /**
   * Text colors of the date view as first seen, cached so that a recycled view that showed the red
   * expired label can be reset to them.
   */
  private ColorStateList defaultDateColors;

  public JobFavoriteCursorAdapter(final Context context, final int layout,
      final Cursor cursor, final String[] from,
      final int[] to, final int flags) {
    super(context, layout, cursor, from, to, flags);
    final DatabaseHelper dbHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
    jobDao = dbHelper.getJobDao();
  }

  @Override public void bindView(View view, final Context context, Cursor cursor) {
    super.bindView(view, context, cursor);
    // The cursor must supply the _id, distance, favorite, jobSourceId, dateJobOrder and jobStatus
    // columns.
    final long id = cursor.getLong(cursor.getColumnIndex("_id"));
    final float miles_away = cursor.getFloat(cursor.getColumnIndex("distance"));
    boolean fav;
    int isFavorite = cursor.getInt(cursor.getColumnIndex("favorite"));
    String jobSourceId = cursor.getString(cursor.getColumnIndex("jobSourceId"));
    String displayDate = cursor.getString(cursor.getColumnIndex("dateJobOrder"));
    String jobStatus = cursor.getString(cursor.getColumnIndex("jobStatus"));

    TextView date = view.findViewById(R.id.job_date);
    if (defaultDateColors == null) {
      defaultDateColors = date.getTextColors();
    }

    // jobStatus must not be null; CLOSED in any letter case shows the expired label in red, any
    // other status restores the cached colors and renders the date as a recent date.
    if (jobStatus.equalsIgnoreCase("CLOSED")) {
      date.setText(R.string.label_expired);
      date.setTextColor(Color.parseColor("#FF0000"));
    } else {
      date.setTextColor(defaultDateColors);
      SystemUtil.translateRecentDate(displayDate, date, context, "");
    }

    TextView distance = view.findViewById(R.id.job_distance);
    // For example a distance of 2.5 gives "(2.5 " followed by the unit string and ")".
    distance.setText(
        "(" + miles_away + " " + context.getResources().getString(R.string.unit_mile) + ")");

    // Any positive favorite value counts as favorited.
    fav = isFavorite > 0;

    final ImageView star = view.findViewById(R.id.job_favorite_star);

    // Layouts without a star view get no star image and no click handler.
    if (star != null) {
      if (fav) {
        star.setImageResource(R.drawable.ic_star_selected);
      } else {
        star.setImageResource(R.drawable.ic_star_unselected);
      }

      view.findViewById(R.id.favorite_click_area).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          try {
            // The row is read again at tap time, so the toggle starts from the stored flag rather
            // than from the value bound when the view was drawn.
            Job job = jobDao.queryForId(id);
            //PartialUpdate
            UpdateBuilder<Job, Long> updateBuilder = jobDao.updateBuilder();
            updateBuilder.where().eq("_id", id);

            if (job.isFavorite()) {
              updateBuilder.updateColumnValue("favorite", false);
            } else {
              updateBuilder.updateColumnValue("favorite", true);
            }

            updateBuilder.update();
            // job still holds the value read before the update, so true here means the job has
            // just been unfavorited.
            if (job.isFavorite()) {
              star.setImageResource(R.drawable.ic_star_unselected);
              AnalyticsUtil.sendUIEvent(context, AnalyticsEvents.UI_INTERACTION.getEventName(),
                  "ui_interaction", "job_search_unfavorite", jobSourceId, null);
              // The context must be an Activity for this cast; the snackbar is attached to its
              // content view.
              SystemUtil.showSnackbar( ((Activity) context).findViewById(android.R.id.content),
                  R.string.snackbar_unfavorite, R.string.snackbar_undo, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                      //Make actual job become a favorite again
                      job.setFavorite(true);
                      try {
                        jobDao.update(job);
                      } catch (SQLException ex) {
                        Timber.tag(context.getClass().getSimpleName()).e(ex);
                      }

                      //Push all refreshed cursor list back to fragment
                      BusProvider.getInstance().post(
                          new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(context)));
                      BusProvider.getInstance().post(new JobSearchCursorEvent(CursorUtil.getJobSearchCursor(context)));
                    }
                  });
            } else {
              star.setImageResource(R.drawable.ic_star_selected);
              AnalyticsUtil.sendUIEvent(context, AnalyticsEvents.UI_INTERACTION.getEventName(),
                  "ui_interaction", "job_search_favorite", jobSourceId, null);
            }
            // Both cursors are queried again and posted after either branch, so the favorites list
            // and the search list both reflect the change.
            BusProvider.getInstance()
                .post(new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(context)));
            BusProvider.getInstance()
                .post(new JobSearchCursorEvent(CursorUtil.getJobSearchCursor(context)));
          } catch (SQLException ex) {
            Timber.tag(context.getClass().getSimpleName()).e(ex);
          }
        }
      });
    }
  }
}
