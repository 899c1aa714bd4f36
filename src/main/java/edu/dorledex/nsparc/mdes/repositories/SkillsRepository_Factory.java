/*
 * Builds SkillsRepository objects for Dagger from a Context provider. create() wraps the provider
 * in a new factory, not a shared one. Each get() asks the provider for a Context at that moment
 * and passes it to newInstance().
 */
package edu.dorledex.nsparc.mdes.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillsRepository_Factory implements Factory<SkillsRepository> {
  private final Provider<Context> contextProvider;

  public SkillsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SkillsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SkillsRepository_Factory create(Provider<Context> contextProvider) {
    return new SkillsRepository_Factory(contextProvider);
  }

  public static SkillsRepository newInstance(Context context) {
    return new SkillsRepository(context);
  }
}
