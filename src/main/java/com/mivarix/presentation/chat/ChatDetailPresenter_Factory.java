/*
 * Builds a ChatDetailPresenter for Dagger's dependency graph. The factory keeps one javax.inject
 * Provider for each presenter constructor argument. On each get() call it reads every provider and
 * hands the values to newInstance, which calls the presenter constructor directly. create() wraps
 * seven providers into a factory, and newInstance lets a caller that already holds the
 * dependencies skip the providers.
 */
package com.mivarix.presentation.chat;

import com.mivarix.domain.usecases.chat.MuteChannelUseCase;
import com.mivarix.domain.usecases.chat.SendChatMessageUseCase;
import com.mivarix.domain.usecases.chat.UnmuteChannelUseCase;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase;
import com.mivarix.domain.usecases.users.GetUserUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailPresenter_Factory implements Factory<ChatDetailPresenter> {
  /**
   * Supplies the fragment the presenter is built for; this provider, like the other six, is read
   * only inside get() and never at construction.
   */
  private final Provider<ChatDetailFragment> fragmentProvider;

  private final Provider<GetProjectUsersUseCase> getProjectUsersUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<UnmuteChannelUseCase> unmuteChannelUseCaseProvider;

  private final Provider<MuteChannelUseCase> muteChannelUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ChatDetailPresenter_Factory(Provider<ChatDetailFragment> fragmentProvider,
      Provider<GetProjectUsersUseCase> getProjectUsersUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<UnmuteChannelUseCase> unmuteChannelUseCaseProvider,
      Provider<MuteChannelUseCase> muteChannelUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getProjectUsersUseCaseProvider = getProjectUsersUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.unmuteChannelUseCaseProvider = unmuteChannelUseCaseProvider;
    this.muteChannelUseCaseProvider = muteChannelUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ChatDetailPresenter get() {
    // Every provider is asked again on each call, so a new presenter comes back each time. Whether
    // the fragment, use cases and tracking manager are shared between presenters depends on how
    // those providers are scoped, not on this factory.
    return newInstance(fragmentProvider.get(), getProjectUsersUseCaseProvider.get(), getUserUseCaseProvider.get(), sendChatMessageUseCaseProvider.get(), unmuteChannelUseCaseProvider.get(), muteChannelUseCaseProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers, in the same order as the constructor, into
   * a factory.
   */
  public static ChatDetailPresenter_Factory create(
      Provider<ChatDetailFragment> fragmentProvider,
      Provider<GetProjectUsersUseCase> getProjectUsersUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<UnmuteChannelUseCase> unmuteChannelUseCaseProvider,
      Provider<MuteChannelUseCase> muteChannelUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ChatDetailPresenter_Factory(fragmentProvider, getProjectUsersUseCaseProvider, getUserUseCaseProvider, sendChatMessageUseCaseProvider, unmuteChannelUseCaseProvider, muteChannelUseCaseProvider, trackingManagerProvider);
  }

  /**
   * Skips the providers entirely. get() funnels through here, and code that already holds the
   * dependencies can call it directly.
   */
  public static ChatDetailPresenter newInstance(ChatDetailFragment fragment,
      GetProjectUsersUseCase getProjectUsersUseCase, GetUserUseCase getUserUseCase,
      SendChatMessageUseCase sendChatMessageUseCase, UnmuteChannelUseCase unmuteChannelUseCase,
      MuteChannelUseCase muteChannelUseCase, TrackingManager trackingManager) {
    return new ChatDetailPresenter(fragment, getProjectUsersUseCase, getUserUseCase, sendChatMessageUseCase, unmuteChannelUseCase, muteChannelUseCase, trackingManager);
  }
}
