/*
 * Fills the viewModelFactory field of a SortByDateDialogFragment for Dagger. injectMembers takes
 * one SortByDateDialogViewModelFactory from the provider per call and passes it to the static
 * injectViewModelFactory, which assigns the field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortByDateDialogFragment_MembersInjector implements MembersInjector<SortByDateDialogFragment> {
  private final Provider<SortByDateDialogViewModelFactory> viewModelFactoryProvider;

  public SortByDateDialogFragment_MembersInjector(
      Provider<SortByDateDialogViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SortByDateDialogFragment> create(
      Provider<SortByDateDialogViewModelFactory> viewModelFactoryProvider) {
    return new SortByDateDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortByDateDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SortByDateDialogFragment instance,
      SortByDateDialogViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field must be visible within this package and should
    // only be read after injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
