/*
 * Creates JobOpeningPageSevenViewModel objects from a JobOpeningRepository and a
 * SharedPreferences. Here too the repository precedes the preferences throughout. The providers
 * are kept from construction and read on each get() call. Their values go to newInstance, which
 * runs the view model's constructor and returns a new object every time.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class JobOpeningPageSevenViewModel_Factory implements Factory<JobOpeningPageSevenViewModel> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageSevenViewModel_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageSevenViewModel get() {
    // The repository is fetched first, then the preferences, because arguments are evaluated left
    // to right.
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static JobOpeningPageSevenViewModel_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageSevenViewModel_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  public static JobOpeningPageSevenViewModel newInstance(JobOpeningRepository jobOpeningRepository,
      SharedPreferences sharedPreferences) {
    // No instance is reused, so each call yields a distinct view model.
    return new JobOpeningPageSevenViewModel(jobOpeningRepository, sharedPreferences);
  }
}
