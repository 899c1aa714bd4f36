/*
 * Assigns a JobOpeningPageThreeFragment its viewModelFactory under Dagger's MembersInjector
 * contract. The provider captured at construction is read inside injectMembers, and the result
 * goes to a static setter that writes the fragment's field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageThreeFragment_MembersInjector implements MembersInjector<JobOpeningPageThreeFragment> {
  private final Provider<JobOpeningPageThreeViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageThreeFragment_MembersInjector(
      Provider<JobOpeningPageThreeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageThreeFragment> create(
      Provider<JobOpeningPageThreeViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageThreeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageThreeFragment instance) {
    // Resolving the provider here rather than in the constructor defers obtaining the factory
    // until a fragment is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageThreeFragment instance,
      JobOpeningPageThreeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
