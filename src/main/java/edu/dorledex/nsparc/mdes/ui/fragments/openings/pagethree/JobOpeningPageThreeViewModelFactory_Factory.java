/*
 * Produces JobOpeningPageThreeViewModelFactory objects for Dagger from a SharedPreferences
 * provider. create() stores the provider in a new binding, and each get() reads it and hands the
 * preferences to newInstance.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageThreeViewModelFactory_Factory implements Factory<JobOpeningPageThreeViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageThreeViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageThreeViewModelFactory get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageThreeViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageThreeViewModelFactory_Factory(sharedPreferencesProvider);
  }

  public static JobOpeningPageThreeViewModelFactory newInstance(
      SharedPreferences sharedPreferences) {
    // Builds a new factory on every call; this class keeps no cached instance, so any reuse must
    // come from the caller.
    return new JobOpeningPageThreeViewModelFactory(sharedPreferences);
  }
}
