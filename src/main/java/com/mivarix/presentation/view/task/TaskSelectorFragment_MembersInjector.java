/*
 * Dagger members injector for the keyboardDisplayer field of TaskSelectorFragment. injectMembers
 * takes a value from the provider on each call and passes it to the static
 * injectKeyboardDisplayer. That method writes the package-visible field directly. The fragment
 * reads this field in onViewCreated and onDestroy, so injection has to happen before those
 * callbacks run.
 */
package com.mivarix.presentation.view.task;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TaskSelectorFragment_MembersInjector implements MembersInjector<TaskSelectorFragment> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public TaskSelectorFragment_MembersInjector(Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<TaskSelectorFragment> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new TaskSelectorFragment_MembersInjector(keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(TaskSelectorFragment instance) {
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectKeyboardDisplayer(TaskSelectorFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
