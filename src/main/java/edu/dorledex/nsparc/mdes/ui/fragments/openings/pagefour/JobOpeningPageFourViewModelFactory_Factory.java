/*
 * Builds JobOpeningPageFourViewModelFactory objects from a SharedPreferences and a
 * LoginRepository. Both providers are kept from construction. Each get() call pulls one value from
 * each provider and passes them to newInstance, which calls the factory's constructor with the
 * preferences first and the repository second. create is equivalent to the public constructor.
 * newInstance can be used alone when both dependencies are already in hand.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.LoginRepository;

import javax.inject.Provider;

public final class JobOpeningPageFourViewModelFactory_Factory implements Factory<JobOpeningPageFourViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public JobOpeningPageFourViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public JobOpeningPageFourViewModelFactory get() {
    // Java evaluates arguments left to right, so sharedPreferencesProvider is queried before
    // loginRepositoryProvider on every call.
    return newInstance(sharedPreferencesProvider.get(), loginRepositoryProvider.get());
  }

  public static JobOpeningPageFourViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new JobOpeningPageFourViewModelFactory_Factory(sharedPreferencesProvider, loginRepositoryProvider);
  }

  /**
   * Argument order matches the constructor it calls: preferences, then repository.
   */
  public static JobOpeningPageFourViewModelFactory newInstance(
      SharedPreferences sharedPreferences, LoginRepository loginRepository) {
    return new JobOpeningPageFourViewModelFactory(sharedPreferences, loginRepository);
  }
}
