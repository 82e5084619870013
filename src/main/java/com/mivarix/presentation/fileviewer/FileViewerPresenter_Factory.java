/*
 * Supplies FileViewerPresenter instances to Dagger by holding three providers and, on each get,
 * pulling a fragment, a content use case and a command from them and passing them to the presenter
 * constructor through newInstance. The constructor and create only store the providers, so no
 * dependency is resolved until get is called.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.usecases.fileviewer.GetFileContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileViewerPresenter_Factory implements Factory<FileViewerPresenter> {
  private final Provider<FileViewerFragment> fileViewerFragmentProvider;

  private final Provider<GetFileContentUseCase> getFileContentUseCaseProvider;

  private final Provider<FileViewerCommand> commandProvider;

  public FileViewerPresenter_Factory(
      Provider<FileViewerFragment> fileViewerFragmentProvider,
      Provider<GetFileContentUseCase> getFileContentUseCaseProvider,
      Provider<FileViewerCommand> commandProvider) {
    this.fileViewerFragmentProvider = fileViewerFragmentProvider;
    this.getFileContentUseCaseProvider = getFileContentUseCaseProvider;
    this.commandProvider = commandProvider;
  }

  @Override
  public FileViewerPresenter get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(fileViewerFragmentProvider.get(), getFileContentUseCaseProvider.get(), commandProvider.get());
  }

  public static FileViewerPresenter_Factory create(
      Provider<FileViewerFragment> fileViewerFragmentProvider,
      Provider<GetFileContentUseCase> getFileContentUseCaseProvider,
      Provider<FileViewerCommand> commandProvider) {
    return new FileViewerPresenter_Factory(fileViewerFragmentProvider, getFileContentUseCaseProvider, commandProvider);
  }

  /**
   * Builds the presenter from ready values without any provider; get delegates here, so both paths
   * construct it the same way.
   */
  public static FileViewerPresenter newInstance(FileViewerFragment fileViewerFragment,
      GetFileContentUseCase getFileContentUseCase, FileViewerCommand command) {
    return new FileViewerPresenter(fileViewerFragment, getFileContentUseCase, command);
  }
}
