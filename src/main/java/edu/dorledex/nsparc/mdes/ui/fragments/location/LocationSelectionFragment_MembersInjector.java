/*
 * Sets the view-model factory field of a LocationSelectionFragment, which uses the
 * JobVitesViewModelFactory type from the jobvite package rather than a type of its own.
 * injectMembers asks the stored provider for a value and passes it to the static setter, which
 * writes the field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.location;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory;

import javax.inject.Provider;

public final class LocationSelectionFragment_MembersInjector implements MembersInjector<LocationSelectionFragment> {
  private final Provider<JobVitesViewModelFactory> viewModelFactoryProvider;

  public LocationSelectionFragment_MembersInjector(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationSelectionFragment> create(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider) {
    return new LocationSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSelectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocationSelectionFragment instance,
      JobVitesViewModelFactory viewModelFactory) {
    // The field stays unset until injectMembers or this setter runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
