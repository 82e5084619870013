/*
 * Lets the graph obtain the "forConversation" UpdateItemDetailsLogic: get() asks the provider for
 * an UpdateConversationDetailsLogic and hands it to the module, which returns that same object
 * typed as the interface.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_GetConversationDetailsLogicFactory implements Factory<UpdateItemDetailsLogic> {
  private final LogicModule module;
  private final Provider<UpdateConversationDetailsLogic> interactorProvider;

  public LogicModule_GetConversationDetailsLogicFactory(LogicModule module, Provider<UpdateConversationDetailsLogic> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateItemDetailsLogic get() {
    // The module keeps no state, so whether each call yields a new object depends only on how the
    // provider supplies UpdateConversationDetailsLogic.
    return getConversationDetailsLogic(module, interactorProvider.get());
  }

  public static LogicModule_GetConversationDetailsLogicFactory create(LogicModule module, Provider<UpdateConversationDetailsLogic> interactorProvider) {
    return new LogicModule_GetConversationDetailsLogicFactory(module, interactorProvider);
  }

  public static UpdateItemDetailsLogic getConversationDetailsLogic(LogicModule instance, UpdateConversationDetailsLogic interactor) {
    // Throws a NullPointerException if the module returns null, which happens only when the
    // provider supplied null.
    return Preconditions.checkNotNullFromProvides(instance.getConversationDetailsLogic(interactor));
  }
}
