/*
 * Supplies ViewApplicantRepository objects to Dagger through one shared, stateless factory: create
 * always returns the same INSTANCE, while get and newInstance build a new repository on every
 * call.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant;

import dagger.internal.Factory;

public final class ViewApplicantRepository_Factory implements Factory<ViewApplicantRepository> {
    private static final ViewApplicantRepository_Factory INSTANCE = new ViewApplicantRepository_Factory();

    @Override
    public ViewApplicantRepository get() {
        return newInstance();
    }

    public static ViewApplicantRepository_Factory create() {
        return INSTANCE;
    }

    public static ViewApplicantRepository newInstance() {
        return new ViewApplicantRepository();
    }
}
