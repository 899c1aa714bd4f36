/*
 * Creates JobOpeningPageEightViewModelFactory objects from a JobOpeningRepository and
 * SharedPreferences. Both providers are held as final fields set by the constructor. get resolves
 * them and delegates to newInstance, and create is a static shorthand for the constructor. No
 * instance is cached here, so every get builds a new factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class JobOpeningPageEightViewModelFactory_Factory implements Factory<JobOpeningPageEightViewModelFactory> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageEightViewModelFactory_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageEightViewModelFactory get() {
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * This only stores the providers. Nothing is resolved until get is called, so a provider that
   * would fail is not touched here.
   */
  public static JobOpeningPageEightViewModelFactory_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageEightViewModelFactory_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  public static JobOpeningPageEightViewModelFactory newInstance(
      JobOpeningRepository jobOpeningRepository, SharedPreferences sharedPreferences) {
    return new JobOpeningPageEightViewModelFactory(jobOpeningRepository, sharedPreferences);
  }
}
