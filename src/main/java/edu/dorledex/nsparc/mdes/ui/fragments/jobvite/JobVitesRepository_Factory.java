/*
 * Supplies JobVitesRepository objects that need no inputs: create always returns the one shared
 * factory held in INSTANCE, while get and newInstance build a new repository on every call.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite;

import dagger.internal.Factory;

public final class JobVitesRepository_Factory implements Factory<JobVitesRepository> {
  private static final JobVitesRepository_Factory INSTANCE = new JobVitesRepository_Factory();

  @Override
  public JobVitesRepository get() {
    return newInstance();
  }

  public static JobVitesRepository_Factory create() {
    return INSTANCE;
  }

  public static JobVitesRepository newInstance() {
    return new JobVitesRepository();
  }
}
