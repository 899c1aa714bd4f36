/*
 * Checks three login outcomes. A job seeker lands on the dashboard, which hosts the signed-in
 * fragment and shows the first and last name as the server's profile holds them. A wrong password
 * shows the login error toast, leaves the app unauthenticated and starts nothing. An employer is
 * recognised as one and sent to choose a location instead of the dashboard.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.dashboard.DashboardAuthFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;

/** Logging in as a job seeker, with a wrong password, and as an employer. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void jobSeekerLandsOnSignedInDashboardWithNameInDrawer() throws Exception {
        LoginActivity login = Backend.signIn("mwalker", "Walker2026");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // DashboardAuthFragment in the container is what marks the dashboard as the signed-in one.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof DashboardAuthFragment);

        // The expected name comes from the server's profile, so the check does not hang on a fixed
        // string.
        JsonObject profile = profileOnServer("mwalker", "Walker2026");
        assertEquals(profile.get("firstName").getAsString() + " " + profile.get("lastName").getAsString(),
                ((TextView) dashboard.findViewById(R.id.nav_user)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheLoginFailureMessage() {
        // The form is filled here by hand, so the password can be wrong.
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_username)).setText("mwalker");
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.et_login_password)).getEditText().setText("Wrong2026x");
        login.findViewById(R.id.btn_login_log_in).performClick();
        // The toast is the only visible sign that the failed call returned; its text is checked
        // once any toast exists.
        Backend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.error_login), ShadowToast.getTextOfLatestToast());
        assertFalse(AuthUtil.isAuthenticated(login));
        // No started activity means the screen stayed on login.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void employerGoesToChooseALocation() {
        LoginActivity login = Backend.signIn("acmeadmin", "Employer2026");
        assertTrue(AuthUtil.isEmployer(login));
        assertEquals(LocationSelectionActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The profile as the server holds it, asked with a token of the user's own. */
    private static JsonObject profileOnServer(String user, String password) throws Exception {
        // The username is sent as a quoted JSON string body, and the profile sits under the
        // answer's model member.
        return JsonParser.parseString(Backend.post("participantprofile/retrieve.json", "\"" + user + "\"", user, password))
                .getAsJsonObject().getAsJsonObject("model");
    }
}
