/*
 * Builds UpdateConversationDetailsLogic instances for Dagger from three repository providers. The
 * constructor only stores the providers. get() resolves all three and hands them to newInstance,
 * which calls the package-private constructor, so this class must stay in the same package as
 * UpdateConversationDetailsLogic.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.files.FilesServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateConversationDetailsLogic_Factory implements Factory<UpdateConversationDetailsLogic> {
  private final Provider<ConversationsServerRepository> conversationsServerRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  public UpdateConversationDetailsLogic_Factory(
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider) {
    this.conversationsServerRepositoryProvider = conversationsServerRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
  }

  /**
   * Every call resolves each provider again and returns a new UpdateConversationDetailsLogic; any
   * sharing of repositories comes from the providers' own scoping.
   */
  @Override
  public UpdateConversationDetailsLogic get() {
    return newInstance(
        conversationsServerRepositoryProvider.get(),
        commentsServerRepositoryProvider.get(),
        filesServerRepositoryProvider.get());
  }

  /**
   * This static entry point only wraps the three providers, and nothing is resolved until get().
   */
  public static UpdateConversationDetailsLogic_Factory create(
      Provider<ConversationsServerRepository> conversationsServerRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider) {
    return new UpdateConversationDetailsLogic_Factory(
        conversationsServerRepositoryProvider,
        commentsServerRepositoryProvider,
        filesServerRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in its own order: conversations, then comments, then files.
   * Their types all differ, so a misordering does not compile.
   */
  public static UpdateConversationDetailsLogic newInstance(
      ConversationsServerRepository conversationsServerRepository,
      CommentsServerRepository commentsServerRepository,
      FilesServerRepository filesServerRepository) {
    return new UpdateConversationDetailsLogic(
        conversationsServerRepository,
        commentsServerRepository,
        filesServerRepository);
  }
}
