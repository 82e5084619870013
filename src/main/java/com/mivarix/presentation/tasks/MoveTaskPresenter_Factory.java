/*
 * Supplies MoveTaskPresenter for injection; it can reach the presenter's package-private
 * constructor because it shares its package.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.MoveTaskUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveTaskPresenter_Factory implements Factory<MoveTaskPresenter> {
  private final Provider<MoveTaskUseCase> moveTaskUseCaseProvider;

  public MoveTaskPresenter_Factory(Provider<MoveTaskUseCase> moveTaskUseCaseProvider) {
    this.moveTaskUseCaseProvider = moveTaskUseCaseProvider;
  }

  @Override
  public MoveTaskPresenter get() {
    // Each call pulls a use case from the provider, so whether instances are shared depends on
    // that provider's scope.
    return newInstance(moveTaskUseCaseProvider.get());
  }

  public static MoveTaskPresenter_Factory create(Provider<MoveTaskUseCase> moveTaskUseCaseProvider) {
    return new MoveTaskPresenter_Factory(moveTaskUseCaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a use case.
   */
  public static MoveTaskPresenter newInstance(MoveTaskUseCase moveTaskUseCase) {
    return new MoveTaskPresenter(moveTaskUseCase);
  }
}
