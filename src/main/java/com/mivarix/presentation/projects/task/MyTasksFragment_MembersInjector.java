/*
 * Sets the presenter field of a MyTasksFragment. injectMembers asks the stored provider for a
 * presenter once per call. injectPresenter sets the field directly from a presenter the caller
 * already holds, so the field must stay visible inside this package.
 */
package com.mivarix.presentation.projects.task;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyTasksFragment_MembersInjector implements MembersInjector<MyTasksFragment> {
  private final Provider<MyTasksPresenter> presenterProvider;

  public MyTasksFragment_MembersInjector(Provider<MyTasksPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTasksFragment> create(Provider<MyTasksPresenter> presenterProvider) {  
      return new MyTasksFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTasksFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyTasksFragment instance, MyTasksPresenter presenter) {  
    instance.presenter = presenter;
  }
}
