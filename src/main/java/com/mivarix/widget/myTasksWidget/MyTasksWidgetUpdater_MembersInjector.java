/*
 * Sets the getMyTasks field of a MyTasksWidgetUpdater from a stored Provider. injectMembers
 * fetches a value on each call and passes it to the static injectGetMyTasks, which can also be
 * used alone with a ready value.
 */
package com.mivarix.widget.myTasksWidget;

import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyTasksWidgetUpdater_MembersInjector implements MembersInjector<MyTasksWidgetUpdater> {
  private final Provider<GetMyTasksUseCase> getMyTasksProvider;

  public MyTasksWidgetUpdater_MembersInjector(Provider<GetMyTasksUseCase> getMyTasksProvider) {
    this.getMyTasksProvider = getMyTasksProvider;
  }

  public static MembersInjector<MyTasksWidgetUpdater> create(
      Provider<GetMyTasksUseCase> getMyTasksProvider) {
    return new MyTasksWidgetUpdater_MembersInjector(getMyTasksProvider);
  }

  @Override
  public void injectMembers(MyTasksWidgetUpdater instance) {
    injectGetMyTasks(instance, getMyTasksProvider.get());
  }

  public static void injectGetMyTasks(
      MyTasksWidgetUpdater instance, GetMyTasksUseCase getMyTasks) {
    // This is a plain field assignment, so the field cannot be private and must be reachable from
    // this package.
    instance.getMyTasks = getMyTasks;
  }
}
