/*
 * Fills the fragment's viewModelFactory field from a provider supplied at construction. The
 * injector is built through create; injectMembers then pulls one factory from the provider for
 * each fragment and hands it to the static injectViewModelFactory, which writes the field
 * directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployerContactInformationFragment_MembersInjector implements MembersInjector<EmployerContactInformationFragment> {
  private final Provider<EmployerContactInformationViewModelFactory> viewModelFactoryProvider;

  public EmployerContactInformationFragment_MembersInjector(
      Provider<EmployerContactInformationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmployerContactInformationFragment> create(
      Provider<EmployerContactInformationViewModelFactory> viewModelFactoryProvider) {
    return new EmployerContactInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmployerContactInformationFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one factory
    // depends on the provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmployerContactInformationFragment instance,
      EmployerContactInformationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
