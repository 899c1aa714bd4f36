/*
 * Fills a JobOpeningPageSixFragment's viewModelFactory field under Dagger's MembersInjector
 * contract. injectMembers fetches a factory from the stored provider and routes it through the
 * static setter, which callers may also use directly with a factory they already hold.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageSixFragment_MembersInjector implements MembersInjector<JobOpeningPageSixFragment> {
  private final Provider<JobOpeningPageSixViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageSixFragment_MembersInjector(
      Provider<JobOpeningPageSixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageSixFragment> create(
      Provider<JobOpeningPageSixViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageSixFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageSixFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageSixFragment instance,
      JobOpeningPageSixViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field cannot be private, and any earlier value is
    // replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
