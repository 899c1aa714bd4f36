/*
 * Lets Dagger construct JobOpeningPageSixViewModel directly from a SharedPreferences provider,
 * separate from the view model factory binding in the same package. get() resolves preferences on
 * each call and passes them to the constructor via newInstance.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageSixViewModel_Factory implements Factory<JobOpeningPageSixViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageSixViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageSixViewModel get() {
    // A fresh view model results from every call, since newInstance uses new.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageSixViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageSixViewModel_Factory(sharedPreferencesProvider);
  }

  public static JobOpeningPageSixViewModel newInstance(SharedPreferences sharedPreferences) {
    return new JobOpeningPageSixViewModel(sharedPreferences);
  }
}
