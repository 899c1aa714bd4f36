/*
 * Produces SortByDateDialogViewModelFactory objects for Dagger from a SharedPreferences provider.
 * get() fetches preferences on each call, and newInstance wraps them in a new factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortByDateDialogViewModelFactory_Factory
    implements Factory<SortByDateDialogViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SortByDateDialogViewModelFactory_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SortByDateDialogViewModelFactory get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SortByDateDialogViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SortByDateDialogViewModelFactory_Factory(sharedPreferencesProvider);
  }

  /**
   * Bypasses the provider, for callers that already have a SharedPreferences instance.
   */
  public static SortByDateDialogViewModelFactory newInstance(SharedPreferences sharedPreferences) {
    return new SortByDateDialogViewModelFactory(sharedPreferences);
  }
}
