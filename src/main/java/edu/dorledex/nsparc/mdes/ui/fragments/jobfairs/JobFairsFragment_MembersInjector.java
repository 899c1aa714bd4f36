/*
 * Supplies JobFairsFragment with its view-model factory. injectMembers takes one factory from the
 * provider and assigns it to the fragment's viewModelFactory field through the static helper. The
 * static injectViewModelFactory can also be called directly with a ready factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFairsFragment_MembersInjector implements MembersInjector<JobFairsFragment> {
  private final Provider<JobFairsViewModelFactory> viewModelFactoryProvider;

  public JobFairsFragment_MembersInjector(
      Provider<JobFairsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobFairsFragment> create(
      Provider<JobFairsViewModelFactory> viewModelFactoryProvider) {
    return new JobFairsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobFairsFragment instance) {
    // A new get() call is made for each injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobFairsFragment instance,
      JobFairsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
