/*
 * Creates JobFairsRepository instances with no dependencies; create() hands out one shared
 * factory, while get() and newInstance() each build a new repository.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs;

import dagger.internal.Factory;

public final class JobFairsRepository_Factory implements Factory<JobFairsRepository> {
  private static final JobFairsRepository_Factory INSTANCE = new JobFairsRepository_Factory();

  @Override
  public JobFairsRepository get() {
    return new JobFairsRepository();
  }

  public static JobFairsRepository_Factory create() {
    return INSTANCE;
  }

  public static JobFairsRepository newInstance() {
    return new JobFairsRepository();
  }
}
