/*
 * Creates a LoginViewModel from a LoginRepository and a SharedPreferences, the same two inputs
 * that LoginViewModelFactory_Factory passes to the factory it builds. Each get asks both stored
 * providers for a value and builds a new view model; nothing is cached.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.LoginRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called directly when both inputs are already at hand, which is what get does after
   * resolving the providers.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      SharedPreferences sharedPreferences) {
    return new LoginViewModel(loginRepository, sharedPreferences);
  }
}
