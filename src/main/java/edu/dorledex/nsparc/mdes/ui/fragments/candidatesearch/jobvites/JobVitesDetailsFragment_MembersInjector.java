/*
 * Injects a JobVitesViewModelFactory from the jobvite package into a JobVitesDetailsFragment.
 * injectMembers asks the stored Provider for a factory on each call and passes it to the static
 * injectViewModelFactory, which writes the fragment's field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory;

import javax.inject.Provider;

public final class JobVitesDetailsFragment_MembersInjector implements MembersInjector<JobVitesDetailsFragment> {
  private final Provider<JobVitesViewModelFactory> viewModelFactoryProvider;

  public JobVitesDetailsFragment_MembersInjector(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobVitesDetailsFragment> create(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    return new JobVitesDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobVitesDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      JobVitesDetailsFragment instance, JobVitesViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private in JobVitesDetailsFragment;
    // making it private would break this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
