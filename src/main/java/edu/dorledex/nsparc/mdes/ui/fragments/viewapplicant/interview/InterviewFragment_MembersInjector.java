/*
 * Sets the viewModelFactory field of an InterviewFragment for Dagger. The Provider is stored by
 * the constructor or create and is only read when injectMembers runs. At that point its result is
 * written into the fragment through the static injectViewModelFactory, which simply overwrites
 * whatever the field held before.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.interview;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;

import javax.inject.Provider;

public final class InterviewFragment_MembersInjector implements MembersInjector<InterviewFragment> {
  private final Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider;

  public InterviewFragment_MembersInjector(
      Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterviewFragment> create(
      Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
    return new InterviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InterviewFragment instance,
      ViewApplicantViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
