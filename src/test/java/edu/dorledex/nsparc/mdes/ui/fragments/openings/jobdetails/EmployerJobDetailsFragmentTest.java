/*
 * Shows EmployerJobDetailsFragment for a job built in memory under a plain Application, without
 * going through the server. It checks the title, the opening count, the location text, and the
 * visibility of edit and clone for two roles. show writes the role into the default shared
 * preferences before the fragment is added, so the role is in place before the fragment starts.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.enums.USState;
import edu.dorledex.nsparc.mdes.models.EmployerJob;

/**
 * The details screen of an opening shows the opening, and hides edit and clone from an employer
 * whose role only allows viewing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployerJobDetailsFragmentTest {

    private View show(String role) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The bare FragmentActivity is given the app theme before the fragment inflates its
        // layout.
        activity.setTheme(R.style.AppTheme);
        // MSWorksApplication.context is set by hand because the test runs under a plain
        // Application.
        MSWorksApplication.context = activity.getApplicationContext();
        // commit writes the role synchronously, unlike apply, so it is stored before the fragment
        // is added.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("userRole", role).commit();
        EmployerJob job = new EmployerJob();
        job.setId("42");
        job.setJobTitle("Welder");
        job.setNbrJobOpenings(3);
        // With the employer address off, the location comes from the other-location city and
        // state, giving "Jackson, Mississippi".
        job.setUseEmployerAddress(false);
        job.setOtherLocationCity("Jackson");
        job.setOtherLocationState(USState.MISSISSIPPI);
        EmployerJobDetailsFragment fragment = new EmployerJobDetailsFragment();
        Bundle arguments = new Bundle();
        // The job goes in under the "employer job" argument key.
        arguments.putParcelable("employer job", job);
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously, so requireView returns its view straight
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void viewOnlyEmployerSeesTheOpeningWithoutEditOrClone() {
        View view = show("EMPLOYER_VIEW_ONLY");
        assertEquals("Welder", ((TextView) view.findViewById(R.id.job_title_textView)).getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.iob_number_count_textView)).getText().toString());
        assertEquals("Jackson, Mississippi", ((TextView) view.findViewById(R.id.iob_location_textView)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.edit_button).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.clone_button).getVisibility());

        // A second screen under the EMPLOYER role shows the edit button, so the hiding above
        // depends on the role.
        assertEquals(View.VISIBLE, show("EMPLOYER").findViewById(R.id.edit_button).getVisibility());
    }
}
