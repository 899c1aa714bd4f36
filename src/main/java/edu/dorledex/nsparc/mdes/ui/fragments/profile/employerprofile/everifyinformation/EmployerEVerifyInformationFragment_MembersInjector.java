/*
 * Sets the viewModelFactory field of an EmployerEVerifyInformationFragment. create builds the
 * injector around a provider, and injectMembers fetches one
 * EmployerEVerifyInformationViewModelFactory from it per fragment. It then passes that factory to
 * the static injectViewModelFactory, which also lets callers set the field with an object they
 * already hold.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployerEVerifyInformationFragment_MembersInjector implements MembersInjector<EmployerEVerifyInformationFragment> {
  private final Provider<EmployerEVerifyInformationViewModelFactory> viewModelFactoryProvider;

  public EmployerEVerifyInformationFragment_MembersInjector(
      Provider<EmployerEVerifyInformationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmployerEVerifyInformationFragment> create(
      Provider<EmployerEVerifyInformationViewModelFactory> viewModelFactoryProvider) {
    return new EmployerEVerifyInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmployerEVerifyInformationFragment instance) {
    // A new provider lookup happens for each fragment injected. Nothing is cached in this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmployerEVerifyInformationFragment instance,
      EmployerEVerifyInformationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
