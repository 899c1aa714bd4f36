/*
 * Supplies MyDocumentsRepository objects through a no-argument constructor; get() builds a new
 * repository on every call, while create() returns one shared factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents;

import dagger.internal.Factory;

public final class MyDocumentsRepository_Factory implements Factory<MyDocumentsRepository> {
  @Override
  public MyDocumentsRepository get() {
    return newInstance();
  }

  public static MyDocumentsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyDocumentsRepository newInstance() {
    return new MyDocumentsRepository();
  }

  /**
   * The holder class defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final MyDocumentsRepository_Factory INSTANCE = new MyDocumentsRepository_Factory();
  }
}
