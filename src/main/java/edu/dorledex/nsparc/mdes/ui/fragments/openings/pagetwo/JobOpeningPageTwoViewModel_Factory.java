/*
 * Lets Dagger construct JobOpeningPageTwoViewModel directly from SharedPreferences and
 * LoginRepository, the same two inputs the page's view model factory takes. Both providers are
 * stored by create() or the constructor and read afresh on each get().
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.LoginRepository;

import javax.inject.Provider;

public final class JobOpeningPageTwoViewModel_Factory implements Factory<JobOpeningPageTwoViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public JobOpeningPageTwoViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public JobOpeningPageTwoViewModel get() {
    // Each call yields a new view model; any sharing of the preferences or repository objects
    // depends on what the providers return.
    return newInstance(sharedPreferencesProvider.get(), loginRepositoryProvider.get());
  }

  public static JobOpeningPageTwoViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new JobOpeningPageTwoViewModel_Factory(sharedPreferencesProvider, loginRepositoryProvider);
  }

  public static JobOpeningPageTwoViewModel newInstance(SharedPreferences sharedPreferences,
      LoginRepository loginRepository) {
    // Parameter order mirrors the constructor: preferences first, then repository.
    return new JobOpeningPageTwoViewModel(sharedPreferences, loginRepository);
  }
}
