/*
 * Builds ViewApplicantViewModelFactory objects for Dagger. The factory keeps the repository
 * Provider it was made with. Each get call pulls a repository from that Provider and hands it to
 * newInstance, which calls the constructor. Whether repositories are shared between factories
 * therefore depends on the Provider, not on this class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewApplicantViewModelFactory_Factory
        implements Factory<ViewApplicantViewModelFactory> {
    private final Provider<ViewApplicantRepository> viewApplicantRepositoryProvider;

    public ViewApplicantViewModelFactory_Factory(
            Provider<ViewApplicantRepository> viewApplicantRepositoryProvider) {
        this.viewApplicantRepositoryProvider = viewApplicantRepositoryProvider;
    }

    @Override
    public ViewApplicantViewModelFactory get() {
        // The repository is fetched at get time rather than at construction, so creating this
        // factory creates no repository.
        return newInstance(viewApplicantRepositoryProvider.get());
    }

    public static ViewApplicantViewModelFactory_Factory create(
            Provider<ViewApplicantRepository> viewApplicantRepositoryProvider) {
        return new ViewApplicantViewModelFactory_Factory(viewApplicantRepositoryProvider);
    }

    public static ViewApplicantViewModelFactory newInstance(
            ViewApplicantRepository viewApplicantRepository) {
        return new ViewApplicantViewModelFactory(viewApplicantRepository);
    }
}
