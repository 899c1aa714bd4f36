/*
 * Lets job detail views trigger a refresh and read the current Job.
 */
package edu.dorledex.nsparc.mdes.ui;

import edu.dorledex.nsparc.mdes.models.Job;

public interface JobDetailCallbacks {
    void onPullToRefresh();
    Job getJob();
}
