/*
 * Builds an OpeningsListViewModelFactory from a JobOpeningRepository and SharedPreferences for
 * Dagger. The two providers are stored at construction, and get reads one value from each and
 * routes them through newInstance. Because newInstance is the one place that calls the
 * constructor, get and direct callers of newInstance create the object the same way.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class OpeningsListViewModelFactory_Factory implements Factory<OpeningsListViewModelFactory> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OpeningsListViewModelFactory_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpeningsListViewModelFactory get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // preferences provider on every call. Each get yields a new factory object.
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpeningsListViewModelFactory_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OpeningsListViewModelFactory_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  public static OpeningsListViewModelFactory newInstance(
      JobOpeningRepository jobOpeningRepository, SharedPreferences sharedPreferences) {
    return new OpeningsListViewModelFactory(jobOpeningRepository, sharedPreferences);
  }
}
