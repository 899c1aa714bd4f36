/*
 * Fills the viewModelFactory field of an EmployerProfileFragment. injectMembers takes a value from
 * the provider on each call and passes it to injectViewModelFactory, which assigns the field
 * directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployerProfileFragment_MembersInjector implements MembersInjector<EmployerProfileFragment> {
  private final Provider<EmployerProfileViewModelFactory> viewModelFactoryProvider;

  public EmployerProfileFragment_MembersInjector(
      Provider<EmployerProfileViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmployerProfileFragment> create(Provider<EmployerProfileViewModelFactory> viewModelFactoryProvider) {
    return new EmployerProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmployerProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a factory obtained elsewhere can be written into the fragment without a provider;
   * the field must be reachable from this package.
   */
  public static void injectViewModelFactory(EmployerProfileFragment instance,
      EmployerProfileViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
