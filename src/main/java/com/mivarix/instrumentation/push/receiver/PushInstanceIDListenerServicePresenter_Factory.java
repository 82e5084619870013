/*
 * Dagger factory for PushInstanceIDListenerServicePresenter that keeps one provider for each of
 * the three use cases. On every get it asks each provider for an instance and passes them to the
 * constructor in a fixed order. create wraps given providers in a factory, and newInstance builds
 * a presenter from instances already at hand.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.domain.usecases.push.UnregisterPushUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushInstanceIDListenerServicePresenter_Factory implements Factory<PushInstanceIDListenerServicePresenter> {
  private final Provider<CheckUserLoggedUseCase> checkUserLoggedUseCaseProvider;

  private final Provider<RegisterPushUseCase> registerPushUseCaseProvider;

  private final Provider<UnregisterPushUseCase> unregisterPushUseCaseProvider;

  public PushInstanceIDListenerServicePresenter_Factory(
      Provider<CheckUserLoggedUseCase> checkUserLoggedUseCaseProvider, 
      Provider<RegisterPushUseCase> registerPushUseCaseProvider, 
      Provider<UnregisterPushUseCase> unregisterPushUseCaseProvider) {
    this.checkUserLoggedUseCaseProvider = checkUserLoggedUseCaseProvider;
    this.registerPushUseCaseProvider = registerPushUseCaseProvider;
    this.unregisterPushUseCaseProvider = unregisterPushUseCaseProvider;
  }

  @Override
  public PushInstanceIDListenerServicePresenter get() {  
    // Nothing is cached here: each get builds a new presenter, and whether the use cases are
    // shared depends on the providers.
    return newInstance(
        checkUserLoggedUseCaseProvider.get(), 
        registerPushUseCaseProvider.get(), 
        unregisterPushUseCaseProvider.get());
  }

  public static PushInstanceIDListenerServicePresenter_Factory create(
      Provider<CheckUserLoggedUseCase> checkUserLoggedUseCaseProvider, 
      Provider<RegisterPushUseCase> registerPushUseCaseProvider, 
      Provider<UnregisterPushUseCase> unregisterPushUseCaseProvider) {  
    return new PushInstanceIDListenerServicePresenter_Factory(checkUserLoggedUseCaseProvider, registerPushUseCaseProvider, unregisterPushUseCaseProvider);
  }

  public static PushInstanceIDListenerServicePresenter newInstance(
      CheckUserLoggedUseCase checkUserLoggedUseCase,
      RegisterPushUseCase registerPushUseCase,
      UnregisterPushUseCase unregisterPushUseCase) {
    // Argument order must match the presenter constructor: login check, register, unregister.
    return new PushInstanceIDListenerServicePresenter(
        checkUserLoggedUseCase, registerPushUseCase, unregisterPushUseCase);
  }
}
