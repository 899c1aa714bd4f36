/*
 * Sets the viewModelFactory field on a JobOpeningQuestionsOneFragment for Dagger. injectMembers
 * takes one factory from the provider per call and hands it to the static injectViewModelFactory,
 * which writes the field directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningQuestionsOneFragment_MembersInjector
    implements MembersInjector<JobOpeningQuestionsOneFragment> {
  private final Provider<JobOpeningQuestionOneViewModelFactory> viewModelFactoryProvider;

  public JobOpeningQuestionsOneFragment_MembersInjector(Provider<JobOpeningQuestionOneViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningQuestionsOneFragment> create(
      Provider<JobOpeningQuestionOneViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningQuestionsOneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningQuestionsOneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningQuestionsOneFragment instance,
      JobOpeningQuestionOneViewModelFactory viewModelFactory) {
    // A plain field write, so the fragment's field must be visible within this package, and code
    // that reads it must run after injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
