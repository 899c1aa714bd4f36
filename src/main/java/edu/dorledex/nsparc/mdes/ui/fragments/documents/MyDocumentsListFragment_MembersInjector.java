/*
 * Injects a DocumentsViewModelFactory into MyDocumentsListFragment's viewModelFactory field, as
 * the add-documents injector does: the Provider is read once per injectMembers call and the value
 * is assigned straight to the field.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDocumentsListFragment_MembersInjector implements MembersInjector<MyDocumentsListFragment> {
  private final Provider<DocumentsViewModelFactory> viewModelFactoryProvider;

  public MyDocumentsListFragment_MembersInjector(
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyDocumentsListFragment> create(
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    return new MyDocumentsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyDocumentsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a caller holding a ready factory can inject it without a Provider.
   */
  public static void injectViewModelFactory(MyDocumentsListFragment instance,
      DocumentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
