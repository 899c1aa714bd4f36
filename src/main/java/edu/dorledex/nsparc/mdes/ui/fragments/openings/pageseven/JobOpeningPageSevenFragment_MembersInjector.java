/*
 * Sets the viewModelFactory field of a JobOpeningPageSevenFragment to a
 * JobOpeningPageSevenViewModelFactory from a Provider. The provider is stored at construction.
 * Each injectMembers call gets a factory from it and passes it to the static
 * injectViewModelFactory, which assigns the field and can also be called with a factory the caller
 * already has.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageSevenFragment_MembersInjector implements MembersInjector<JobOpeningPageSevenFragment> {
  private final Provider<JobOpeningPageSevenViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageSevenFragment_MembersInjector(
      Provider<JobOpeningPageSevenViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageSevenFragment> create(
      Provider<JobOpeningPageSevenViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageSevenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageSevenFragment instance) {
    // One provider lookup happens per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageSevenFragment instance,
      JobOpeningPageSevenViewModelFactory viewModelFactory) {
    // The field is overwritten without checks, so injecting twice leaves the second factory in
    // place.
    instance.viewModelFactory = viewModelFactory;
  }
}
