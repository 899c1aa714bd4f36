/*
 * Injects a ParticipantProfileViewModelFactory into a ParticipantProfileFragment's
 * viewModelFactory field. The provider given to the constructor or to create is kept.
 * injectMembers pulls one factory from it per call and delegates the field write to the static
 * injectViewModelFactory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantProfileFragment_MembersInjector implements MembersInjector<ParticipantProfileFragment> {
  private final Provider<ParticipantProfileViewModelFactory> viewModelFactoryProvider;

  public ParticipantProfileFragment_MembersInjector(
      Provider<ParticipantProfileViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ParticipantProfileFragment> create(
      Provider<ParticipantProfileViewModelFactory> viewModelFactoryProvider) {
    return new ParticipantProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParticipantProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ParticipantProfileFragment instance,
      ParticipantProfileViewModelFactory viewModelFactory) {
    // The write is a plain field assignment, so the field must be visible within this package. Any
    // earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
