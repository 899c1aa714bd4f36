/*
 * Builds JobOpeningPageFiveViewModelFactory objects for Dagger. Unlike the page-eight and
 * openings-list factories, it needs only SharedPreferences: get takes one value from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageFiveViewModelFactory_Factory implements Factory<JobOpeningPageFiveViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageFiveViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageFiveViewModelFactory get() {
    // Each call makes a new factory, and the provider is consulted every time.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageFiveViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageFiveViewModelFactory_Factory(sharedPreferencesProvider);
  }

  public static JobOpeningPageFiveViewModelFactory newInstance(
      SharedPreferences sharedPreferences) {
    return new JobOpeningPageFiveViewModelFactory(sharedPreferences);
  }
}
