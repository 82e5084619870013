/*
 * Builds the CreateCommentUseCase used for tasks. It takes the same module and nine dependency
 * providers as the conversations factory but calls the module's
 * provideCreateCommentUseCaseForTasks, so the two factories differ only in which module method
 * builds the result. The constructor or create stores the providers. Each get resolves them and
 * calls the static provide method, which null-checks the module's answer.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCasesModule_ProvideCreateCommentUseCaseForTasksFactory implements Factory<CreateCommentUseCase> {
  // provideCreateCommentUseCaseForTasks is called on this instance every time get runs.
  private final UseCasesModule module;

  // This provider and the eight provider fields below stay unresolved until get, so creating the
  // factory builds no dependencies.
  private final Provider<GetSubscriptionLogic> getSubscriptionLogicProvider;

  private final Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ItemLocalRepository> itemLocalRepositoryProvider;

  private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  // The executor is passed straight through to the module method alongside the repositories and
  // subscription logic objects.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  // This is plain assignment: a null provider is not caught here and fails with a
  // NullPointerException only once get calls it.
  public UseCasesModule_ProvideCreateCommentUseCaseForTasksFactory(UseCasesModule module,
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ItemLocalRepository> itemLocalRepositoryProvider,
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.getSubscriptionLogicProvider = getSubscriptionLogicProvider;
    this.updateSubscriptionLogicProvider = updateSubscriptionLogicProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.itemLocalRepositoryProvider = itemLocalRepositoryProvider;
    this.filesLocalRepositoryProvider = filesLocalRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Every provider is asked again on each call, in the parameter order of the module method.
    // Whether two calls return the same object depends on the module method and the provider
    // bindings.
    return provideCreateCommentUseCaseForTasks(module, getSubscriptionLogicProvider.get(), updateSubscriptionLogicProvider.get(), meLocalRepositoryProvider.get(), itemLocalRepositoryProvider.get(), filesLocalRepositoryProvider.get(), filesServerRepositoryProvider.get(), commentsLocalRepositoryProvider.get(), commentsServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  // Only wraps the constructor, and its arguments keep the module method's parameter order.
  public static UseCasesModule_ProvideCreateCommentUseCaseForTasksFactory create(
      UseCasesModule module,
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ItemLocalRepository> itemLocalRepositoryProvider,
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new UseCasesModule_ProvideCreateCommentUseCaseForTasksFactory(module, getSubscriptionLogicProvider, updateSubscriptionLogicProvider, meLocalRepositoryProvider, itemLocalRepositoryProvider, filesLocalRepositoryProvider, filesServerRepositoryProvider, commentsLocalRepositoryProvider, commentsServerRepositoryProvider, threadExecutorProvider);
  }

  // Can be called with already built dependencies, with no factory or providers involved.
  public static CreateCommentUseCase provideCreateCommentUseCaseForTasks(UseCasesModule module,
      GetSubscriptionLogic getSubscriptionUseCase,
      UpdateSubscriptionLogic updateSubscriptionUseCase, MeLocalRepository meLocalRepository,
      ItemLocalRepository itemLocalRepository, FilesLocalRepository filesLocalRepository,
      FilesServerRepository filesServerRepository, CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository, ThreadExecutor threadExecutor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.provideCreateCommentUseCaseForTasks(getSubscriptionUseCase, updateSubscriptionUseCase, meLocalRepository, itemLocalRepository, filesLocalRepository, filesServerRepository, commentsLocalRepository, commentsServerRepository, threadExecutor));
  }
}
