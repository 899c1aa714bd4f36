/*
 * Fills the viewModelFactory field of an EmployerCompanyInformationFragment. injectMembers pulls a
 * value from the provider each time it runs and passes it to injectViewModelFactory, which assigns
 * the field directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployerCompanyInformationFragment_MembersInjector implements MembersInjector<EmployerCompanyInformationFragment> {
  private final Provider<EmployerCompanyInformationViewModelFactory> viewModelFactoryProvider;

  public EmployerCompanyInformationFragment_MembersInjector(
      Provider<EmployerCompanyInformationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmployerCompanyInformationFragment> create(
      Provider<EmployerCompanyInformationViewModelFactory> viewModelFactoryProvider) {
    return new EmployerCompanyInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmployerCompanyInformationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set the field without a provider; the fragment's
   * field must be visible within this package.
   */
  public static void injectViewModelFactory(EmployerCompanyInformationFragment instance,
      EmployerCompanyInformationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
