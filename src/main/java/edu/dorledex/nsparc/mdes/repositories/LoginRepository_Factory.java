/*
 * Provides LoginRepository to Dagger. create() reuses one factory, and get() returns a new
 * repository on every call.
 */
package edu.dorledex.nsparc.mdes.repositories;

import dagger.internal.Factory;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private static final LoginRepository_Factory INSTANCE = new LoginRepository_Factory();

  @Override
  public LoginRepository get() {
    return newInstance();
  }

  public static LoginRepository_Factory create() {
    return INSTANCE;
  }

  public static LoginRepository newInstance() {
    return new LoginRepository();
  }
}
