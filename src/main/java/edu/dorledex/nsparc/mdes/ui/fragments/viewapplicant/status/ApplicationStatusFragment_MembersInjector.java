/*
 * Sets the viewModelFactory field of an ApplicationStatusFragment for Dagger. create and the
 * constructor only store the Provider, and nothing is fetched until injectMembers. That method
 * calls get once per injection and passes the result to the static injectViewModelFactory.
 * Injecting the same fragment twice therefore asks the Provider twice and leaves the second
 * factory in the field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.status;

import dagger.MembersInjector;

import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory;

import javax.inject.Provider;

public final class ApplicationStatusFragment_MembersInjector
        implements MembersInjector<ApplicationStatusFragment> {
    private final Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider;

    public ApplicationStatusFragment_MembersInjector(
            Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ApplicationStatusFragment> create(
            Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
        return new ApplicationStatusFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ApplicationStatusFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ApplicationStatusFragment instance,
            ViewApplicantViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
