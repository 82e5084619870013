/*
 * Creates PushSettingsPresenter instances from seven Providers, one per constructor argument.
 * These are the fragment, the get and change use cases for push settings and for system
 * notification settings, the get-user use case and the chat-push update use case. create stores
 * the Providers, and get asks each one for a value and passes the values to newInstance.
 * newInstance calls the constructor directly, in the same argument order.
 */
package com.mivarix.presentation.settings.push;

import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.me.UpdateMeWantChatPushNotificationsUseCase;
import com.mivarix.domain.usecases.push.ChangePushSettingsUseCase;
import com.mivarix.domain.usecases.push.GetPushSettingsUseCase;
import com.mivarix.domain.usecases.settings.ChangeSystemNotificationUseCase;
import com.mivarix.domain.usecases.settings.GetSystemNotificationSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushSettingsPresenter_Factory implements Factory<PushSettingsPresenter> {
  /**
   * Each Provider field matches one PushSettingsPresenter constructor parameter, and the fields
   * are listed in parameter order, the same order that get and newInstance use.
   */
  private final Provider<PushSettingsFragment> pushSettingsFragmentProvider;

  private final Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider;

  private final Provider<ChangePushSettingsUseCase> changePushSettingsUseCaseProvider;

  private final Provider<GetSystemNotificationSettingsUseCase> getSystemNotificationSettingsUseCaseProvider;

  private final Provider<ChangeSystemNotificationUseCase> changeSystemNotificationSettingsUseCaseProvider;

  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateMeWantChatPushNotificationsUseCase> updateMeWantChatPushNotificationsUseCaseProvider;

  /**
   * Only stores the Providers. No values are fetched until get is called, so building the factory
   * does not need the fragment or any use case to be available yet.
   */
  public PushSettingsPresenter_Factory(
      Provider<PushSettingsFragment> pushSettingsFragmentProvider,
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider,
      Provider<ChangePushSettingsUseCase> changePushSettingsUseCaseProvider,
      Provider<GetSystemNotificationSettingsUseCase> getSystemNotificationSettingsUseCaseProvider,
      Provider<ChangeSystemNotificationUseCase> changeSystemNotificationSettingsUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateMeWantChatPushNotificationsUseCase> updateMeWantChatPushNotificationsUseCaseProvider) {
    this.pushSettingsFragmentProvider = pushSettingsFragmentProvider;
    this.getPushSettingsUseCaseProvider = getPushSettingsUseCaseProvider;
    this.changePushSettingsUseCaseProvider = changePushSettingsUseCaseProvider;
    this.getSystemNotificationSettingsUseCaseProvider = getSystemNotificationSettingsUseCaseProvider;
    this.changeSystemNotificationSettingsUseCaseProvider = changeSystemNotificationSettingsUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateMeWantChatPushNotificationsUseCaseProvider =
        updateMeWantChatPushNotificationsUseCaseProvider;
  }

  @Override
  public PushSettingsPresenter get() {
    // Every call fetches one value from each Provider and constructs a new presenter, so two get
    // calls give two presenters. Each holds whatever the Providers returned at that moment.
    return newInstance(
        pushSettingsFragmentProvider.get(),
        getPushSettingsUseCaseProvider.get(),
        changePushSettingsUseCaseProvider.get(),
        getSystemNotificationSettingsUseCaseProvider.get(),
        changeSystemNotificationSettingsUseCaseProvider.get(),
        getMeUseCaseProvider.get(),
        updateMeWantChatPushNotificationsUseCaseProvider.get());
  }

  public static PushSettingsPresenter_Factory create(
      Provider<PushSettingsFragment> pushSettingsFragmentProvider,
      Provider<GetPushSettingsUseCase> getPushSettingsUseCaseProvider,
      Provider<ChangePushSettingsUseCase> changePushSettingsUseCaseProvider,
      Provider<GetSystemNotificationSettingsUseCase> getSystemNotificationSettingsUseCaseProvider,
      Provider<ChangeSystemNotificationUseCase> changeSystemNotificationSettingsUseCaseProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateMeWantChatPushNotificationsUseCase> updateMeWantChatPushNotificationsUseCaseProvider) {
    // Static entry that wraps the constructor and takes the Providers in the same order.
    return new PushSettingsPresenter_Factory(
        pushSettingsFragmentProvider,
        getPushSettingsUseCaseProvider,
        changePushSettingsUseCaseProvider,
        getSystemNotificationSettingsUseCaseProvider,
        changeSystemNotificationSettingsUseCaseProvider,
        getMeUseCaseProvider,
        updateMeWantChatPushNotificationsUseCaseProvider);
  }

  /** Proxies {@link PushSettingsPresenter#PushSettingsPresenter} */
  public static PushSettingsPresenter newInstance(
      PushSettingsFragment pushSettingsFragment,
      GetPushSettingsUseCase getPushSettingsUseCase,
      ChangePushSettingsUseCase changePushSettingsUseCase,
      GetSystemNotificationSettingsUseCase getSystemNotificationSettingsUseCase,
      ChangeSystemNotificationUseCase changeSystemNotificationSettingsUseCase,
      GetMeUseCase getMeUseCase,
      UpdateMeWantChatPushNotificationsUseCase updateMeWantChatPushNotificationsUseCase) {
    // Lets a caller that already holds concrete values build a presenter without Providers. The
    // seven parameter types are all distinct, so passing arguments in the wrong order fails to
    // compile instead of silently mixing dependencies.
    return new PushSettingsPresenter(
        pushSettingsFragment,
        getPushSettingsUseCase,
        changePushSettingsUseCase,
        getSystemNotificationSettingsUseCase,
        changeSystemNotificationSettingsUseCase,
        getMeUseCase,
        updateMeWantChatPushNotificationsUseCase);
  }
}
