/*
 * Builds JobOpeningPageOneViewModelFactory objects from a SharedPreferences and a
 * SkillsRepository, where the page-four builder uses a LoginRepository. The providers are held
 * from construction. Each get() takes one value from each provider and forwards them to
 * newInstance, which calls the factory's constructor. newInstance also serves callers that already
 * hold both dependencies.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.SkillsRepository;

import javax.inject.Provider;

public final class JobOpeningPageOneViewModelFactory_Factory implements Factory<JobOpeningPageOneViewModelFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SkillsRepository> skillsRepositoryProvider;

  public JobOpeningPageOneViewModelFactory_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SkillsRepository> skillsRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.skillsRepositoryProvider = skillsRepositoryProvider;
  }

  @Override
  public JobOpeningPageOneViewModelFactory get() {
    // Preferences are fetched first, then the skills repository, matching the constructor's
    // parameter order.
    return newInstance(sharedPreferencesProvider.get(), skillsRepositoryProvider.get());
  }

  public static JobOpeningPageOneViewModelFactory_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SkillsRepository> skillsRepositoryProvider) {
    return new JobOpeningPageOneViewModelFactory_Factory(sharedPreferencesProvider, skillsRepositoryProvider);
  }

  public static JobOpeningPageOneViewModelFactory newInstance(SharedPreferences sharedPreferences,
      SkillsRepository skillsRepository) {
    // Each call builds a separate factory object; nothing is cached here.
    return new JobOpeningPageOneViewModelFactory(sharedPreferences, skillsRepository);
  }
}
