/*
 * Builds CandidateSearchViewModelFactory objects, each wrapping a CandidateSearchRepository drawn
 * from the stored Provider. get() resolves a repository before constructing, while newInstance()
 * constructs from a repository the caller already has.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidateSearchViewModelFactory_Factory implements Factory<CandidateSearchViewModelFactory> {
  private final Provider<CandidateSearchRepository> viewApplicantRepositoryProvider;

  public CandidateSearchViewModelFactory_Factory(
      Provider<CandidateSearchRepository> viewApplicantRepositoryProvider) {
    this.viewApplicantRepositoryProvider = viewApplicantRepositoryProvider;
  }

  @Override
  public CandidateSearchViewModelFactory get() {
    // The repository is fetched on every get(), so each new factory receives whatever instance the
    // Provider yields at that moment, fresh or shared.
    return new CandidateSearchViewModelFactory(viewApplicantRepositoryProvider.get());
  }

  public static CandidateSearchViewModelFactory_Factory create(
      Provider<CandidateSearchRepository> viewApplicantRepositoryProvider) {
    return new CandidateSearchViewModelFactory_Factory(viewApplicantRepositoryProvider);
  }

  public static CandidateSearchViewModelFactory newInstance(
      CandidateSearchRepository viewApplicantRepository) {
    return new CandidateSearchViewModelFactory(viewApplicantRepository);
  }
}
