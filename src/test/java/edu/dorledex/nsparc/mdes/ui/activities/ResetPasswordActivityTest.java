/*
 * Checks that the login screen's forgot-password button starts the reset-password screen, and that
 * this screen shows both its title and its help text.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The login's "forgot password" opens the reset-password screen with its instructions. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_forgot_password).performClick();
        // Building the reset screen from the intent the login started, rather than a fresh one,
        // ties the check to the login's own navigation.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        String screen = Backend.visibleText(reset);
        // The whole visible text is the assertion message, so a failure prints what the screen
        // showed.
        assertTrue(screen, screen.contains(reset.getString(R.string.title_activity_reset_password))
                && screen.contains(reset.getString(R.string.reset_password_help)));
    }
}
