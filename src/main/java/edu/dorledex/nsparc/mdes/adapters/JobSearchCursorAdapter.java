/*
 * Binds rows of a job search cursor to list items showing a recent date, a distance in miles and a
 * favorite star, and toggles the favorite when the star area is tapped. A tap re-reads the job
 * through the ORMLite DAO, writes the negated favorite column in a partial update, sends an
 * analytics event, and posts new favorite and search cursors on the event bus for listeners to
 * reload.
 */
package edu.dorledex.nsparc.mdes.adapters;

import android.content.Context;
import android.database.Cursor;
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

public class JobSearchCursorAdapter extends SimpleCursorAdapter {
  final Dao<Job, Long> jobDao;

  public JobSearchCursorAdapter(final Context context, final int layout,
      final Cursor cursor, final String[] from,
      final int[] to, final int flags) {
    super(context, layout, cursor, from, to, flags);
    final DatabaseHelper dbHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
    jobDao = dbHelper.getJobDao();
  }

  @Override public void bindView(final View view, final Context context,
      final Cursor cursor) {
    super.bindView(view, context, cursor);
    // The cursor must supply _id, distance, favorite, jobSourceId and dateJobOrder; no job status
    // is read here, so dates are never shown as expired.
    final long id = cursor.getLong(cursor.getColumnIndex("_id"));
    final float miles_away = cursor.getFloat(cursor.getColumnIndex("distance"));
    boolean fav;
    final int isFavorite = cursor.getInt(cursor.getColumnIndex("favorite"));
    final String jobSourceId = cursor.getString(cursor.getColumnIndex("jobSourceId"));
    final String displayDate = cursor.getString(cursor.getColumnIndex("dateJobOrder"));

    final TextView date = view.findViewById(R.id.job_date);
    SystemUtil.translateRecentDate(displayDate, date, context, "");

    final TextView distance = view.findViewById(R.id.job_distance);
    // A distance of 12.0 renders as "(12.0 " plus the unit string and ")".
    distance.setText("(" + miles_away + " " + context.getResources().getString(R.string.unit_mile)
        + ")");

    // Any positive favorite value counts as favorited.
    fav = isFavorite > 0;

    final ImageView star = view.findViewById(R.id.job_favorite_star);
    // Without a star view the item shows no star and sets no click handler.
    if (star != null) {
      if (fav) {
        star.setImageResource(R.drawable.ic_star_selected);
      } else {
        star.setImageResource(R.drawable.ic_star_unselected);
      }
      view.findViewById(R.id.favorite_click_area).setOnClickListener(view1 -> {

        final UpdateBuilder<Job, Long> updateBuilder;
        try {
          // The row is read again at tap time so the toggle starts from the stored flag, not from
          // the value bound earlier.
          final Job job = jobDao.queryForId(id);
          //PartialUpdate
          updateBuilder = jobDao.updateBuilder();
          updateBuilder.where().eq("_id", id);
          updateBuilder.updateColumnValue("favorite", !job.isFavorite());
          updateBuilder.update();
          // job keeps the pre-update value, so true means it was just unfavorited; the star image
          // and the analytics event name follow the new state.
          if (job.isFavorite()) {
            star.setImageResource(R.drawable.ic_star_unselected);
            AnalyticsUtil.sendUIEvent(context, AnalyticsEvents.UI_INTERACTION.getEventName(),
                "ui_interaction", "job_search_unfavorite", jobSourceId, null);
          } else {
            star.setImageResource(R.drawable.ic_star_selected);
            AnalyticsUtil.sendUIEvent(context, AnalyticsEvents.UI_INTERACTION.getEventName(),
                "ui_interaction", "job_search_favorite", jobSourceId, null);
          }
          // Both lists are re-queried and posted whichever way the flag moved.
          BusProvider.getInstance()
              .post(new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(context)));
          BusProvider.getInstance()
              .post(new JobSearchCursorEvent(CursorUtil.getJobSearchCursor(context)));
        } catch (SQLException ex) {
          // A failed query or update is logged under the context's class name, and the star image
          // stays as it was.
          Timber.tag(context.getClass().getSimpleName()).e(ex);
        }
      });
    }
  }
}
