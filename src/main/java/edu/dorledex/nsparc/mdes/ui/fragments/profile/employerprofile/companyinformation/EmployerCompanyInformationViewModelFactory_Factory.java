/*
 * Builds EmployerCompanyInformationViewModelFactory objects from a provider of
 * EditEmployerProfileRepository and a provider of SharedPreferences. create stores the two
 * providers, and get reads one value from each at call time. get then passes them to newInstance,
 * which calls the constructor in the order repository, then preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository;

import javax.inject.Provider;

public final class EmployerCompanyInformationViewModelFactory_Factory implements Factory<EmployerCompanyInformationViewModelFactory> {
  private final Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmployerCompanyInformationViewModelFactory_Factory(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.editEmployerProfileRepositoryProvider = editEmployerProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmployerCompanyInformationViewModelFactory get() {
    // Each call yields a new factory object; whether the repository and preferences are reused
    // depends on the providers.
    return newInstance(editEmployerProfileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EmployerCompanyInformationViewModelFactory_Factory create(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmployerCompanyInformationViewModelFactory_Factory(editEmployerProfileRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the factory straight from given values, for callers that have no providers.
   */
  public static EmployerCompanyInformationViewModelFactory newInstance(
      EditEmployerProfileRepository editEmployerProfileRepository,
      SharedPreferences sharedPreferences) {
    return new EmployerCompanyInformationViewModelFactory(editEmployerProfileRepository, sharedPreferences);
  }
}
