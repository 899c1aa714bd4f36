/*
 * Builds ViewApplicantViewModel objects for Dagger from a held repository Provider: get fetches a
 * repository on each call and passes it to newInstance, which invokes the constructor. create is a
 * static alias for the constructor, and newInstance lets callers supply a repository without going
 * through a Provider.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewApplicantViewModel_Factory implements Factory<ViewApplicantViewModel> {
    private final Provider<ViewApplicantRepository> applicantRepositoryProvider;

    public ViewApplicantViewModel_Factory(
            Provider<ViewApplicantRepository> applicantRepositoryProvider) {
        this.applicantRepositoryProvider = applicantRepositoryProvider;
    }

    @Override
    public ViewApplicantViewModel get() {
        return newInstance(applicantRepositoryProvider.get());
    }

    public static ViewApplicantViewModel_Factory create(
            Provider<ViewApplicantRepository> applicantRepositoryProvider) {
        return new ViewApplicantViewModel_Factory(applicantRepositoryProvider);
    }

    public static ViewApplicantViewModel newInstance(ViewApplicantRepository applicantRepository) {
        return new ViewApplicantViewModel(applicantRepository);
    }
}
