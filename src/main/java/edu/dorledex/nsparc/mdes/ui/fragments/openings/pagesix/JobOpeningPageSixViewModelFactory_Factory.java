/*
 * Creates JobOpeningPageSixViewModelFactory objects for Dagger, each built around a
 * SharedPreferences instance. get() reads the provider and delegates to newInstance, and create()
 * wraps a provider in a new binding.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageSixViewModelFactory_Factory implements Factory<JobOpeningPageSixViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageSixViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageSixViewModelFactory get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageSixViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageSixViewModelFactory_Factory(sharedPreferencesProvider);
  }

  /**
   * Static entry point that skips the provider, letting code that already holds preferences build
   * the factory itself.
   */
  public static JobOpeningPageSixViewModelFactory newInstance(
      SharedPreferences sharedPreferences) {
    return new JobOpeningPageSixViewModelFactory(sharedPreferences);
  }
}
