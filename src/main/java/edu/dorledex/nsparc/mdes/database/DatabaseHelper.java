/*
 * Creates and upgrades the local SQLite database through ORMLite and hands out cached DAOs for job
 * centers, jobs, Osoc rows and tools. The constructor loads all four DAOs through lazy getters. On
 * first creation, three tables come from entity classes. The osoc table is built as an FTS4 table
 * by raw SQL and filled line by line from a raw resource. Upgrades from versions 200 to 203 drop
 * every table, rebuild through onCreate and reset the cached update times.
 */
package edu.dorledex.nsparc.mdes.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobCenter;
import edu.dorledex.nsparc.mdes.models.Osoc;
import edu.dorledex.nsparc.mdes.models.Tool;
import edu.dorledex.nsparc.mdes.util.PreferenceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;

import timber.log.Timber;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TAG = DatabaseHelper.class.getName();

    private static final String DATABASE_NAME = "OESS.db";
    /**
     * Raising this number runs onUpgrade on existing installs, but onUpgrade acts only when the
     * old version is 200 through 203.
     */
    private static final int DATABASE_VERSION = 204;

    private Context context;

    private Dao<JobCenter, Long> jobCenterDao;
    private Dao<Job, Long> jobDao;

    private Dao<Osoc, Integer> osocDao;
    private Dao<Tool, Long> toolDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        this.context = context;

        jobCenterDao = getJobCenterDao();
        jobDao = getJobDao();

        osocDao = getOsocDao();
        toolDao = getToolDao();
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, JobCenter.class);
            TableUtils.createTable(connectionSource, Job.class);
            TableUtils.createTable(connectionSource, Tool.class);

            // An FTS4 virtual table needs CREATE VIRTUAL TABLE syntax, which
            // TableUtils.createTable does not produce, so this table is made by raw SQL with only
            // _id and title columns.
            database.execSQL("CREATE VIRTUAL TABLE 'osoc' USING fts4(_id TEXT PRIMARY KEY, title TEXT)");

            // Fill the osoc table from the SQL statements in the raw resource
            try {
                populateOsocFromFile(database, R.raw.osoc);
            } catch (IOException e) {
                Timber.tag(TAG).e(e);
                // onCreate cannot declare checked exceptions, so rethrowing unchecked aborts
                // database creation.
                throw new RuntimeException(e);
            }
        } catch (SQLException e) {
            Timber.tag(TAG).e(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Old versions 200 to 203 all reach one rebuild, while any other old version, such as 199,
        // leaves the tables untouched. Example: going from 203 to 204 drops and recreates all four
        // tables.
        switch (oldVersion) {
            case 200:
            case 201:
            case 202:
            case 203:
                try {
                    // The true flag ignores errors, so a table that is already missing does not
                    // stop the others from being dropped.
                    TableUtils.dropTable(jobDao, true);
                    TableUtils.dropTable(jobCenterDao, true);
                    TableUtils.dropTable(osocDao, true);
                    TableUtils.dropTable(toolDao, true);

                    onCreate(database, connectionSource);

                    // HEADS UP: This is to clear the caching update time
                    // Clearing happens only after the tables are rebuilt, so cached data is
                    // fetched again into the empty tables.
                    PreferenceUtils.INSTANCE.clearCacheTimeUpdate(context);
                } catch (SQLException e) {
                    // A failing drop is only logged. The rebuild and cache reset after it are
                    // skipped, and the upgrade returns normally.
                    Timber.tag(TAG).e(e);
                }

                break;
        }
    }

    /**
     * Loads the DAO on first use and caches it. On SQLException it logs, returns null and leaves
     * the field null, so a later call tries again. The other three getters follow the same steps.
     */
    public Dao<JobCenter, Long> getJobCenterDao() {
        if (jobCenterDao == null) {
            try {
                jobCenterDao = getDao(JobCenter.class);
            } catch (SQLException e) {
                Timber.tag("getJobCenterDao").e(e, "Error retrieving Job Center DAO");
            }
        }

        return jobCenterDao;
    }

    public Dao<Job, Long> getJobDao() {
        if (jobDao == null) {
            try {
                jobDao = getDao(Job.class);
            } catch (SQLException e) {
                Timber.tag("getJobDao").e(e, "Error retrieving Job DAO");
            }
        }

        return jobDao;
    }

    public Dao<Osoc, Integer> getOsocDao() {
        if (osocDao == null) {
            try {
                osocDao = getDao(Osoc.class);
            } catch (SQLException e) {
                Timber.tag("getOsocDao").e(e, "Error retrieving Osoc DAO");
            }
        }

        return osocDao;
    }

    public Dao<Tool, Long> getToolDao() {
        if (toolDao == null) {
            try {
                toolDao = getDao(Tool.class);
            } catch (SQLException e) {
                Timber.tag("getToolDao").e(e, "Error retrieving Tool DAO");
            }
        }

        return toolDao;
    }

    @Override
    public void close() {
        // Clears the cached job center, job and tool DAOs, so those getters load new ones on their
        // next call.
        super.close();

        jobCenterDao = null;
        jobDao = null;

        toolDao = null;
    }

    /**
     * Runs each line of the resource as one SQL statement, so the file must hold one complete
     * statement per line. Returns the count of statements run and stops once the reader reports no
     * more input ready.
     */
    public int populateOsocFromFile(SQLiteDatabase database, int resource) throws IOException, SQLException {
        InputStream raw = context.getResources().openRawResource(resource);
        BufferedReader reader = new BufferedReader(new InputStreamReader(raw));
        int commands = 0;

        while (reader.ready()) {
            database.execSQL(reader.readLine());
            commands++;
        }

        reader.close();
        Timber.tag("OSOC POPULATION DONE").d("OSOC POPULATION DONE");
        return commands;
    }
}
