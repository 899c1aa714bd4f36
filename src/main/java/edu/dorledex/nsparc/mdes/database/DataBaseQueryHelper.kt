/*
 * Looks up one ORMLite-stored Job by its jobSourceId column and returns it, or null when no row
 * matches or the query throws SQLException, which is only logged under the "database" tag.
 */
package edu.dorledex.nsparc.mdes.database

import android.content.Context

import com.j256.ormlite.android.apptools.OpenHelperManager
import com.j256.ormlite.stmt.QueryBuilder

import edu.dorledex.nsparc.mdes.models.Job

import java.sql.SQLException

import timber.log.Timber

const val TAG = "database"

object DataBaseQueryHelper {
    fun findJobBySourceId(context: Context, jobSourceId: String): Job? {
        val databaseHelper = OpenHelperManager
                .getHelper(context, DatabaseHelper::class.java)
        val jobDao = databaseHelper.jobDao
        val jobQueryBuilder: QueryBuilder<Job, Long> = jobDao.queryBuilder()
        var job: Job? = null
        try {
            jobQueryBuilder.where().eq("jobSourceId", jobSourceId)
            // queryForFirst returns the first matching row or null, so any rows after the first
            // that share the ID are ignored.
            job = jobQueryBuilder.queryForFirst()
        } catch (e: SQLException) {
            Timber.tag(TAG).e(e)
        } finally {
            // Runs on success and on failure alike, pairing each getHelper with one releaseHelper.
            OpenHelperManager.releaseHelper()
        }
        return job
    }
}
