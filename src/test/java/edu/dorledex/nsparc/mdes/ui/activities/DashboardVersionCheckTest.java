package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.background_services.VersionCheckForeGroundServices;

import stubs.server.BackendServer;

/**
 * The dashboard starts the version-check service, which asks the server's version/android. The
 * server's version comes from its own state (BackendServer.set), never from the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardVersionCheckTest {

    @After
    public void restoreServerVersion() {
        BackendServer.at(Backend.start()).set("version", "4.3.0");
    }

    /** Opens the dashboard, runs the service it started and returns the dialog shown afterwards. */
    private static AlertDialog checkWithServerVersion(String version) {
        Application app = RuntimeEnvironment.getApplication();
        Backend.pointAppAt(app);
        BackendServer.at(Backend.start()).set("version", version);
        Robolectric.buildActivity(DashboardActivity.class).setup();
        return runStartedVersionCheck(app);
    }

    /** Runs the version-check service the dashboard started, as Android would, and returns the dialog shown afterwards. */
    public static AlertDialog runStartedVersionCheck(Application app) {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VersionCheckForeGroundServices.class.getName(), started.getComponent().getClassName());
        // Robolectric's ResultReceiver calls onReceiveResult on the sending (network) thread and ignores
        // its Handler; Android posts the result to that Handler, the main looper here. Deliver it so.
        ResultReceiver appReceiver = started.getParcelableExtra("checkVersionReceiver");
        Handler main = new Handler(Looper.getMainLooper());
        started.putExtra("checkVersionReceiver", new ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                main.post(() -> appReceiver.send(code, data));
            }
        });
        ServiceController<VersionCheckForeGroundServices> service =
                Robolectric.buildService(VersionCheckForeGroundServices.class, started).create().startCommand(0, 1);
        Backend.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        Backend.settle(100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newerServerVersionShowsUpdateDialogThatCannotBeDismissed() {
        AlertDialog dialog = checkWithServerVersion("4.4.0");
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.incorrect_version_title), shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void sameVersionShowsNothing() {
        assertNull(checkWithServerVersion("4.3.0"));
    }

    @Test
    public void olderServerVersionShowsNothing() {
        assertNull(checkWithServerVersion("4.2.5"));
    }

    @Test
    public void failedCheckShowsTheCodesMessage() {
        AlertDialog dialog = checkWithServerVersion(null);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.unable_to_check_version), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.error_server), shadowOf(dialog).getMessage().toString());
    }
}
