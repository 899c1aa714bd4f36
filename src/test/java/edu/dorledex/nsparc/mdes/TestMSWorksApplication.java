package edu.dorledex.nsparc.mdes;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric uses this class in place of the manifest's MSWorksApplication (same name with "Test"
 * in front). It does the one thing the host does on a device before the application starts: Firebase's
 * init provider, which Robolectric doesn't run, initialises the default FirebaseApp.
 */
public class TestMSWorksApplication extends MSWorksApplication {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
