/*
 * Creates a JobVitesViewModel on each get by asking the stored provider for a JobVitesRepository
 * and passing it to newInstance, which can also be called directly with a repository already in
 * hand.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobVitesViewModel_Factory implements Factory<JobVitesViewModel> {
  private final Provider<JobVitesRepository> jobVitesRepositoryProvider;

  public JobVitesViewModel_Factory(Provider<JobVitesRepository> jobVitesRepositoryProvider) {
    this.jobVitesRepositoryProvider = jobVitesRepositoryProvider;
  }

  @Override
  public JobVitesViewModel get() {
    // Nothing is cached here: every get builds a new view model.
    return newInstance(jobVitesRepositoryProvider.get());
  }

  public static JobVitesViewModel_Factory create(
      Provider<JobVitesRepository> jobVitesRepositoryProvider) {
    return new JobVitesViewModel_Factory(jobVitesRepositoryProvider);
  }

  public static JobVitesViewModel newInstance(JobVitesRepository jobVitesRepository) {
    return new JobVitesViewModel(jobVitesRepository);
  }
}
