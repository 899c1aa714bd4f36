/*
 * Gives an OpeningsListFragment its OpeningsListViewModelFactory: injectMembers takes one factory
 * from the stored provider and passes it to injectViewModelFactory, which assigns the fragment's
 * field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpeningsListFragment_MembersInjector implements MembersInjector<OpeningsListFragment> {
  private final Provider<OpeningsListViewModelFactory> viewModelFactoryProvider;

  public OpeningsListFragment_MembersInjector(
      Provider<OpeningsListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpeningsListFragment> create(
      Provider<OpeningsListViewModelFactory> viewModelFactoryProvider) {
    return new OpeningsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpeningsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is static, so a caller that already holds a factory can set the field without a provider.
   * The value is assigned as given, with no null check, and the field cannot be private because it
   * is written from this class.
   */
  public static void injectViewModelFactory(OpeningsListFragment instance,
      OpeningsListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
