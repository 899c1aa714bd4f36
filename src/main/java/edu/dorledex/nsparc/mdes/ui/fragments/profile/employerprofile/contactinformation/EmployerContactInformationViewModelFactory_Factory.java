/*
 * Builds EmployerContactInformationViewModelFactory objects from two providers: an
 * EditEmployerProfileRepository and SharedPreferences. create wraps the providers once. Each get
 * call draws a value from both providers and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made arguments, skipping the
 * providers.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployerContactInformationViewModelFactory_Factory implements Factory<EmployerContactInformationViewModelFactory> {
  private final Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmployerContactInformationViewModelFactory_Factory(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.editEmployerProfileRepositoryProvider = editEmployerProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmployerContactInformationViewModelFactory get() {
    // Arguments are passed in constructor order, repository first and then preferences. Because
    // newInstance always uses new, each call returns a new factory object.
    return newInstance(editEmployerProfileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EmployerContactInformationViewModelFactory_Factory create(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmployerContactInformationViewModelFactory_Factory(editEmployerProfileRepositoryProvider, sharedPreferencesProvider);
  }

  public static EmployerContactInformationViewModelFactory newInstance(
      EditEmployerProfileRepository editEmployerProfileRepository,
      SharedPreferences sharedPreferences) {
    return new EmployerContactInformationViewModelFactory(editEmployerProfileRepository, sharedPreferences);
  }
}
