/*
 * Fills in the view-model factory of a CandidateSearchFragment through Dagger member injection.
 * The injector keeps a Provider, and each injectMembers call pulls one
 * CandidateSearchViewModelFactory from it and passes it to the static injectViewModelFactory,
 * which assigns the fragment's field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CandidateSearchFragment_MembersInjector implements MembersInjector<CandidateSearchFragment> {
  private final Provider<CandidateSearchViewModelFactory> viewModelFactoryProvider;

  public CandidateSearchFragment_MembersInjector(
      Provider<CandidateSearchViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CandidateSearchFragment> create(
      Provider<CandidateSearchViewModelFactory> viewModelFactoryProvider) {
    return new CandidateSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CandidateSearchFragment instance) {
    // get() runs on every call, so whether fragments share one factory depends on the Provider's
    // scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CandidateSearchFragment instance, CandidateSearchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
