/*
 * Creates JobOpeningPageTwoViewModelFactory objects for Dagger from two dependencies,
 * SharedPreferences and LoginRepository. create() captures both providers in a new binding. get()
 * resolves them and forwards both to newInstance, which calls the two-argument constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.LoginRepository;

import javax.inject.Provider;

public final class JobOpeningPageTwoViewModelFactory_Factory implements Factory<JobOpeningPageTwoViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public JobOpeningPageTwoViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public JobOpeningPageTwoViewModelFactory get() {
    // Arguments are resolved left to right, preferences before the repository, and the order must
    // match newInstance's parameter list.
    return newInstance(sharedPreferencesProvider.get(), loginRepositoryProvider.get());
  }

  public static JobOpeningPageTwoViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new JobOpeningPageTwoViewModelFactory_Factory(sharedPreferencesProvider, loginRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both objects; a new factory is returned on every
   * call.
   */
  public static JobOpeningPageTwoViewModelFactory newInstance(SharedPreferences sharedPreferences,
      LoginRepository loginRepository) {
    return new JobOpeningPageTwoViewModelFactory(sharedPreferences, loginRepository);
  }
}
