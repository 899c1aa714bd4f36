/*
 * Sets the viewModelFactory field on a JobOpeningsQuestionsDisplayFragment for Dagger.
 * injectMembers fetches one JobOpeningQuestionsDisplayViewModelFactory from the provider and
 * passes it to the static injectViewModelFactory, which assigns the field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningsQuestionsDisplayFragment_MembersInjector
    implements MembersInjector<JobOpeningsQuestionsDisplayFragment> {
  private final Provider<JobOpeningQuestionsDisplayViewModelFactory> viewModelFactoryProvider;

  public JobOpeningsQuestionsDisplayFragment_MembersInjector(
      Provider<JobOpeningQuestionsDisplayViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningsQuestionsDisplayFragment> create(
      Provider<JobOpeningQuestionsDisplayViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningsQuestionsDisplayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningsQuestionsDisplayFragment instance) {
    // The provider is asked again on each injection, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningsQuestionsDisplayFragment instance,
      JobOpeningQuestionsDisplayViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
