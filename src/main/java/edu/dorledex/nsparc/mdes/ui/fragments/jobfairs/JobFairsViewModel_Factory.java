/*
 * Builds JobFairsViewModel objects, each constructed with a repository taken from the held
 * provider. create() wraps a provider, and newInstance() skips the provider when the caller
 * already holds a repository.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobFairsViewModel_Factory implements Factory<JobFairsViewModel> {
  private final Provider<JobFairsRepository> jobFairsRepositoryProvider;

  public JobFairsViewModel_Factory(Provider<JobFairsRepository> jobFairsRepositoryProvider) {
    this.jobFairsRepositoryProvider = jobFairsRepositoryProvider;
  }

  @Override
  public JobFairsViewModel get() {
    // The provider is consulted once per view model built.
    return new JobFairsViewModel(jobFairsRepositoryProvider.get());
  }

  public static JobFairsViewModel_Factory create(
      Provider<JobFairsRepository> jobFairsRepositoryProvider) {
    return new JobFairsViewModel_Factory(jobFairsRepositoryProvider);
  }

  public static JobFairsViewModel newInstance(JobFairsRepository jobFairsRepository) {
    return new JobFairsViewModel(jobFairsRepository);
  }
}
