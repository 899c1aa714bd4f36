/*
 * Assigns a DocumentsViewModelFactory to an AddDocumentsFragment's viewModelFactory field, taking
 * a fresh value from the held Provider on each injectMembers call.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDocumentsFragment_MembersInjector implements MembersInjector<AddDocumentsFragment> {
  private final Provider<DocumentsViewModelFactory> viewModelFactoryProvider;

  public AddDocumentsFragment_MembersInjector(
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddDocumentsFragment> create(
      Provider<DocumentsViewModelFactory> viewModelFactoryProvider) {
    return new AddDocumentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddDocumentsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package. The static
   * form lets a caller inject a factory it already has, without a Provider.
   */
  public static void injectViewModelFactory(AddDocumentsFragment instance,
      DocumentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
