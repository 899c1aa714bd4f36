/*
 * Builds a JobVitesViewModelFactory around a JobVitesRepository. The provider stored by the
 * constructor or create is asked for a repository on each get, and that repository is passed to
 * newInstance.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobVitesViewModelFactory_Factory implements Factory<JobVitesViewModelFactory> {
  /**
   * Despite its name, this provider yields a JobVitesRepository, the only argument the built
   * factory receives.
   */
  private final Provider<JobVitesRepository> viewApplicantRepositoryProvider;

  public JobVitesViewModelFactory_Factory(
      Provider<JobVitesRepository> viewApplicantRepositoryProvider) {
    this.viewApplicantRepositoryProvider = viewApplicantRepositoryProvider;
  }

  @Override
  public JobVitesViewModelFactory get() {
    return newInstance(viewApplicantRepositoryProvider.get());
  }

  public static JobVitesViewModelFactory_Factory create(
      Provider<JobVitesRepository> viewApplicantRepositoryProvider) {
    return new JobVitesViewModelFactory_Factory(viewApplicantRepositoryProvider);
  }

  public static JobVitesViewModelFactory newInstance(JobVitesRepository viewApplicantRepository) {
    return new JobVitesViewModelFactory(viewApplicantRepository);
  }
}
