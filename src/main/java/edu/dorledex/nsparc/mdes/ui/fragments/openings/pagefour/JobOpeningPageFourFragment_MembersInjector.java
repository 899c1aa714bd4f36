/*
 * Sets the viewModelFactory field of a JobOpeningPageFourFragment to a
 * JobOpeningPageFourViewModelFactory supplied by a Provider. The provider is stored when this
 * injector is built. Each injectMembers call asks it for a factory and passes that factory to the
 * static injectViewModelFactory. Code that already holds a factory can call injectViewModelFactory
 * directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageFourFragment_MembersInjector implements MembersInjector<JobOpeningPageFourFragment> {
  private final Provider<JobOpeningPageFourViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageFourFragment_MembersInjector(
      Provider<JobOpeningPageFourViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageFourFragment> create(
      Provider<JobOpeningPageFourViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageFourFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageFourFragment instance) {
    // get() runs once per injection, so whether fragments share one factory instance depends on
    // what the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageFourFragment instance,
      JobOpeningPageFourViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must be visible from this package; a null factory is stored
    // as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
