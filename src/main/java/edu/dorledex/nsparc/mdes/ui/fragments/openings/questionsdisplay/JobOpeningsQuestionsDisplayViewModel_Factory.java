/*
 * Builds a JobOpeningsQuestionsDisplayViewModel for Dagger from a JobOpeningRepository provider
 * and a SharedPreferences provider. create stores the two providers. Each get() call draws one
 * value from each and passes them, repository first, to newInstance, which calls the view model's
 * constructor, so every call returns a new view model.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository;

import javax.inject.Provider;

public final class JobOpeningsQuestionsDisplayViewModel_Factory
    implements Factory<JobOpeningsQuestionsDisplayViewModel> {
  private final Provider<JobOpeningRepository> jobOpeningRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public JobOpeningsQuestionsDisplayViewModel_Factory(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.jobOpeningRepositoryProvider = jobOpeningRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public JobOpeningsQuestionsDisplayViewModel get() {
    return newInstance(jobOpeningRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static JobOpeningsQuestionsDisplayViewModel_Factory create(
      Provider<JobOpeningRepository> jobOpeningRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new JobOpeningsQuestionsDisplayViewModel_Factory(jobOpeningRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It takes the same two inputs as
   * JobOpeningQuestionsDisplayViewModelFactory in this package.
   */
  public static JobOpeningsQuestionsDisplayViewModel newInstance(
      JobOpeningRepository jobOpeningRepository, SharedPreferences sharedPreferences) {
    return new JobOpeningsQuestionsDisplayViewModel(jobOpeningRepository, sharedPreferences);
  }
}
