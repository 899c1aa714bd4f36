/*
 * Gives Dagger EmployerProfileRepository objects. create() hands back a single static factory,
 * while every get() call returns a new repository from newInstance(), which needs no dependencies.
 */
package edu.dorledex.nsparc.mdes.repositories;

import dagger.internal.Factory;

public final class EmployerProfileRepository_Factory implements Factory<EmployerProfileRepository> {
  private static final EmployerProfileRepository_Factory INSTANCE = new EmployerProfileRepository_Factory();

  @Override
  public EmployerProfileRepository get() {
    return newInstance();
  }

  public static EmployerProfileRepository_Factory create() {
    return INSTANCE;
  }

  public static EmployerProfileRepository newInstance() {
    return new EmployerProfileRepository();
  }
}
