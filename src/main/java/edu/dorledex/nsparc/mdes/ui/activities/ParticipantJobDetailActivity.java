package edu.dorledex.nsparc.mdes.ui.activities;

/**
 * The job details as a signed-in job seeker opens them from the map or from an employer's open
 * positions. Those callers send the whole job under JobDetailActivity.EXTRA_JOB, and the signed-in
 * parts (gap score, apply) follow from the stored login, so the screen is JobDetailActivity itself.
 */
public class ParticipantJobDetailActivity extends JobDetailActivity {
}
