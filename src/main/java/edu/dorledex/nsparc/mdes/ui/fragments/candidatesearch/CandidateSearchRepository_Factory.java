/*
 * Hands out CandidateSearchRepository objects built with the no-argument constructor; create()
 * always returns the one static INSTANCE.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch;

import dagger.internal.Factory;

public final class CandidateSearchRepository_Factory implements Factory<CandidateSearchRepository> {
  private static final CandidateSearchRepository_Factory INSTANCE = new CandidateSearchRepository_Factory();

  @Override
  public CandidateSearchRepository get() {
    // Nothing is cached: each get() or newInstance() call builds a separate repository.
    return new CandidateSearchRepository();
  }

  public static CandidateSearchRepository_Factory create() {
    return INSTANCE;
  }

  public static CandidateSearchRepository newInstance() {
    return new CandidateSearchRepository();
  }
}
