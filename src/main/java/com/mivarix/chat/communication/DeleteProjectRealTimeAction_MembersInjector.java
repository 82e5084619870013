/*
 * Sets the lazy use-case field of a DeleteProjectRealTimeAction. It works either through an
 * instance holding a provider or through the static method that takes a ready Lazy.
 */
package com.mivarix.chat.communication;

import com.mivarix.domain.usecases.notifications.NotifyDeletedProjectUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeleteProjectRealTimeAction_MembersInjector implements MembersInjector<DeleteProjectRealTimeAction> {
  private final Provider<NotifyDeletedProjectUseCase> notifyDeletedProjectUseCaseLazyProvider;

  public DeleteProjectRealTimeAction_MembersInjector(Provider<NotifyDeletedProjectUseCase> notifyDeletedProjectUseCaseLazyProvider) {  
    this.notifyDeletedProjectUseCaseLazyProvider = notifyDeletedProjectUseCaseLazyProvider;
  }

  public static MembersInjector<DeleteProjectRealTimeAction> create(Provider<NotifyDeletedProjectUseCase> notifyDeletedProjectUseCaseLazyProvider) {  
      return new DeleteProjectRealTimeAction_MembersInjector(notifyDeletedProjectUseCaseLazyProvider);
  }

  @Override
  public void injectMembers(DeleteProjectRealTimeAction instance) {  
    // Wraps the provider in a new Lazy on each call, so each injected action builds and keeps its
    // own use case.
    injectNotifyDeletedProjectUseCaseLazy(instance, DoubleCheck.lazy(notifyDeletedProjectUseCaseLazyProvider));
  }

  /**
   * Takes Object and casts it, so passing any other type throws ClassCastException. The field is
   * package-private, which lets this same-package class assign it.
   */
  public static void injectNotifyDeletedProjectUseCaseLazy(Object instance, Lazy<NotifyDeletedProjectUseCase> notifyDeletedProjectUseCaseLazy) {  
    ((DeleteProjectRealTimeAction) instance).notifyDeletedProjectUseCaseLazy = notifyDeletedProjectUseCaseLazy;
  }
}
