/*
 * Lets the graph obtain the "forTasks" UpdateItemDetailsLogic: get() pulls an
 * UpdateTaskDetailsLogic from its provider and passes it through the module, which returns it
 * unchanged under the interface type.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_GetUpdateTaskDetailsLogicFactory implements Factory<UpdateItemDetailsLogic> {
  private final LogicModule module;
  private final Provider<UpdateTaskDetailsLogic> interactorProvider;

  public LogicModule_GetUpdateTaskDetailsLogicFactory(LogicModule module, Provider<UpdateTaskDetailsLogic> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateItemDetailsLogic get() {
    // The module method keeps no field, so the provider alone decides whether successive calls
    // share one object.
    return getUpdateTaskDetailsLogic(module, interactorProvider.get());
  }

  public static LogicModule_GetUpdateTaskDetailsLogicFactory create(LogicModule module, Provider<UpdateTaskDetailsLogic> interactorProvider) {
    return new LogicModule_GetUpdateTaskDetailsLogicFactory(module, interactorProvider);
  }

  public static UpdateItemDetailsLogic getUpdateTaskDetailsLogic(LogicModule instance, UpdateTaskDetailsLogic interactor) {
    // A null from the provider would reach this check and raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUpdateTaskDetailsLogic(interactor));
  }
}
