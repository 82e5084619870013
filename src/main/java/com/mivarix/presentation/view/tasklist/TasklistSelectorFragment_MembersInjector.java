/*
 * Fills the fragment's two injected fields from providers: injectMembers fetches the presenter
 * first, then the keyboard displayer, and writes each through a static helper that assigns the
 * field directly, so those fields must stay visible within the package.
 */
package com.mivarix.presentation.view.tasklist;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TasklistSelectorFragment_MembersInjector
    implements MembersInjector<TasklistSelectorFragment> {
  private final Provider<TasklistSelectorPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public TasklistSelectorFragment_MembersInjector(
      Provider<TasklistSelectorPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<TasklistSelectorFragment> create(
      Provider<TasklistSelectorPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new TasklistSelectorFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider);
  }

  /**
   * Each call asks the providers again, so a provider that creates new objects gives each fragment
   * its own.
   */
  @Override
  public void injectMembers(TasklistSelectorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast, so a value of another type fails here with a
   * ClassCastException.
   */
  public static void injectPresenter(TasklistSelectorFragment instance, Object presenter) {
    instance.presenter = (TasklistSelectorPresenter) presenter;
  }

  public static void injectKeyboardDisplayer(
      TasklistSelectorFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
