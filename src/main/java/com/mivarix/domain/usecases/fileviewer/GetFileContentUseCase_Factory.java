/*
 * Builds GetFileContentUseCase instances for Dagger from five providers, one for each constructor
 * argument. create wraps the providers in a factory. get pulls a value from every provider on each
 * call and hands them to newInstance, which invokes the constructor directly.
 */
package com.mivarix.domain.usecases.fileviewer;

import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFileContentUseCase_Factory
    implements Factory<GetFileContentUseCase> {
  private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<TokenFacilitator> tokenFacilitatorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFileContentUseCase_Factory(Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<TokenFacilitator> tokenFacilitatorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.filesLocalRepositoryProvider = filesLocalRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
    this.tokenFacilitatorProvider = tokenFacilitatorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFileContentUseCase get() {  
    // Providers are read on every call, so whether two use case instances share a dependency
    // depends on how that provider is scoped. The argument order must match the constructor's
    // parameter order.
    return newInstance(filesLocalRepositoryProvider.get(), filesServerRepositoryProvider.get(), tokenFacilitatorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetFileContentUseCase_Factory create(
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<TokenFacilitator> tokenFacilitatorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetFileContentUseCase_Factory(filesLocalRepositoryProvider, filesServerRepositoryProvider, tokenFacilitatorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Sits in the same package as the use case because the injected constructor has no public
   * modifier; this method is the way to build one with dependencies already in hand.
   */
  public static GetFileContentUseCase newInstance(FilesLocalRepository filesLocalRepository, FilesServerRepository filesServerRepository, TokenFacilitator tokenFacilitator, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetFileContentUseCase(filesLocalRepository, filesServerRepository, tokenFacilitator, threadExecutor, postExecutionThread);
  }
}
