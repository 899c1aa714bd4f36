/*
 * Supplies OpeningsListViewModel instances to Dagger, built from the same pair of dependencies as
 * its view-model factory: a JobOpeningRepository and SharedPreferences. get pulls both from the
 * stored providers and forwards them to newInstance, the single place that calls the constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class OpeningsListViewModel_Factory implements Factory<OpeningsListViewModel> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OpeningsListViewModel_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpeningsListViewModel get() {
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpeningsListViewModel_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OpeningsListViewModel_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Every call constructs a fresh view model, and both arguments, including null, are passed
   * straight to the constructor.
   */
  public static OpeningsListViewModel newInstance(JobOpeningRepository jobOpeningRepository,
      SharedPreferences sharedPreferences) {
    return new OpeningsListViewModel(jobOpeningRepository, sharedPreferences);
  }
}
