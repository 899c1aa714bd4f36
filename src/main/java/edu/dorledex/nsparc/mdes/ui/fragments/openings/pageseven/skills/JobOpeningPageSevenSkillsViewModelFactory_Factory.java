/*
 * Builds JobOpeningPageSevenSkillsViewModelFactory objects for Dagger from a SharedPreferences
 * provider. get() resolves the preferences and forwards them to newInstance, which calls the
 * constructor, while create() wraps a provider in a new binding.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobOpeningPageSevenSkillsViewModelFactory_Factory implements Factory<JobOpeningPageSevenSkillsViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningPageSevenSkillsViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningPageSevenSkillsViewModelFactory get() {
    // Because newInstance uses new, every get() call returns a distinct factory object, even if
    // the preferences provider returns the same instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static JobOpeningPageSevenSkillsViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningPageSevenSkillsViewModelFactory_Factory(sharedPreferencesProvider);
  }

  public static JobOpeningPageSevenSkillsViewModelFactory newInstance(
      SharedPreferences sharedPreferences) {
    return new JobOpeningPageSevenSkillsViewModelFactory(sharedPreferences);
  }
}
