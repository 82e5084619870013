/*
 * Sets the updateTaskUseCase field of an UpdateTaskRealTimeAction from a Provider. Wrapping the
 * provider in DoubleCheck.lazy means it is called at most once per instance, when get is first
 * used.
 */
package com.mivarix.chat.communication;

import com.mivarix.domain.usecases.tasks.UpdateTaskUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UpdateTaskRealTimeAction_MembersInjector
    implements MembersInjector<UpdateTaskRealTimeAction> {
  private final Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  public UpdateTaskRealTimeAction_MembersInjector(
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider) {
    this.updateTaskUseCaseProvider = updateTaskUseCaseProvider;
  }

  public static MembersInjector<UpdateTaskRealTimeAction> create(
      Provider<UpdateTaskUseCase> updateTaskUseCaseProvider) {
    return new UpdateTaskRealTimeAction_MembersInjector(updateTaskUseCaseProvider);
  }

  @Override public void injectMembers(UpdateTaskRealTimeAction instance) {
    injectUpdateTaskUseCase(instance, DoubleCheck.lazy(updateTaskUseCaseProvider));
  }

  /**
   * Casts the Object argument and writes the package-private field directly, so a wrong type
   * throws ClassCastException.
   */
  public static void injectUpdateTaskUseCase(
      Object instance, Lazy<UpdateTaskUseCase> updateTaskUseCase) {
    ((UpdateTaskRealTimeAction) instance).updateTaskUseCase = updateTaskUseCase;
  }
}
