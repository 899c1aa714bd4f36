/*
 * Creates JobOpeningPageOneViewModel objects from a SharedPreferences and a SkillsRepository. The
 * stored providers are queried on each get() call, and their values are passed to newInstance,
 * which runs the view model's constructor. create is simply the public constructor behind a static
 * method.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.SkillsRepository;

import javax.inject.Provider;

public final class JobOpeningPageOneViewModel_Factory implements Factory<JobOpeningPageOneViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SkillsRepository> skillsRepositoryProvider;

  public JobOpeningPageOneViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SkillsRepository> skillsRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.skillsRepositoryProvider = skillsRepositoryProvider;
  }

  @Override
  public JobOpeningPageOneViewModel get() {
    // Both providers are read every time, so each view model gets whatever instances they return
    // at that moment.
    return newInstance(sharedPreferencesProvider.get(), skillsRepositoryProvider.get());
  }

  public static JobOpeningPageOneViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SkillsRepository> skillsRepositoryProvider) {
    return new JobOpeningPageOneViewModel_Factory(sharedPreferencesProvider, skillsRepositoryProvider);
  }

  public static JobOpeningPageOneViewModel newInstance(SharedPreferences sharedPreferences,
      SkillsRepository skillsRepository) {
    // Always builds a new view model with the preferences first and the repository second.
    return new JobOpeningPageOneViewModel(sharedPreferences, skillsRepository);
  }
}
