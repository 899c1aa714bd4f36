/*
 * Gives a ViewAsParticipantFragment its view-model factory through Dagger. The constructor or
 * create stores a provider, and each injectMembers call takes one ViewApplicantViewModelFactory
 * from it and passes it to the static injectViewModelFactory, which writes the fragment's field
 * directly.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;

import javax.inject.Provider;

public final class ViewAsParticipantFragment_MembersInjector implements MembersInjector<ViewAsParticipantFragment> {
  private final Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider;

  public ViewAsParticipantFragment_MembersInjector(
      Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewAsParticipantFragment> create(
      Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
    return new ViewAsParticipantFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewAsParticipantFragment instance) {
    // The provider is asked once per call, so injecting the same fragment twice fetches twice and
    // the later value overwrites the earlier one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ViewAsParticipantFragment instance,
      ViewApplicantViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
