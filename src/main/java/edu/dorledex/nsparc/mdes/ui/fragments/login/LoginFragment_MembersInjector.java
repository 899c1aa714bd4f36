/*
 * Sets the LoginViewModelFactory field of a LoginFragment: injectMembers takes a value from the
 * provider saved at construction and hands it to the static setter, which assigns the field
 * directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each injection calls get again, so the factory received depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
