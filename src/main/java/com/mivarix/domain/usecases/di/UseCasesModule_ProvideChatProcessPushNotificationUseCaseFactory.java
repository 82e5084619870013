/*
 * Supplies a ProcessPushNotificationUseCase to Dagger by taking a
 * ProcessChatPushNotificationUseCase from its provider and passing it to the module's
 * provideChatProcessPushNotificationUseCase method. create builds the factory once, and each get
 * call repeats the provider lookup and the module call.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.notifications.ProcessChatPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory implements Factory<ProcessPushNotificationUseCase> {
  private final UseCasesModule module;

  private final Provider<ProcessChatPushNotificationUseCase> usecaseProvider;

  public UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory(UseCasesModule module,
      Provider<ProcessChatPushNotificationUseCase> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public ProcessPushNotificationUseCase get() {
    // The provider is queried on every get, so whether callers share one use case depends on how
    // that provider is bound.
    return provideChatProcessPushNotificationUseCase(module, usecaseProvider.get());
  }

  public static UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory create(
      UseCasesModule module,
      Provider<ProcessChatPushNotificationUseCase> usecaseProvider) {
    return new UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory(module, usecaseProvider);
  }

  public static ProcessPushNotificationUseCase provideChatProcessPushNotificationUseCase(
      UseCasesModule module, ProcessChatPushNotificationUseCase usecase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideChatProcessPushNotificationUseCase(usecase));
  }
}
