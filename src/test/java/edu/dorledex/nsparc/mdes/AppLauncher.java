package edu.dorledex.nsparc.mdes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.ui.activities.DashboardVersionCheckTest;
import edu.dorledex.nsparc.mdes.ui.activities.SplashActivity;

/**
 * The start: Robolectric is the app's host here. This launcher starts the stand-in backend, launches the
 * app's launcher activity through its Application, follows it to the next screen and prints what that
 * screen shows, then runs the version check the dashboard started and prints its outcome. Run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Activity screen = Robolectric.buildActivity(shadowOf(next[0]).getIntentClass().asSubclass(Activity.class), next[0])
                .setup().get();
        Backend.settle(2000);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " - " + screen.getTitle());
        System.out.print(Backend.visibleText(screen));
        AlertDialog dialog = DashboardVersionCheckTest.runStartedVersionCheck(RuntimeEnvironment.getApplication());
        System.out.println("Version check: " + (dialog == null ? "no dialog" : shadowOf(dialog).getTitle()));
    }
}
