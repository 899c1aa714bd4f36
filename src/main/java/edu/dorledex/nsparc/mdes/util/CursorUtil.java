package edu.dorledex.nsparc.mdes.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.constants.SortBy;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.Job;

import java.sql.SQLException;

import timber.log.Timber;

/**
 * Builds raw Android cursors over ORMLite queries for list adapters. The caller owns each returned
 * cursor and must close it.
 */
public class CursorUtil {
  /**
   * Get a {@link Cursor} for displaying job centers ordered by distance.
   *
   * @param context context of the calling Activity
   * @param databaseHelper helper used to access the job center table
   * @return Cursor for displaying a list of job centers, or null on a database error
   */
  public static Cursor getJobCenterCursor(Context context, DatabaseHelper databaseHelper) {
    Dao dao = databaseHelper.getJobCenterDao();
    QueryBuilder queryBuilder = dao.queryBuilder();

    Cursor cursor = null;
    // Nearest centers come first.
    queryBuilder.orderBy("distance", true);

    try {
      CloseableIterator iterator = dao.iterator(queryBuilder.prepare());
      // This cast holds only with ORMLite's Android backend. The iterator stays open because its
      // results back the returned cursor.
      AndroidDatabaseResults androidDatabaseResults = (AndroidDatabaseResults) iterator.getRawResults();
      cursor = androidDatabaseResults.getRawCursor();
    } catch (SQLException e) {
      // A failure leaves cursor null, so callers must handle a null cursor.
      Log.wtf(context.getClass().getSimpleName(), e.getMessage(), e);
    }

    return cursor;
  }

  /**
   * Get a {@link Cursor} for displaying Jobs that are favorited.
   *
   * @param context context of the calling Activity
   * @return Cursor for displaying a list of favorited jobs, or null on a database error
   */
  public static Cursor getJobFavoriteCursor(Context context) {
    Cursor cursor = null;

    try {
      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
      DatabaseHelper databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
      Dao<Job, Long> dao = databaseHelper.getJobDao();
      QueryBuilder<Job, Long> queryBuilder = dao.queryBuilder();

      // Only jobs flagged as favorites are returned.
      queryBuilder.where().eq("favorite", Boolean.TRUE);

      String sortBy = sharedPrefs.getString(PrefKey.SORT_BY, Default.SORT_BY);
      // Any stored value other than SortBy.DISTANCE falls back to the newest dateJobOrder first.
      if (sortBy.equals(SortBy.DISTANCE)) {
        queryBuilder.orderBy("distance", true);
      } else {
        queryBuilder.orderBy("dateJobOrder", false);
      }

      AndroidDatabaseResults androidDatabaseResults = (AndroidDatabaseResults) dao.iterator(queryBuilder.prepare())
          .getRawResults();
      cursor = androidDatabaseResults.getRawCursor();
    } catch (SQLException e) {
      Log.wtf(context.getClass().getSimpleName(), e.getMessage(), e);
    }

    return cursor;
  }

  /**
   * Get a cursor for displaying jobs that match the users search
   *
   * @param context context of the calling Activity
   * @return Cursor for displaying a list of searched jobs, or null on a database error
   */
  public static Cursor getJobSearchCursor(Context context) {
    Cursor cursor = null;

    try {
      PreferenceManager.getDefaultSharedPreferences(context);
      DatabaseHelper databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
      Dao<Job, Long> dao = databaseHelper.getJobDao();
      QueryBuilder<Job, Long> queryBuilder = dao.queryBuilder();


      // There is no orderBy, so rows come back in the database's own order.
      queryBuilder.where().eq("search", Boolean.TRUE);

      AndroidDatabaseResults androidDatabaseResults = (AndroidDatabaseResults) dao.iterator(queryBuilder.prepare())
              .getRawResults();
      cursor = androidDatabaseResults.getRawCursor();
    } catch (SQLException e) {
      Timber.tag(context.getClass().getSimpleName()).wtf(e);
    }

    return cursor;
  }
}
