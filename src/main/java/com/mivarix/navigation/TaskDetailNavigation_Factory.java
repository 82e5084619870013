/*
 * Creates TaskDetailNavigation instances for the injection graph, each with its own
 * DoubleCheck.lazy wrapper over the task lookup provider.
 */
package com.mivarix.navigation;

import com.mivarix.domain.usecases.tasks.GetTaskByServerIdLogic;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskDetailNavigation_Factory implements Factory<TaskDetailNavigation> {
  private final Provider<GetTaskByServerIdLogic> logicProvider;

  public TaskDetailNavigation_Factory(Provider<GetTaskByServerIdLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public TaskDetailNavigation get() {
    // The lookup logic is resolved only when setUri reads an id other than -1, and it is then
    // cached for that navigation.
    return newInstance(DoubleCheck.lazy(logicProvider));
  }

  public static TaskDetailNavigation_Factory create(Provider<GetTaskByServerIdLogic> logicProvider) {
    return new TaskDetailNavigation_Factory(logicProvider);
  }

  public static TaskDetailNavigation newInstance(Lazy<GetTaskByServerIdLogic> lazy) {
    return new TaskDetailNavigation(lazy);
  }
}
