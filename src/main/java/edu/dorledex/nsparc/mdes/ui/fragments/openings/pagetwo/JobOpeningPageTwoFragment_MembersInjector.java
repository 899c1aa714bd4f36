/*
 * Fills two fields on a JobOpeningPageTwoFragment under Dagger's MembersInjector contract: the
 * page's own view model factory and a ViewApplicantViewModelFactory from the viewapplicant
 * package. The injector stores one provider per dependency. injectMembers reads each provider and
 * passes the result to a static setter that writes the matching field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;

import javax.inject.Provider;

public final class JobOpeningPageTwoFragment_MembersInjector implements MembersInjector<JobOpeningPageTwoFragment> {
  private final Provider<JobOpeningPageTwoViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider for the factory type from the viewapplicant package, held separately so it is
   * resolved independently of the page's own factory.
   */
  private final Provider<ViewApplicantViewModelFactory> applicantViewModelFactoryProvider;

  public JobOpeningPageTwoFragment_MembersInjector(
      Provider<JobOpeningPageTwoViewModelFactory> viewModelFactoryProvider,
      Provider<ViewApplicantViewModelFactory> applicantViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicantViewModelFactoryProvider = applicantViewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageTwoFragment> create(
      Provider<JobOpeningPageTwoViewModelFactory> viewModelFactoryProvider,
      Provider<ViewApplicantViewModelFactory> applicantViewModelFactoryProvider) {
    return new JobOpeningPageTwoFragment_MembersInjector(viewModelFactoryProvider, applicantViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageTwoFragment instance) {
    // The order is fixed: viewModelFactory is set before applicantViewModelFactory. If the first
    // provider throws, the second field stays unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplicantViewModelFactory(instance, applicantViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageTwoFragment instance,
      JobOpeningPageTwoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApplicantViewModelFactory(JobOpeningPageTwoFragment instance,
      ViewApplicantViewModelFactory applicantViewModelFactory) {
    instance.applicantViewModelFactory = applicantViewModelFactory;
  }
}
