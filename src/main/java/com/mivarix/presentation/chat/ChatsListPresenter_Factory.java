/*
 * Creates ChatsListPresenter instances for Dagger. create and the constructor only store the two
 * providers, so no dependency is resolved until get runs. Each get then pulls a fragment and a use
 * case and passes them to newInstance, which calls the presenter constructor.
 */
package com.mivarix.presentation.chat;

import com.mivarix.domain.usecases.users.GetUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsListPresenter_Factory implements Factory<ChatsListPresenter> {
  private final Provider<ChatsListFragment> fragmentProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  public ChatsListPresenter_Factory(
      Provider<ChatsListFragment> fragmentProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
  }

  @Override
  public ChatsListPresenter get() {
    // Nothing is cached here, so every get builds a new presenter from fresh provider values.
    return newInstance(fragmentProvider.get(), getUsersUseCaseProvider.get());
  }

  public static ChatsListPresenter_Factory create(
      Provider<ChatsListFragment> fragmentProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider) {
    return new ChatsListPresenter_Factory(fragmentProvider, getUsersUseCaseProvider);
  }

  /** Proxies {@link ChatsListPresenter#ChatsListPresenter(ChatsListFragment, GetUsersUseCase)}. */
  public static ChatsListPresenter newInstance(
      ChatsListFragment fragment, GetUsersUseCase getUsersUseCase) {
    // The presenter constructor is package-private, so this call works only because the factory
    // sits in the same package.
    return new ChatsListPresenter(fragment, getUsersUseCase);
  }
}
