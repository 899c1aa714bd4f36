/*
 * Supplies a JobOpeningPageFiveFragment with its JobOpeningPageFiveViewModelFactory: injectMembers
 * asks the stored provider for one factory and writes it into the fragment's viewModelFactory
 * field through the static setter.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageFiveFragment_MembersInjector implements MembersInjector<JobOpeningPageFiveFragment> {
  private final Provider<JobOpeningPageFiveViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageFiveFragment_MembersInjector(
      Provider<JobOpeningPageFiveViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageFiveFragment> create(
      Provider<JobOpeningPageFiveViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageFiveFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageFiveFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This overwrites any value already in the field, so a second injection replaces the factory the
   * fragment had.
   */
  public static void injectViewModelFactory(JobOpeningPageFiveFragment instance,
      JobOpeningPageFiveViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
