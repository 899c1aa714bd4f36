package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.education.EducationFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobBlockerFragment;

/**
 * The blocker card's skill and education buttons open these sections of the profile editor
 * (intent as JobBlockerFragment builds it). Both pages are static in the code: skills links to the website,
 * education shows its form (no education endpoint exists, its save callbacks are empty).
 */
@RunWith(RobolectricTestRunner.class)
public class SkillEducationPagesTest {

    private static ProfileEditActivity open(String section) {
        Backend.signIn("mwalker", "Walker2026");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProfileEditActivity.class)
                .putExtra(JobBlockerFragment.intentKeySection, section);
        return Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
    }

    @Test
    public void skillPageLinksToWebsite() {
        ProfileEditActivity skills = open(JobBlockerFragment.intentValueSkill);
        assertTrue(Backend.visibleText(skills).contains(skills.getString(R.string.label_skill_text)));
        skills.findViewById(R.id.link_to_website).performClick();
        Intent browse = shadowOf(skills).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https", browse.getData().getScheme());
    }

    @Test
    public void educationButtonOpensEducationPage() {
        ProfileEditActivity education = open(JobBlockerFragment.intentValueEducation);
        assertTrue(education.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EducationFragment);
        assertTrue(education.findViewById(R.id.school_name).isShown());
    }
}
