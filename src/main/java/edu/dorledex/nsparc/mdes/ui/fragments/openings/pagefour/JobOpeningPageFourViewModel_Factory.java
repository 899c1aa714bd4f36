/*
 * Creates JobOpeningPageFourViewModel objects from a SharedPreferences and a LoginRepository,
 * following the same steps as the page-four factory builder. The stored providers are read on each
 * get() call, and their values go to newInstance, which calls the view model's constructor. Every
 * call builds a new view model, since newInstance always uses new.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.LoginRepository;

import javax.inject.Provider;

public final class JobOpeningPageFourViewModel_Factory implements Factory<JobOpeningPageFourViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public JobOpeningPageFourViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public JobOpeningPageFourViewModel get() {
    // The preferences provider is read before the repository provider, because arguments are
    // evaluated left to right.
    return newInstance(sharedPreferencesProvider.get(), loginRepositoryProvider.get());
  }

  public static JobOpeningPageFourViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new JobOpeningPageFourViewModel_Factory(sharedPreferencesProvider, loginRepositoryProvider);
  }

  public static JobOpeningPageFourViewModel newInstance(SharedPreferences sharedPreferences,
      LoginRepository loginRepository) {
    // No caching happens here, so two calls give two distinct view models that may share the same
    // dependencies.
    return new JobOpeningPageFourViewModel(sharedPreferences, loginRepository);
  }
}
