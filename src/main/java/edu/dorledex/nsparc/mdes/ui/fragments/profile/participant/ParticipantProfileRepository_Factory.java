/*
 * Creates ParticipantProfileRepository objects, which need no dependencies. create always returns
 * the one shared INSTANCE factory held in a static field, while get and newInstance build a new
 * repository on every call.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantProfileRepository_Factory implements Factory<ParticipantProfileRepository> {
  private static final ParticipantProfileRepository_Factory INSTANCE = new ParticipantProfileRepository_Factory();

  @Override
  public ParticipantProfileRepository get() {
    return newInstance();
  }

  public static ParticipantProfileRepository_Factory create() {
    return INSTANCE;
  }

  public static ParticipantProfileRepository newInstance() {
    return new ParticipantProfileRepository();
  }
}
