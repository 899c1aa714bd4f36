/*
 * Separate Java entry point that writes ORMLite's table configuration file, ormlite_config.txt,
 * outside the running app.
 */
package edu.dorledex.nsparc.mdes.database;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {
    public static void main(String[] args) throws Exception {
        writeConfigFile("ormlite_config.txt");
    }
}
