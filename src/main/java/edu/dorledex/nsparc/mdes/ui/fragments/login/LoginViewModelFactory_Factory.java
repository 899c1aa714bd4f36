/*
 * Builds a LoginViewModelFactory from a LoginRepository and a SharedPreferences. Both providers
 * are kept from construction or create, and each get asks each provider once, repository first,
 * before calling newInstance.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.LoginRepository;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginViewModelFactory_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // Because newInstance is public and static, the same construction can run with values obtained
    // elsewhere, skipping the providers.
    return newInstance(loginRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginViewModelFactory_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginViewModelFactory_Factory(loginRepositoryProvider, sharedPreferencesProvider);
  }

  public static LoginViewModelFactory newInstance(LoginRepository loginRepository,
      SharedPreferences sharedPreferences) {
    return new LoginViewModelFactory(loginRepository, sharedPreferences);
  }
}
