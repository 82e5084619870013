/*
 * Creates PromoteSubtaskPresenter instances for injection. get() draws a use case from the
 * provider on each call and routes it through newInstance. newInstance calls the package-private
 * constructor, which this class can reach because it sits in the same package.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.tasks.PromoteSubtaskUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoteSubtaskPresenter_Factory implements Factory<PromoteSubtaskPresenter> {
  private final Provider<PromoteSubtaskUseCase> promoteSubtaskUseCaseProvider;

  public PromoteSubtaskPresenter_Factory(
      Provider<PromoteSubtaskUseCase> promoteSubtaskUseCaseProvider) {
    this.promoteSubtaskUseCaseProvider = promoteSubtaskUseCaseProvider;
  }

  @Override
  public PromoteSubtaskPresenter get() {
    return newInstance(promoteSubtaskUseCaseProvider.get());
  }

  /**
   * Only wraps the provider; no use case is requested until get() runs.
   */
  public static PromoteSubtaskPresenter_Factory create(
      Provider<PromoteSubtaskUseCase> promoteSubtaskUseCaseProvider) {
    return new PromoteSubtaskPresenter_Factory(promoteSubtaskUseCaseProvider);
  }

  public static PromoteSubtaskPresenter newInstance(
      PromoteSubtaskUseCase promoteSubtaskUseCase) {
    return new PromoteSubtaskPresenter(promoteSubtaskUseCase);
  }
}
