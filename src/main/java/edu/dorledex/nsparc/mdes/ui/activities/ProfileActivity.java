/*
 * Shows the signed-in user's profile screen inside the top-level navigation-drawer shell. On first
 * creation it reads the roles from the stored user token and places either the employer profile
 * fragment or the participant profile fragment in the profile container. Editing an experience
 * launches ProfileEditActivity for a result. A RESULT_OK coming back is passed on through
 * setResult, so whatever started this screen also learns that profile data changed. Back
 * navigation plays a slide-out animation only when this screen was opened with the "updateExp"
 * section extra.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.models.Authorities;
import edu.dorledex.nsparc.mdes.models.Roles;
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ProfileFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.EmployerProfileFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import java.util.Set;

public class ProfileActivity extends BaseTopLevelActivity implements NavDrawerAnonFragment.NavDrawerCallbacks,
        NavDrawerAuthFragment.NavDrawerCallbacks, ProfileFragment.ProfileCallbacks,
        AboutFragment.AboutCallbacks {

    /**
     * Intent extra keys and values. intentKeyId is the same "Id" string that ProfileEditActivity
     * reads, so an id stored under either constant reaches the edit screen.
     */
    public static final String intentKeySection = "section";
    public static final String intentUpdateExp = "updateExp";
    public static final String intentValueEditExperience = "edit_experience";
    public static final String intentKeyId = "Id";

    /**
     * Request codes for child activities. Of these, this class itself passes only
     * UPDATE_EXPERIENCE.
     */
    public final static int UPDATE_PROFILE = 1;
    public final static int ADD_EXPERIENCE = 2;
    public final static int UPDATE_EXPERIENCE = 3;

    @SuppressWarnings("ConstantConditions")
    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_profile);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // profile fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            boolean userIsEmployer = false;
            // A null or empty role set skips the loop, and the participant profile is shown. The
            // loop checks every entry, and any one ROLE_EMPLOYER entry is enough. For example,
            // roles {participant, employer} give the employer fragment.
            Set<Authorities> roles = AuthUtil.getUserToken(this).getRoles();

            if (roles != null && roles.size() > 0) {
                for (Authorities res : roles) {
                    // Null roles are skipped before equals is called on them.
                    if (res.getRole() != null && res.getRole().equals(Roles.ROLE_EMPLOYER)) {
                        userIsEmployer = true;
                    }
                }
            }

            if(userIsEmployer){
                getSupportFragmentManager().beginTransaction().replace(R.id.profile_container,
                        EmployerProfileFragment.Companion.newInstance()).commit();
            } else{
                getSupportFragmentManager().beginTransaction().replace(R.id.profile_container,
                        ProfileFragment.Companion.newInstance()).commit();
            }

        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_profile, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_help) {
            // The overlay is placed in android.R.id.content so that it covers the whole window,
            // toolbar included.
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content, 8);
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "help_opened", null, getTitle().toString());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        // The base back handling runs first; the exit animation is then swapped for the
        // slide-to-right pair.
        super.onBackPressed();

        final Intent parentIntent = this.getIntent();
        // When the extra is absent, sectionSource is null and the default transition stays.
        String sectionSource = parentIntent.getStringExtra(intentKeySection);

        if (sectionSource != null) {
            if (sectionSource.equals(intentUpdateExp)) {
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        }
    }

    /**
     * Tells the navigation drawer which item to highlight. This uses AuthUtil.isEmployer, which is
     * separate from the role loop in onCreate that chooses the fragment.
     */
    @Override public int getCurrentNavSelection() {
        int selection;

        if(AuthUtil.isEmployer(this)) {
            selection = R.id.nav_my_profile;
        } else {
            selection = R.id.nav_user;
        }

        return selection;
    }

    @Override public void clickToEditExperience(Long id) {
        Intent intent = new Intent(this, ProfileEditActivity.class);
        // The "section" value "edit_experience" makes ProfileEditActivity open ExperienceFragment
        // in edit mode for this id.
        intent.putExtra(ProfileEditActivity.intentKeySection, ProfileEditActivity.intentValueEditExperience);
        intent.putExtra(intentKeyId, id);
        startActivityForResult(intent, UPDATE_EXPERIENCE);
        // Slide in from the right; the edit screen's back handling reverses this with the
        // enter-from-left pair.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is forwarded. Any other code, including ProfileEditActivity's
        // RESULT_OK_DELETE of -2, leaves this activity's own result as it was.
        if(resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        }
    }
}
