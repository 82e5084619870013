/*
 * Sets the updateProjectUseCase field of an UpdatePersonRealTimeAction from a Provider. The
 * provider is wrapped with DoubleCheck.lazy, so it is called at most once per injected instance,
 * on the first get.
 */
package com.mivarix.chat.communication;

import com.mivarix.domain.usecases.person.UpdateProjectUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UpdatePersonRealTimeAction_MembersInjector
    implements MembersInjector<UpdatePersonRealTimeAction> {
  private final Provider<UpdateProjectUseCase> updateProjectUseCaseProvider;

  public UpdatePersonRealTimeAction_MembersInjector(
      Provider<UpdateProjectUseCase> updateProjectUseCaseProvider) {
    this.updateProjectUseCaseProvider = updateProjectUseCaseProvider;
  }

  public static MembersInjector<UpdatePersonRealTimeAction> create(
      Provider<UpdateProjectUseCase> updateProjectUseCaseProvider) {
    return new UpdatePersonRealTimeAction_MembersInjector(updateProjectUseCaseProvider);
  }

  @Override public void injectMembers(UpdatePersonRealTimeAction instance) {
    injectUpdateProjectUseCase(instance, DoubleCheck.lazy(updateProjectUseCaseProvider));
  }

  /**
   * The instance is cast from Object and its package-private field is set directly, which ties
   * this class to the same package.
   */
  public static void injectUpdateProjectUseCase(
      Object instance, Lazy<UpdateProjectUseCase> updateProjectUseCase) {
    ((UpdatePersonRealTimeAction) instance).updateProjectUseCase = updateProjectUseCase;
  }
}
