package edu.dorledex.nsparc.mdes;

import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base parent class for {@link androidx.appcompat.app.AppCompatActivity} classes in the app.
 */
public class BaseActivity extends AppCompatActivity {
	
	/**
	 * Sets whether the app is allowed to orientate into landscape.
	 */
	@Override
	public void onResume() {
		// The orientation request is reapplied on every resume, so a change to allowLandscape
		// takes effect when the user comes back to any screen.
		super.onResume();
		
		// See if landscape mode is allowed
		if (MSWorksApplication.allowLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
	}
	
	/**
	 * Pops the help overlay from the back stack when pausing.
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		// prevent the help overlay from being saved in the back stack
		if (getSupportFragmentManager().findFragmentByTag("help") != null) {
			// This pops only the top back stack entry, so it relies on the help overlay being the
			// most recent entry added.
			getSupportFragmentManager().popBackStackImmediate();
		}
	}
}
