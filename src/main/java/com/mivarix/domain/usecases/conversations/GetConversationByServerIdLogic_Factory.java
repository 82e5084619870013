/*
 * Supplies GetConversationByServerIdLogic objects from a local and a server conversations
 * repository. It asks both providers on each get call and passes the pair to newInstance. The type
 * it builds is the first constructor argument of the use case that
 * GetConversationByServerIdUseCase_Factory builds.
 */
package com.mivarix.domain.usecases.conversations;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetConversationByServerIdLogic_Factory implements Factory<GetConversationByServerIdLogic> {
  private final Provider<ConversationsLocalRepository> localRepositoryProvider;

  private final Provider<ConversationsServerRepository> serverRepositoryProvider;

  public GetConversationByServerIdLogic_Factory(
      Provider<ConversationsLocalRepository> localRepositoryProvider,
      Provider<ConversationsServerRepository> serverRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public GetConversationByServerIdLogic get() {
    // The local repository is requested before the server one, matching the constructor's
    // parameter order.
    return newInstance(
        localRepositoryProvider.get(),
        serverRepositoryProvider.get());
  }

  public static GetConversationByServerIdLogic_Factory create(
      Provider<ConversationsLocalRepository> localRepositoryProvider,
      Provider<ConversationsServerRepository> serverRepositoryProvider) {
    // Same as calling the constructor, offered as a static entry point next to newInstance.
    return new GetConversationByServerIdLogic_Factory(localRepositoryProvider, serverRepositoryProvider);
  }

  public static GetConversationByServerIdLogic newInstance(
      ConversationsLocalRepository localRepository,
      ConversationsServerRepository serverRepository) {
    return new GetConversationByServerIdLogic(localRepository, serverRepository);
  }
}
