/*
 * Builds ProcessRoomMessageLogic objects for Dagger's dependency graph from four providers:
 * channel lookup, user lookup, me repository and chat repository. create wraps the providers in a
 * factory. get resolves each provider and passes the values to newInstance, which calls the
 * constructor. Because that constructor is package-private, newInstance is how code outside this
 * package obtains an instance directly.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.usecases.users.GetUserByUsernameLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessRoomMessageLogic_Factory implements Factory<ProcessRoomMessageLogic> {
  /**
   * The fields follow the constructor's argument order, and get relies on that order when it
   * passes the values on.
   */
  private final Provider<GetChannelByChatIdLogic> getChannelByChatIdLogicProvider;

  private final Provider<GetUserByUsernameLogic> getUserByUsernameLogicProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ChatLocalRepository> chatLocalRepositoryProvider;

  public ProcessRoomMessageLogic_Factory(
      Provider<GetChannelByChatIdLogic> getChannelByChatIdLogicProvider,
      Provider<GetUserByUsernameLogic> getUserByUsernameLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider) {  
    this.getChannelByChatIdLogicProvider = getChannelByChatIdLogicProvider;
    this.getUserByUsernameLogicProvider = getUserByUsernameLogicProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.chatLocalRepositoryProvider = chatLocalRepositoryProvider;
  }

  @Override
  public ProcessRoomMessageLogic get() {  
    // Each call asks all four providers again, so whether separate results share dependencies
    // depends on how those providers are scoped.
    return newInstance(getChannelByChatIdLogicProvider.get(), getUserByUsernameLogicProvider.get(), meLocalRepositoryProvider.get(), chatLocalRepositoryProvider.get());
  }

  public static ProcessRoomMessageLogic_Factory create(
      Provider<GetChannelByChatIdLogic> getChannelByChatIdLogicProvider,
      Provider<GetUserByUsernameLogic> getUserByUsernameLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider) {  
    return new ProcessRoomMessageLogic_Factory(getChannelByChatIdLogicProvider, getUserByUsernameLogicProvider, meLocalRepositoryProvider, chatLocalRepositoryProvider);
  }

  /**
   * The first argument is typed Object and is cast to GetChannelByChatIdLogic here. Passing any
   * other type therefore fails with a ClassCastException when the method runs, not when the code
   * compiles.
   */
  public static ProcessRoomMessageLogic newInstance(Object getChannelByChatIdLogic, GetUserByUsernameLogic getUserByUsernameLogic, MeLocalRepository meLocalRepository, ChatLocalRepository chatLocalRepository) {  
    return new ProcessRoomMessageLogic((GetChannelByChatIdLogic) getChannelByChatIdLogic, getUserByUsernameLogic, meLocalRepository, chatLocalRepository);
  }
}
