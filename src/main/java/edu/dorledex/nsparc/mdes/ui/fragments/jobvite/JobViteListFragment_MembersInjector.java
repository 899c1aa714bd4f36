/*
 * Sets the single view-model factory field of a JobViteListFragment. The stored provider is asked
 * for a value each time injectMembers runs, and the static setter writes that value straight into
 * the field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobViteListFragment_MembersInjector implements MembersInjector<JobViteListFragment> {
  private final Provider<JobVitesViewModelFactory> viewModelFactoryProvider;

  public JobViteListFragment_MembersInjector(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobViteListFragment> create(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    return new JobViteListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobViteListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobViteListFragment instance,
      JobVitesViewModelFactory viewModelFactory) {
    // A direct field write; the fragment sees null in this field until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
