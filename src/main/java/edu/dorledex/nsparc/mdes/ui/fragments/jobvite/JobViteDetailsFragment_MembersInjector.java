/*
 * Fills the two view-model factory fields of a JobViteDetailsFragment from providers. The
 * constructor or create stores the providers, and injectMembers takes one value from each and
 * hands it to the matching static setter, the JobVites factory before the applicant factory. The
 * static setters can also be called with ready values, bypassing the providers.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;

import javax.inject.Provider;

public final class JobViteDetailsFragment_MembersInjector implements MembersInjector<JobViteDetailsFragment> {
  private final Provider<JobVitesViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewApplicantViewModelFactory> viewApplicantViewModelFactoryProvider;

  public JobViteDetailsFragment_MembersInjector(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider,
      Provider<ViewApplicantViewModelFactory> viewApplicantViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewApplicantViewModelFactoryProvider = viewApplicantViewModelFactoryProvider;
  }

  public static MembersInjector<JobViteDetailsFragment> create(
      Provider<JobVitesViewModelFactory> viewModelFactoryProvider,
      Provider<ViewApplicantViewModelFactory> viewApplicantViewModelFactoryProvider) {
    return new JobViteDetailsFragment_MembersInjector(viewModelFactoryProvider, viewApplicantViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobViteDetailsFragment instance) {
    // Each get asks the provider again, so whether two fragments share a factory depends on the
    // provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewApplicantViewModelFactory(instance, viewApplicantViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobViteDetailsFragment instance,
      JobVitesViewModelFactory viewModelFactory) {
    // A plain field write, so the field cannot be private; it stays unset until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewApplicantViewModelFactory(JobViteDetailsFragment instance,
      ViewApplicantViewModelFactory viewApplicantViewModelFactory) {
    instance.viewApplicantViewModelFactory = viewApplicantViewModelFactory;
  }
}
