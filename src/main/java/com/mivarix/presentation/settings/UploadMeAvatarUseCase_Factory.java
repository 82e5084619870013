/*
 * Builds UploadMeAvatarUseCase objects for Dagger from five providers held in fields. get asks
 * each provider for a value at the moment of the call and passes them to newInstance, which calls
 * the package-private constructor; being in the same package is what lets it do so. create is a
 * static alternative to the public constructor and takes the providers in the same order.
 */
package com.mivarix.presentation.settings;

import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadMeAvatarUseCase_Factory implements Factory<UploadMeAvatarUseCase> {
  private final Provider<ImagesLocalRepository> imagesLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UploadMeAvatarUseCase_Factory(
      Provider<ImagesLocalRepository> imagesLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.imagesLocalRepositoryProvider = imagesLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UploadMeAvatarUseCase get() {
    // A new use case is built on every get, so each caller has its own uri and callback fields to
    // fill.
    return newInstance(imagesLocalRepositoryProvider.get(), meLocalRepositoryProvider.get(), meServerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UploadMeAvatarUseCase_Factory create(
      Provider<ImagesLocalRepository> imagesLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UploadMeAvatarUseCase_Factory(imagesLocalRepositoryProvider, meLocalRepositoryProvider, meServerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UploadMeAvatarUseCase newInstance(
      ImagesLocalRepository imagesLocalRepository, MeLocalRepository meLocalRepository,
      MeServerRepository meServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Argument order must match the constructor: image repository, local Me repository, server Me
    // repository, thread executor, post-execution thread.
    return new UploadMeAvatarUseCase(imagesLocalRepository, meLocalRepository, meServerRepository, threadExecutor, postExecutionThread);
  }
}
