/*
 * Supplies JobOpeningQuestionsDisplayViewModelFactory instances for Dagger, each built from a
 * JobOpeningRepository and a SharedPreferences taken from two providers. create only stores the
 * providers. Each get() call draws one value from each provider and forwards them to newInstance,
 * which calls the constructor and so returns a new object every time.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class JobOpeningQuestionsDisplayViewModelFactory_Factory
    implements Factory<JobOpeningQuestionsDisplayViewModelFactory> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningQuestionsDisplayViewModelFactory_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningQuestionsDisplayViewModelFactory get() {
    // Arguments follow the constructor's order, repository first and then preferences. Swapping
    // the two providers in create would not type-check, because their generic types differ.
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static JobOpeningQuestionsDisplayViewModelFactory_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningQuestionsDisplayViewModelFactory_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  public static JobOpeningQuestionsDisplayViewModelFactory newInstance(
      JobOpeningRepository jobOpeningRepository, SharedPreferences sharedPreferences) {
    return new JobOpeningQuestionsDisplayViewModelFactory(jobOpeningRepository, sharedPreferences);
  }
}
