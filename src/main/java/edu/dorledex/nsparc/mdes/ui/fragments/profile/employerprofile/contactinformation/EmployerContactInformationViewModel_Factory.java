/*
 * Builds EmployerContactInformationViewModel objects directly, with the same two dependencies as
 * the view-model factory in this package: an EditEmployerProfileRepository and SharedPreferences.
 * The providers are stored at construction. get pulls one value from each and forwards them to
 * newInstance, which constructs the view model.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployerContactInformationViewModel_Factory implements Factory<EmployerContactInformationViewModel> {
  private final Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmployerContactInformationViewModel_Factory(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.editEmployerProfileRepositoryProvider = editEmployerProfileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmployerContactInformationViewModel get() {
    // Each call yields a distinct view model. The providers decide whether the repository and
    // preferences behind them are shared between view models.
    return newInstance(editEmployerProfileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EmployerContactInformationViewModel_Factory create(
      Provider<EditEmployerProfileRepository> editEmployerProfileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmployerContactInformationViewModel_Factory(editEmployerProfileRepositoryProvider, sharedPreferencesProvider);
  }

  public static EmployerContactInformationViewModel newInstance(
      EditEmployerProfileRepository editEmployerProfileRepository,
      SharedPreferences sharedPreferences) {
    // The argument order must match the view model's constructor, with the repository before the
    // preferences.
    return new EmployerContactInformationViewModel(editEmployerProfileRepository, sharedPreferences);
  }
}
