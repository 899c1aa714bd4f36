/*
 * Produces JobOpeningPageFiveViewModel instances whose only dependency is SharedPreferences. get
 * reads the stored provider and hands the value to newInstance, which calls the constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageFiveViewModel_Factory implements Factory<JobOpeningPageFiveViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageFiveViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageFiveViewModel get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageFiveViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageFiveViewModel_Factory(sharedPreferencesProvider);
  }

  /**
   * This is the direct route for callers that already hold a SharedPreferences. It returns a new
   * view model on each call and passes the argument through unchanged.
   */
  public static JobOpeningPageFiveViewModel newInstance(SharedPreferences sharedPreferences) {
    return new JobOpeningPageFiveViewModel(sharedPreferences);
  }
}
