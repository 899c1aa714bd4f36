/*
 * Builds JobOpeningPageSevenViewModelFactory objects from a JobOpeningRepository and a
 * SharedPreferences. Unlike the page-one and page-four builders, the repository comes first and
 * the preferences second, in the fields, in create and in the constructor call. Each get() call
 * reads both stored providers and forwards their values to newInstance, which invokes the
 * factory's constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class JobOpeningPageSevenViewModelFactory_Factory implements Factory<JobOpeningPageSevenViewModelFactory> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageSevenViewModelFactory_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageSevenViewModelFactory get() {
    // The repository provider is queried before the preferences provider, reversing the order used
    // on the other pages.
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static JobOpeningPageSevenViewModelFactory_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageSevenViewModelFactory_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  public static JobOpeningPageSevenViewModelFactory newInstance(
      JobOpeningRepository jobOpeningRepository, SharedPreferences sharedPreferences) {
    // Swapping these arguments would not compile, because the types differ, but the order must
    // match the constructor's parameter list.
    return new JobOpeningPageSevenViewModelFactory(jobOpeningRepository, sharedPreferences);
  }
}
