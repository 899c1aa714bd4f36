/*
 * Sets the viewModelFactory field of a ViewApplicantDetailsFragment, using the same
 * ViewApplicantViewModelFactory type the other view-applicant screens receive. injectMembers
 * fetches a factory from the Provider held since construction. It delegates the field write to the
 * static injectViewModelFactory, which can also be called on its own with a ready factory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.details;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;

import javax.inject.Provider;

public final class ViewApplicantDetailsFragment_MembersInjector
        implements MembersInjector<ViewApplicantDetailsFragment> {
  private final Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider;

  public ViewApplicantDetailsFragment_MembersInjector(
      Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewApplicantDetailsFragment> create(
      Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
    return new ViewApplicantDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewApplicantDetailsFragment instance) {
    // The Provider is consulted on every injection, not once when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ViewApplicantDetailsFragment instance,
      ViewApplicantViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
