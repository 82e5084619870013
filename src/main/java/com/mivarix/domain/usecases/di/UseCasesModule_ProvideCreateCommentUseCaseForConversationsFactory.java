/*
 * Builds a CreateCommentUseCase for conversations through Dagger. The module instance and nine
 * providers are fixed when create or the constructor runs. Each get call resolves every provider
 * and passes the results, in a fixed order, to the module's
 * provideCreateCommentUseCaseForConversations method. The static provide method can also be called
 * directly with ready objects, which skips the providers. The result is null-checked before it is
 * returned.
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
public final class UseCasesModule_ProvideCreateCommentUseCaseForConversationsFactory implements Factory<CreateCommentUseCase> {
  // The module's provideCreateCommentUseCaseForConversations method builds the result, and it is
  // called on this instance on every get.
  private final UseCasesModule module;

  // Providers are held rather than resolved here, so nothing is built until get runs; the same
  // holds for the eight provider fields below.
  private final Provider<GetSubscriptionLogic> getSubscriptionLogicProvider;

  private final Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ItemLocalRepository> itemLocalRepositoryProvider;

  private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Stores the module and providers without calling any of them, so building this factory creates
  // no dependencies.
  public UseCasesModule_ProvideCreateCommentUseCaseForConversationsFactory(UseCasesModule module,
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
    // This is assignment only: a null provider is not rejected here and fails only when get calls
    // it.
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Providers are resolved left to right in the order the module method expects. Each get call
    // asks every provider again, so whether instances are fresh or shared depends on how those
    // providers are bound.
    return provideCreateCommentUseCaseForConversations(module, getSubscriptionLogicProvider.get(), updateSubscriptionLogicProvider.get(), meLocalRepositoryProvider.get(), itemLocalRepositoryProvider.get(), filesLocalRepositoryProvider.get(), filesServerRepositoryProvider.get(), commentsLocalRepositoryProvider.get(), commentsServerRepositoryProvider.get(), threadExecutorProvider.get());
  }

  // This static entry only wraps the constructor, and its arguments must follow the same order as
  // the module method's parameters.
  public static UseCasesModule_ProvideCreateCommentUseCaseForConversationsFactory create(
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
    return new UseCasesModule_ProvideCreateCommentUseCaseForConversationsFactory(module, getSubscriptionLogicProvider, updateSubscriptionLogicProvider, meLocalRepositoryProvider, itemLocalRepositoryProvider, filesLocalRepositoryProvider, filesServerRepositoryProvider, commentsLocalRepositoryProvider, commentsServerRepositoryProvider, threadExecutorProvider);
  }

  // Lets a caller that already holds every dependency build the use case without creating a
  // factory or providers.
  public static CreateCommentUseCase provideCreateCommentUseCaseForConversations(
      UseCasesModule module, GetSubscriptionLogic getSubscriptionUseCase,
      UpdateSubscriptionLogic updateSubscriptionUseCase, MeLocalRepository meLocalRepository,
      ItemLocalRepository itemLocalRepository, FilesLocalRepository filesLocalRepository,
      FilesServerRepository filesServerRepository, CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository, ThreadExecutor threadExecutor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideCreateCommentUseCaseForConversations(getSubscriptionUseCase, updateSubscriptionUseCase, meLocalRepository, itemLocalRepository, filesLocalRepository, filesServerRepository, commentsLocalRepository, commentsServerRepository, threadExecutor));
  }
}
