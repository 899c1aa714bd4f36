/*
 * Builds JobFairsViewModelFactory objects from a repository provider. get() asks the provider for
 * a repository on every call, and the static newInstance wraps a repository the caller already
 * has. create() returns a new factory around the given provider.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobFairsViewModelFactory_Factory implements Factory<JobFairsViewModelFactory> {
  private final Provider<JobFairsRepository> jobFairsRepositoryProvider;

  public JobFairsViewModelFactory_Factory(Provider<JobFairsRepository> jobFairsRepositoryProvider) {
    this.jobFairsRepositoryProvider = jobFairsRepositoryProvider;
  }

  @Override
  public JobFairsViewModelFactory get() {
    // Whether each factory gets its own repository depends on the provider passed in.
    return new JobFairsViewModelFactory(jobFairsRepositoryProvider.get());
  }

  public static JobFairsViewModelFactory_Factory create(
      Provider<JobFairsRepository> jobFairsRepositoryProvider) {
    return new JobFairsViewModelFactory_Factory(jobFairsRepositoryProvider);
  }

  public static JobFairsViewModelFactory newInstance(JobFairsRepository jobFairsRepository) {
    return new JobFairsViewModelFactory(jobFairsRepository);
  }
}
