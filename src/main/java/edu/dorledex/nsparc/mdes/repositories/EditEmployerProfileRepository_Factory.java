/*
 * Supplies EditEmployerProfileRepository objects through Dagger's Factory interface. create()
 * always returns one shared factory, and each get() builds a fresh repository through the
 * no-argument newInstance().
 */
package edu.dorledex.nsparc.mdes.repositories;

import dagger.internal.Factory;

public final class EditEmployerProfileRepository_Factory implements Factory<EditEmployerProfileRepository> {
  private static final EditEmployerProfileRepository_Factory INSTANCE = new EditEmployerProfileRepository_Factory();

  @Override
  public EditEmployerProfileRepository get() {
    return newInstance();
  }

  public static EditEmployerProfileRepository_Factory create() {
    return INSTANCE;
  }

  public static EditEmployerProfileRepository newInstance() {
    return new EditEmployerProfileRepository();
  }
}
