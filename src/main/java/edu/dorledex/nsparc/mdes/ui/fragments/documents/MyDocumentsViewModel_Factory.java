/*
 * Creates MyDocumentsViewModel instances, each built with a repository obtained from the held
 * Provider at the moment get() runs; newInstance is the direct path when a repository is already
 * available.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDocumentsViewModel_Factory implements Factory<MyDocumentsViewModel> {
  private final Provider<MyDocumentsRepository> myDocumentRepositoryProvider;

  public MyDocumentsViewModel_Factory(
      Provider<MyDocumentsRepository> myDocumentRepositoryProvider) {
    this.myDocumentRepositoryProvider = myDocumentRepositoryProvider;
  }

  @Override
  public MyDocumentsViewModel get() {
    // Queries the Provider on every call, so whether the repository is shared depends entirely on
    // how that Provider is scoped.
    return newInstance(myDocumentRepositoryProvider.get());
  }

  public static MyDocumentsViewModel_Factory create(
      Provider<MyDocumentsRepository> myDocumentRepositoryProvider) {
    return new MyDocumentsViewModel_Factory(myDocumentRepositoryProvider);
  }

  public static MyDocumentsViewModel newInstance(MyDocumentsRepository myDocumentRepository) {
    return new MyDocumentsViewModel(myDocumentRepository);
  }
}
