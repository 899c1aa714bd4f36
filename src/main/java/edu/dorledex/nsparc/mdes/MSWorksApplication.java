/*
 * Sets up process-wide state when the application starts and publishes it through public static
 * fields that other code reads: the application context, a shared Gson instance, the landscape
 * flag and the dependency component. onCreate runs these steps in order and builds the component
 * last, so each static is null or false until onCreate has run.
 */
package edu.dorledex.nsparc.mdes;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import edu.dorledex.nsparc.mdes.di.AppComponent;
import edu.dorledex.nsparc.mdes.di.AppModule;
import edu.dorledex.nsparc.mdes.di.DaggerAppComponent;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences;

import java.util.Properties;

public class MSWorksApplication extends Application {
  public static Context context;
  public static Properties properties = new Properties();
  public static Gson gson;
  public static boolean allowLandscape;
  public static AppComponent appComponent;

  @Override public void onCreate() {
    super.onCreate();
    MSWorksApplication.context = getApplicationContext();

    MSWorksApplication.gson = new Gson();

    new AppPreferences(this);

    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

    allowLandscape = getResources().getBoolean(R.bool.allow_landscape);

    // Kindle devices get their own preference defaults; the false argument keeps defaults from
    // being applied again once they have been set.
    if(SystemUtil.isKindle()) {
      PreferenceManager.setDefaultValues(this, R.xml.settings_kindle, false);
    } else {
      PreferenceManager.setDefaultValues(this, R.xml.settings, false);
    }

    appComponent = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .build();
  }
}
