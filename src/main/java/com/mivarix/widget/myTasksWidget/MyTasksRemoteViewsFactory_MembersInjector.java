/*
 * Sets the two use-case fields of a MyTasksRemoteViewsFactory instance. Each injectMembers call
 * pulls one value from each stored Provider and writes it into the instance's fields through the
 * static inject methods. Those static methods can also be called directly when a value is already
 * at hand.
 */
package com.mivarix.widget.myTasksWidget;

import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyTasksRemoteViewsFactory_MembersInjector implements MembersInjector<MyTasksRemoteViewsFactory> {
  private final Provider<GetMyTasksUseCase> myTasksUseCaseProvider;

  private final Provider<CheckUserLoggedUseCase> userLoggedUseCaseProvider;

  public MyTasksRemoteViewsFactory_MembersInjector(
      Provider<GetMyTasksUseCase> myTasksUseCaseProvider,
      Provider<CheckUserLoggedUseCase> userLoggedUseCaseProvider) {
    this.myTasksUseCaseProvider = myTasksUseCaseProvider;
    this.userLoggedUseCaseProvider = userLoggedUseCaseProvider;
  }

  public static MembersInjector<MyTasksRemoteViewsFactory> create(
      Provider<GetMyTasksUseCase> myTasksUseCaseProvider,
      Provider<CheckUserLoggedUseCase> userLoggedUseCaseProvider) {
    return new MyTasksRemoteViewsFactory_MembersInjector(
        myTasksUseCaseProvider, userLoggedUseCaseProvider);
  }

  @Override
  public void injectMembers(MyTasksRemoteViewsFactory instance) {
    // The my-tasks use case is set before the logged-user check, and each call asks its provider
    // for a value again.
    injectMyTasksUseCase(instance, myTasksUseCaseProvider.get());
    injectUserLoggedUseCase(instance, userLoggedUseCaseProvider.get());
  }

  public static void injectMyTasksUseCase(
      MyTasksRemoteViewsFactory instance, GetMyTasksUseCase myTasksUseCase) {
    // This is a direct field write, so the target field must be non-private and visible from this
    // package.
    instance.myTasksUseCase = myTasksUseCase;
  }

  public static void injectUserLoggedUseCase(
      MyTasksRemoteViewsFactory instance,
      CheckUserLoggedUseCase userLoggedUseCase) {
    instance.userLoggedUseCase = userLoggedUseCase;
  }
}
