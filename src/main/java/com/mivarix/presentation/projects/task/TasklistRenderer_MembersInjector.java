/*
 * Fills TasklistRenderer's two @Inject fields from the providers it holds. injectMembers calls get
 * on each provider and passes the results to the static setters, which assign the package-private
 * fields directly; that field access works only because this class is in the renderer's package.
 * The static setters can also be called alone to set a single field.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.presentation.tasklists.EditTaskListNameDialog;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasklistRenderer_MembersInjector implements MembersInjector<TasklistRenderer> {
  private final Provider<EditTaskListNameDialog> editTaskListNameDialogProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public TasklistRenderer_MembersInjector(
      Provider<EditTaskListNameDialog> editTaskListNameDialogProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.editTaskListNameDialogProvider = editTaskListNameDialogProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<TasklistRenderer> create(
      Provider<EditTaskListNameDialog> editTaskListNameDialogProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new TasklistRenderer_MembersInjector(editTaskListNameDialogProvider, keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(TasklistRenderer instance) {
    injectEditTaskListNameDialog(instance, editTaskListNameDialogProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectEditTaskListNameDialog(TasklistRenderer instance,
      EditTaskListNameDialog editTaskListNameDialog) {
    instance.editTaskListNameDialog = editTaskListNameDialog;
  }

  public static void injectKeyboardDisplayer(TasklistRenderer instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
