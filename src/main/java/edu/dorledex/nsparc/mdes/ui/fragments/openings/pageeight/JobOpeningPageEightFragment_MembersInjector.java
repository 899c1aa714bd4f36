/*
 * Injects the JobOpeningPageEightViewModelFactory into a JobOpeningPageEightFragment. The provider
 * is kept from construction or create, and injectMembers reads it and sets the fragment's field
 * through the static injectViewModelFactory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageEightFragment_MembersInjector implements MembersInjector<JobOpeningPageEightFragment> {
  private final Provider<JobOpeningPageEightViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageEightFragment_MembersInjector(
      Provider<JobOpeningPageEightViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageEightFragment> create(
      Provider<JobOpeningPageEightViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageEightFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageEightFragment instance) {
    // Each injection makes one provider lookup. The fragment receives whatever that lookup
    // returns, so whether fragments share one factory object depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageEightFragment instance,
      JobOpeningPageEightViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
