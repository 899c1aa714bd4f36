/*
 * Creates SortByDateDialogViewModel objects for Dagger. Every get() call takes SharedPreferences
 * from a provider and passes them to newInstance, which constructs a new view model each time,
 * from the same single input that SortByDateDialogViewModelFactory_Factory uses.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortByDateDialogViewModel_Factory implements Factory<SortByDateDialogViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SortByDateDialogViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SortByDateDialogViewModel get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SortByDateDialogViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SortByDateDialogViewModel_Factory(sharedPreferencesProvider);
  }

  public static SortByDateDialogViewModel newInstance(SharedPreferences sharedPreferences) {
    return new SortByDateDialogViewModel(sharedPreferences);
  }
}
