/*
 * Builds EditUserFullNamePresenter instances for dependency injection, pulling the update use case
 * from its provider on every get call. newInstance offers the same construction from a concrete
 * use case.
 */
package com.mivarix.presentation.settings;

import com.mivarix.domain.usecases.me.UpdateMeFullNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditUserFullNamePresenter_Factory implements Factory<EditUserFullNamePresenter> {
  private final Provider<UpdateMeFullNameUseCase> updateMeFullNameUseCaseProvider;

  public EditUserFullNamePresenter_Factory(Provider<UpdateMeFullNameUseCase> updateMeFullNameUseCaseProvider) {
    this.updateMeFullNameUseCaseProvider = updateMeFullNameUseCaseProvider;
  }

  @Override
  public EditUserFullNamePresenter get() {
    // Each call asks the provider again, so instance sharing depends on the provider's scope.
    return newInstance(updateMeFullNameUseCaseProvider.get());
  }

  /**
   * A new factory is created per call, and it wraps the given provider without reading it.
   */
  public static EditUserFullNamePresenter_Factory create(Provider<UpdateMeFullNameUseCase> updateMeFullNameUseCaseProvider) {
    return new EditUserFullNamePresenter_Factory(updateMeFullNameUseCaseProvider);
  }

  public static EditUserFullNamePresenter newInstance(UpdateMeFullNameUseCase updateMeFullNameUseCase) {
    return new EditUserFullNamePresenter(updateMeFullNameUseCase);
  }
}
