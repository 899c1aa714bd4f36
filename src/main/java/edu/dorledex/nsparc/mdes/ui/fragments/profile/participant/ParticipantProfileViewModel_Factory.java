/*
 * Builds ParticipantProfileViewModel objects from a ParticipantProfileRepository provider, the
 * same single dependency the view-model factory in this package takes. get resolves the repository
 * and hands it to newInstance, which constructs the view model. newInstance can also be used on
 * its own with a repository already in hand.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantProfileViewModel_Factory implements Factory<ParticipantProfileViewModel> {
  private final Provider<ParticipantProfileRepository> participantProfileRepositoryProvider;

  public ParticipantProfileViewModel_Factory(
      Provider<ParticipantProfileRepository> participantProfileRepositoryProvider) {
    this.participantProfileRepositoryProvider = participantProfileRepositoryProvider;
  }

  @Override
  public ParticipantProfileViewModel get() {
    // There is one provider lookup per call, and nothing is cached here.
    return newInstance(participantProfileRepositoryProvider.get());
  }

  public static ParticipantProfileViewModel_Factory create(
      Provider<ParticipantProfileRepository> participantProfileRepositoryProvider) {
    return new ParticipantProfileViewModel_Factory(participantProfileRepositoryProvider);
  }

  public static ParticipantProfileViewModel newInstance(
      ParticipantProfileRepository participantProfileRepository) {
    return new ParticipantProfileViewModel(participantProfileRepository);
  }
}
