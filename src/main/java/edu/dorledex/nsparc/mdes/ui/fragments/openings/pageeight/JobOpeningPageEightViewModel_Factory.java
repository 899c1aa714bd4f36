/*
 * Supplies JobOpeningPageEightViewModel objects, each built from one JobOpeningRepository and one
 * SharedPreferences value. The constructor keeps the two providers, and get fetches from them in
 * that order and passes the results to newInstance. newInstance can also be used on its own when
 * the dependencies are already at hand.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class JobOpeningPageEightViewModel_Factory implements Factory<JobOpeningPageEightViewModel> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageEightViewModel_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageEightViewModel get() {
    // An exception thrown by either provider propagates out of get and no view model is made. If
    // the repository provider throws, the preferences provider is never called.
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static JobOpeningPageEightViewModel_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageEightViewModel_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  public static JobOpeningPageEightViewModel newInstance(
      JobOpeningRepository jobOpeningRepository, SharedPreferences sharedPreferences) {
    return new JobOpeningPageEightViewModel(jobOpeningRepository, sharedPreferences);
  }
}
