/*
 * Lets Dagger build JobOpeningPageThreeViewModel straight from SharedPreferences, alongside the
 * factory binding for the same page. get() reads the provider each time and passes the value to
 * the constructor through newInstance.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageThreeViewModel_Factory implements Factory<JobOpeningPageThreeViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageThreeViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageThreeViewModel get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageThreeViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new JobOpeningPageThreeViewModel_Factory(sharedPreferencesProvider);
  }

  public static JobOpeningPageThreeViewModel newInstance(SharedPreferences sharedPreferences) {
    return new JobOpeningPageThreeViewModel(sharedPreferences);
  }
}
