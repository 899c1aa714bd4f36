/*
 * Builds EmployerProfileViewModelFactory objects from two providers, one for
 * EmployerProfileRepository and one for SharedPreferences. create wraps the providers, and get
 * asks each provider for a value at call time. get then hands both values to newInstance, which
 * calls the constructor with the repository first and the preferences second.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.EmployerProfileRepository;

import javax.inject.Provider;

public final class EmployerProfileViewModelFactory_Factory implements Factory<EmployerProfileViewModelFactory> {
  private final Provider<EmployerProfileRepository> employerProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmployerProfileViewModelFactory_Factory(
      Provider<EmployerProfileRepository> employerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.employerProfileRepositoryProvider = employerProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmployerProfileViewModelFactory get() {
    // A new factory object is built on every call; whether the repository and preferences are
    // shared between calls depends only on the providers.
    return newInstance(employerProfileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EmployerProfileViewModelFactory_Factory create(
      Provider<EmployerProfileRepository> employerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmployerProfileViewModelFactory_Factory(employerProfileRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry point that builds the factory from values already at hand, without going through
   * providers.
   */
  public static EmployerProfileViewModelFactory newInstance(
      EmployerProfileRepository employerProfileRepository, SharedPreferences sharedPreferences) {
    return new EmployerProfileViewModelFactory(employerProfileRepository, sharedPreferences);
  }
}
