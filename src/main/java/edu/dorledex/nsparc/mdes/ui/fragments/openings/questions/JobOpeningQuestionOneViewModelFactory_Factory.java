/*
 * Builds a JobOpeningQuestionOneViewModelFactory for Dagger from a SharedPreferences provider.
 * Each get() call asks the provider for preferences and passes them to newInstance, which calls
 * the constructor, so every call returns a new factory object.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningQuestionOneViewModelFactory_Factory
    implements Factory<JobOpeningQuestionOneViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningQuestionOneViewModelFactory_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningQuestionOneViewModelFactory get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningQuestionOneViewModelFactory_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningQuestionOneViewModelFactory_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a SharedPreferences
   * instance.
   */
  public static JobOpeningQuestionOneViewModelFactory newInstance(SharedPreferences sharedPreferences) {
    return new JobOpeningQuestionOneViewModelFactory(sharedPreferences);
  }
}
