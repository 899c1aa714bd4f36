/*
 * Drives account sign-up from start to finish. openRegister goes from the login screen's
 * create-account button to the register screen, fill types a complete form, and each test then
 * clicks create. The success test follows the started intent into the dashboard. It then queries
 * the server directly with the same credentials to confirm the account exists. The failure test
 * checks that the user-name field carries the format error and that no activity was started.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.dashboard.DashboardAuthFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;

/** Creating an account from the login screen, then being signed in automatically; a bad user name is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void newAccountIsCreatedAndSignedIn() throws Exception {
        // The nanoTime suffix, reduced modulo 1000000 to at most six digits, gives each run a
        // different user name on the same server.
        String username = "newseeker" + System.nanoTime() % 1000000;
        RegisterActivity register = openRegister();
        fill(register, username, "Ruth", "Baker");
        register.findViewById(R.id.create_account).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda may only
        // capture effectively final locals. The condition also requires the dashboard as target,
        // so any other started intent does not end the wait.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null
                && DashboardActivity.class.getName().equals(next[0].getComponent().getClassName()));

        // The dashboard is built from the very intent the register screen started, so whatever
        // that intent carries reaches the new activity.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup().get();
        Backend.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof DashboardAuthFragment);
        assertTrue(AuthUtil.isAuthenticated(dashboard));
        Backend.waitFor(() -> dashboard.findViewById(R.id.nav_user) != null);
        assertEquals("Ruth Baker", ((TextView) dashboard.findViewById(R.id.nav_user)).getText().toString());
        // The server knows the new account: its credentials give a token.
        assertFalse(Backend.post("usertoken/create.json", "{\"username\":\"" + username + "\",\"password\":\"Garden2026\"}")
                .get("error").getAsBoolean());
        // It keeps the birth date as the app reads it back: epoch milliseconds of 04-15-1990.
        assertTrue(Backend.post("participantprofile/retrieve.json", "\"" + username + "\"", username, "Garden2026")
                .contains("\"dateOfBirth\":\"640137600000\""));
    }

    @Test
    public void badUserNameShowsTheFormatMessage() {
        RegisterActivity register = openRegister();
        // The user name begins with a digit, and the test expects it to be refused without any
        // activity being started.
        fill(register, "1badname", "Ruth", "Baker");
        register.findViewById(R.id.create_account).performClick();
        Backend.settle(200);
        assertEquals(register.getString(R.string.err_username_format), ((TextView) register.findViewById(R.id.id)).getError().toString());
        // A null next intent means the register screen did not navigate anywhere after the error.
        assertEquals(null, shadowOf(register).getNextStartedActivity());
    }

    /**
     * Tests enter through the login screen so the register screen receives the intent the login
     * builds, not one made here. pointAppAt is called before any activity is built.
     */
    private static RegisterActivity openRegister() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_create_account).performClick();
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills every field with valid values except the user name and the two names, which the caller
     * picks. The password and its confirmation match, and the success test later sends that same
     * password to the server.
     */
    private static void fill(RegisterActivity register, String username, String first, String last) {
        ((TextView) register.findViewById(R.id.first_name)).setText(first);
        ((TextView) register.findViewById(R.id.last_name)).setText(last);
        ((TextView) register.findViewById(R.id.date_of_birth)).setText("04-15-1990");
        ((TextView) register.findViewById(R.id.id)).setText(username);
        ((TextView) register.findViewById(R.id.password)).setText("Garden2026");
        ((TextView) register.findViewById(R.id.confirm_password)).setText("Garden2026");
        ((TextView) register.findViewById(R.id.security_answer)).setText("Rover");
    }
}
