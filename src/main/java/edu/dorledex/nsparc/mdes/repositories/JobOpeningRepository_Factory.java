/*
 * Dagger factory for JobOpeningRepository. The factory itself is a shared singleton from create(),
 * but get() constructs a new repository each time.
 */
package edu.dorledex.nsparc.mdes.repositories;

import dagger.internal.Factory;

public final class JobOpeningRepository_Factory implements Factory<JobOpeningRepository> {
  private static final JobOpeningRepository_Factory INSTANCE = new JobOpeningRepository_Factory();

  @Override
  public JobOpeningRepository get() {
    return newInstance();
  }

  public static JobOpeningRepository_Factory create() {
    return INSTANCE;
  }

  public static JobOpeningRepository newInstance() {
    return new JobOpeningRepository();
  }
}
