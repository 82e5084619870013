/*
 * Fills the updateMembershipUseCase field of an UpdateMembershipRealTimeAction from a Provider.
 * injectMembers wraps the provider in DoubleCheck.lazy, so the provider is asked once, on the
 * first get, and that result is reused for the instance.
 */
package com.mivarix.chat.communication;

import com.mivarix.domain.usecases.membership.UpdateMembershipUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UpdateMembershipRealTimeAction_MembersInjector
    implements MembersInjector<UpdateMembershipRealTimeAction> {
  private final Provider<UpdateMembershipUseCase> updateMembershipUseCaseProvider;

  public UpdateMembershipRealTimeAction_MembersInjector(
      Provider<UpdateMembershipUseCase> updateMembershipUseCaseProvider) {
    this.updateMembershipUseCaseProvider = updateMembershipUseCaseProvider;
  }

  public static MembersInjector<UpdateMembershipRealTimeAction> create(
      Provider<UpdateMembershipUseCase> updateMembershipUseCaseProvider) {
    return new UpdateMembershipRealTimeAction_MembersInjector(updateMembershipUseCaseProvider);
  }

  @Override public void injectMembers(UpdateMembershipRealTimeAction instance) {
    injectUpdateMembershipUseCase(
        instance, DoubleCheck.lazy(updateMembershipUseCaseProvider));
  }

  /**
   * Takes Object and casts it, so passing any other type fails with ClassCastException. It writes
   * the package-private field directly, so this class has to stay in the same package.
   */
  public static void injectUpdateMembershipUseCase(
      Object instance, Lazy<UpdateMembershipUseCase> updateMembershipUseCase) {
    ((UpdateMembershipRealTimeAction) instance).updateMembershipUseCase = updateMembershipUseCase;
  }
}
