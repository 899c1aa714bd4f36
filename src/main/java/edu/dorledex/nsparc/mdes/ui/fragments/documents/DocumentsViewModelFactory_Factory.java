/*
 * Builds DocumentsViewModelFactory instances: get() pulls a MyDocumentsRepository from the held
 * Provider and passes it to newInstance, so each call yields a new factory wired to whatever
 * repository the Provider supplies.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModelFactory_Factory implements Factory<DocumentsViewModelFactory> {
  private final Provider<MyDocumentsRepository> documentsRepositoryProvider;

  public DocumentsViewModelFactory_Factory(
      Provider<MyDocumentsRepository> documentsRepositoryProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
  }

  @Override
  public DocumentsViewModelFactory get() {
    return newInstance(documentsRepositoryProvider.get());
  }

  public static DocumentsViewModelFactory_Factory create(
      Provider<MyDocumentsRepository> documentsRepositoryProvider) {
    return new DocumentsViewModelFactory_Factory(documentsRepositoryProvider);
  }

  /**
   * Direct construction path, usable when a repository is already at hand.
   */
  public static DocumentsViewModelFactory newInstance(MyDocumentsRepository documentsRepository) {
    return new DocumentsViewModelFactory(documentsRepository);
  }
}
