/*
 * Injects the same JobVitesViewModelFactory type into a JobVitesListFragment, so list and details
 * fragments draw on one kind of factory. The stored Provider is queried once per injectMembers
 * call.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory;

import javax.inject.Provider;

public final class JobVitesListFragment_MembersInjector implements MembersInjector<JobVitesListFragment> {
  private final Provider<JobVitesViewModelFactory> viewModelFactoryProvider;

  public JobVitesListFragment_MembersInjector(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobVitesListFragment> create(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    return new JobVitesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobVitesListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      JobVitesListFragment instance, JobVitesViewModelFactory viewModelFactory) {
    // The field is assigned directly, which needs it to be visible from this package; being
    // static, this method lets callers inject without any Provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
