/*
 * Sets the viewModelFactory field of a JobOpeningPageOneFragment to a
 * JobOpeningPageOneViewModelFactory from a Provider. The provider is saved at construction. Each
 * injectMembers call fetches one factory from it and hands it to the static
 * injectViewModelFactory, which performs the assignment.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageOneFragment_MembersInjector implements MembersInjector<JobOpeningPageOneFragment> {
  private final Provider<JobOpeningPageOneViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageOneFragment_MembersInjector(
      Provider<JobOpeningPageOneViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageOneFragment> create(
      Provider<JobOpeningPageOneViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageOneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageOneFragment instance) {
    // The provider is asked anew on every injection rather than once per injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageOneFragment instance,
      JobOpeningPageOneViewModelFactory viewModelFactory) {
    // A direct field write: no null check, and it replaces any factory set before.
    instance.viewModelFactory = viewModelFactory;
  }
}
