/*
 * Fills the viewModelFactory field of a ViewApplicantFragment for Dagger. The constructor or
 * create only stores the Provider. Each injectMembers call then asks that Provider for a factory
 * and passes it to the static injectViewModelFactory, which does the plain field write. That
 * helper can also be called directly with an already built factory, bypassing the Provider.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewApplicantFragment_MembersInjector implements MembersInjector<ViewApplicantFragment> {
    private final Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider;

    public ViewApplicantFragment_MembersInjector(Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ViewApplicantFragment> create(
            Provider<ViewApplicantViewModelFactory> viewModelFactoryProvider) {
        return new ViewApplicantFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ViewApplicantFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ViewApplicantFragment instance,
            ViewApplicantViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
