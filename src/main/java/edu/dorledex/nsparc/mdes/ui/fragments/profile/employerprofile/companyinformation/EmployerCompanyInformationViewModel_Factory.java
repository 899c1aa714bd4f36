/*
 * Builds EmployerCompanyInformationViewModel objects directly from a provider of
 * EditEmployerProfileRepository and a provider of SharedPreferences, the same two inputs, in the
 * same order, that EmployerCompanyInformationViewModelFactory_Factory uses. get pulls one value
 * from each provider and passes them to newInstance, which calls the view model constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository;

import javax.inject.Provider;

public final class EmployerCompanyInformationViewModel_Factory implements Factory<EmployerCompanyInformationViewModel> {
  private final Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmployerCompanyInformationViewModel_Factory(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.editEmployerProfileRepositoryProvider = editEmployerProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmployerCompanyInformationViewModel get() {
    // Creates a new view model object on every call, using whatever instances the providers return
    // at that moment.
    return newInstance(editEmployerProfileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EmployerCompanyInformationViewModel_Factory create(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmployerCompanyInformationViewModel_Factory(editEmployerProfileRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static constructor wrapper that takes the repository first and the preferences second, for
   * callers that already hold both values.
   */
  public static EmployerCompanyInformationViewModel newInstance(
      EditEmployerProfileRepository editEmployerProfileRepository,
      SharedPreferences sharedPreferences) {
    return new EmployerCompanyInformationViewModel(editEmployerProfileRepository, sharedPreferences);
  }
}
