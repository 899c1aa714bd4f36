/*
 * Produces ParticipantProfileViewModelFactory objects that wrap a ParticipantProfileRepository.
 * create stores the repository provider. get asks the provider for one repository and passes it to
 * newInstance, which calls the constructor, so each get returns a new factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantProfileViewModelFactory_Factory implements Factory<ParticipantProfileViewModelFactory> {
  private final Provider<ParticipantProfileRepository> participantProfileRepositoryProvider;

  public ParticipantProfileViewModelFactory_Factory(
      Provider<ParticipantProfileRepository> participantProfileRepositoryProvider) {
    this.participantProfileRepositoryProvider = participantProfileRepositoryProvider;
  }

  @Override
  public ParticipantProfileViewModelFactory get() {
    // Whether factories share a repository depends on the provider's binding.
    // ParticipantProfileRepository_Factory, for one, builds a new repository on each get.
    return newInstance(participantProfileRepositoryProvider.get());
  }

  public static ParticipantProfileViewModelFactory_Factory create(
      Provider<ParticipantProfileRepository> participantProfileRepositoryProvider) {
    return new ParticipantProfileViewModelFactory_Factory(participantProfileRepositoryProvider);
  }

  public static ParticipantProfileViewModelFactory newInstance(
      ParticipantProfileRepository participantProfileRepository) {
    return new ParticipantProfileViewModelFactory(participantProfileRepository);
  }
}
