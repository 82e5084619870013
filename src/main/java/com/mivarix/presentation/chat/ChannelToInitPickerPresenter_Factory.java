/*
 * Builds ChannelToInitPickerPresenter instances from two providers, one for the fragment and one
 * for the users use case. create wraps the providers, get pulls one value from each and builds the
 * presenter, and newInstance calls the constructor directly with ready-made arguments.
 */
package com.mivarix.presentation.chat;

import com.mivarix.domain.usecases.users.GetUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelToInitPickerPresenter_Factory implements Factory<ChannelToInitPickerPresenter> {
  private final Provider<ChannelToInitPickerFragment> fragmentProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  public ChannelToInitPickerPresenter_Factory(
      Provider<ChannelToInitPickerFragment> fragmentProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
  }

  @Override
  public ChannelToInitPickerPresenter get() {
    // Each get call asks both providers again, so whether two presenters share a fragment or use
    // case depends on how those providers are scoped.
    return newInstance(fragmentProvider.get(), getUsersUseCaseProvider.get());
  }

  public static ChannelToInitPickerPresenter_Factory create(
      Provider<ChannelToInitPickerFragment> fragmentProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider) {
    return new ChannelToInitPickerPresenter_Factory(fragmentProvider, getUsersUseCaseProvider);
  }

  public static ChannelToInitPickerPresenter newInstance(
      ChannelToInitPickerFragment fragment, GetUsersUseCase getUsersUseCase) {
    return new ChannelToInitPickerPresenter(fragment, getUsersUseCase);
  }
}
