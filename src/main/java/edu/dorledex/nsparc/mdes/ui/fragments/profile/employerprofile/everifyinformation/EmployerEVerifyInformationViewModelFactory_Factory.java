/*
 * Supplies EmployerEVerifyInformationViewModelFactory objects built from an
 * EditEmployerProfileRepository and SharedPreferences. The two providers are held in final fields,
 * set once by the constructor or through create. get resolves both and routes them through
 * newInstance, the only place where the constructor is called.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployerEVerifyInformationViewModelFactory_Factory implements Factory<EmployerEVerifyInformationViewModelFactory> {
  private final Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmployerEVerifyInformationViewModelFactory_Factory(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.editEmployerProfileRepositoryProvider = editEmployerProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmployerEVerifyInformationViewModelFactory get() {
    // Both providers are queried on every call, so each result is a new factory object. The
    // repository is resolved before the preferences.
    return newInstance(editEmployerProfileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EmployerEVerifyInformationViewModelFactory_Factory create(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmployerEVerifyInformationViewModelFactory_Factory(editEmployerProfileRepositoryProvider, sharedPreferencesProvider);
  }

  public static EmployerEVerifyInformationViewModelFactory newInstance(
      EditEmployerProfileRepository editEmployerProfileRepository,
      SharedPreferences sharedPreferences) {
    // The parameters go straight to the constructor in the same order, with no null checks here.
    return new EmployerEVerifyInformationViewModelFactory(editEmployerProfileRepository, sharedPreferences);
  }
}
