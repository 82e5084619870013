/*
 * Builds ProcessOneToOneMessageLogic objects for Dagger's dependency graph by holding one Provider
 * for each constructor argument. The static create method wraps the five providers in a factory.
 * Each later get call asks every provider for a value and passes the results to newInstance, which
 * calls the constructor directly. The argument order must stay the same everywhere: chat data
 * generator, user lookup, channel repository, me repository, chat repository.
 */
package com.mivarix.domain.usecases.chat;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChatDataGenerator;
import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.domain.usecases.users.GetUserByUsernameLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessOneToOneMessageLogic_Factory implements Factory<ProcessOneToOneMessageLogic> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when get runs and not
   * when the factory is built.
   */
  private final Provider<ChatDataGenerator> chatDataGeneratorProvider;

  private final Provider<GetUserByUsernameLogic> getUserByUsernameLogicProvider;

  private final Provider<ChannelLocalRepository> channelLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<ChatLocalRepository> chatLocalRepositoryProvider;

  public ProcessOneToOneMessageLogic_Factory(
      Provider<ChatDataGenerator> chatDataGeneratorProvider,
      Provider<GetUserByUsernameLogic> getUserByUsernameLogicProvider,
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider) {  
    this.chatDataGeneratorProvider = chatDataGeneratorProvider;
    this.getUserByUsernameLogicProvider = getUserByUsernameLogicProvider;
    this.channelLocalRepositoryProvider = channelLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.chatLocalRepositoryProvider = chatLocalRepositoryProvider;
  }

  @Override
  public ProcessOneToOneMessageLogic get() {  
    // Each call asks all five providers again. Whether two results share the same dependency
    // objects therefore depends on how those providers are scoped. The argument order must match
    // the ProcessOneToOneMessageLogic constructor.
    return newInstance(chatDataGeneratorProvider.get(), getUserByUsernameLogicProvider.get(), channelLocalRepositoryProvider.get(), meLocalRepositoryProvider.get(), chatLocalRepositoryProvider.get());
  }

  public static ProcessOneToOneMessageLogic_Factory create(
      Provider<ChatDataGenerator> chatDataGeneratorProvider,
      Provider<GetUserByUsernameLogic> getUserByUsernameLogicProvider,
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider) {  
    // The providers are not checked here, so a null provider only fails later, when get calls it.
    return new ProcessOneToOneMessageLogic_Factory(chatDataGeneratorProvider, getUserByUsernameLogicProvider, channelLocalRepositoryProvider, meLocalRepositoryProvider, chatLocalRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the object without going through
   * providers.
   */
  public static ProcessOneToOneMessageLogic newInstance(ChatDataGenerator chatDataGenerator, GetUserByUsernameLogic getUserByUsernameLogic, ChannelLocalRepository channelLocalRepository, MeLocalRepository meLocalRepository, ChatLocalRepository chatLocalRepository) {  
    return new ProcessOneToOneMessageLogic(chatDataGenerator, getUserByUsernameLogic, channelLocalRepository, meLocalRepository, chatLocalRepository);
  }
}
