/*
 * Sets the three injected fields of RealTimePresenter from providers. injectMembers asks each
 * provider for a value at injection time, in the order process-message use case, update use case,
 * feature switches, and assigns it directly. The presenter therefore holds plain instances rather
 * than lazy wrappers. Each static inject method assigns one field and can be called on its own.
 */
package com.mivarix.chat.communication;

import com.mivarix.FeatureSwitches;
import com.mivarix.domain.usecases.chat.ProcessMessageUseCase;
import com.mivarix.domain.usecases.chat.UpdateChatMessageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimePresenter_MembersInjector implements MembersInjector<RealTimePresenter> {
  private final Provider<ProcessMessageUseCase> processMessageUseCaseProvider;

  private final Provider<UpdateChatMessageUseCase> updateChatMessageUseCaseProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  public RealTimePresenter_MembersInjector(Provider<ProcessMessageUseCase> processMessageUseCaseProvider, Provider<UpdateChatMessageUseCase> updateChatMessageUseCaseProvider, Provider<FeatureSwitches> featureSwitchesProvider) {
    this.processMessageUseCaseProvider = processMessageUseCaseProvider;
    this.updateChatMessageUseCaseProvider = updateChatMessageUseCaseProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  public static MembersInjector<RealTimePresenter> create(Provider<ProcessMessageUseCase> processMessageUseCaseProvider, Provider<UpdateChatMessageUseCase> updateChatMessageUseCaseProvider, Provider<FeatureSwitches> featureSwitchesProvider) {
    return new RealTimePresenter_MembersInjector(processMessageUseCaseProvider, updateChatMessageUseCaseProvider, featureSwitchesProvider);
  }

  @Override
  public void injectMembers(RealTimePresenter instance) {
    // Each get runs once per injected presenter; whether it returns a new or a shared instance
    // depends on how the provider is scoped.
    injectProcessMessageUseCase(instance, processMessageUseCaseProvider.get());
    injectUpdateChatMessageUseCase(instance, updateChatMessageUseCaseProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must not become private in
   * RealTimePresenter or this will not compile.
   */
  public static void injectProcessMessageUseCase(RealTimePresenter instance, ProcessMessageUseCase processMessageUseCase) {
    instance.processMessageUseCase = processMessageUseCase;
  }

  public static void injectUpdateChatMessageUseCase(RealTimePresenter instance, UpdateChatMessageUseCase updateChatMessageUseCase) {
    instance.updateChatMessageUseCase = updateChatMessageUseCase;
  }

  public static void injectFeatureSwitches(RealTimePresenter instance, FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }
}
