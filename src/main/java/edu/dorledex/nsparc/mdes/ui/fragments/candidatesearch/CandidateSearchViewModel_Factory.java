/*
 * Builds CandidateSearchViewModel objects around a CandidateSearchRepository; the Provider stored
 * by create() is asked for a repository on each get().
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidateSearchViewModel_Factory implements Factory<CandidateSearchViewModel> {
  private final Provider<CandidateSearchRepository> applicantRepositoryProvider;

  public CandidateSearchViewModel_Factory(
      Provider<CandidateSearchRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public CandidateSearchViewModel get() {
    // Each call yields a new view model; only the repository may be shared between them, depending
    // on what the Provider returns.
    return new CandidateSearchViewModel(applicantRepositoryProvider.get());
  }

  public static CandidateSearchViewModel_Factory create(
      Provider<CandidateSearchRepository> applicantRepositoryProvider) {
    return new CandidateSearchViewModel_Factory(applicantRepositoryProvider);
  }

  /**
   * Takes a repository already in hand, bypassing any Provider, and builds one view model from it.
   */
  public static CandidateSearchViewModel newInstance(
      CandidateSearchRepository applicantRepository) {
    return new CandidateSearchViewModel(applicantRepository);
  }
}
