/*
 * Defines how a screen provides the current job and requests a refresh.
 */
package edu.dorledex.nsparc.mdes;

import edu.dorledex.nsparc.mdes.models.Job;

public interface JobDetailCallbacks {
    Job getJob();
    void onPullToRefresh();
}
