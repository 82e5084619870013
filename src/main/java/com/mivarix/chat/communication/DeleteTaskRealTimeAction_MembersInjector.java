/*
 * Fills the lazy use-case field of DeleteTaskRealTimeAction from a Provider held by this injector.
 */
package com.mivarix.chat.communication;

import com.mivarix.domain.usecases.notifications.NotifyDeletedTaskUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeleteTaskRealTimeAction_MembersInjector implements MembersInjector<DeleteTaskRealTimeAction> {
  private final Provider<NotifyDeletedTaskUseCase> notifyDeletedTaskUseCaseLazyProvider;

  public DeleteTaskRealTimeAction_MembersInjector(Provider<NotifyDeletedTaskUseCase> notifyDeletedTaskUseCaseLazyProvider) {
    this.notifyDeletedTaskUseCaseLazyProvider = notifyDeletedTaskUseCaseLazyProvider;
  }

  public static MembersInjector<DeleteTaskRealTimeAction> create(Provider<NotifyDeletedTaskUseCase> notifyDeletedTaskUseCaseLazyProvider) {
    return new DeleteTaskRealTimeAction_MembersInjector(notifyDeletedTaskUseCaseLazyProvider);
  }

  @Override
  public void injectMembers(DeleteTaskRealTimeAction instance) {
    // DoubleCheck.lazy wraps the provider so that the first get calls it once and every later get
    // returns that same instance; each injected action gets its own wrapper.
    injectNotifyDeletedTaskUseCaseLazy(instance, DoubleCheck.lazy(notifyDeletedTaskUseCaseLazyProvider));
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a
   * DeleteTaskRealTimeAction throws ClassCastException.
   */
  public static void injectNotifyDeletedTaskUseCaseLazy(Object instance, Lazy<NotifyDeletedTaskUseCase> notifyDeletedTaskUseCaseLazy) {
    ((DeleteTaskRealTimeAction) instance).notifyDeletedTaskUseCaseLazy = notifyDeletedTaskUseCaseLazy;
  }
}
