/*
 * Dagger factory for JoinProjectDialog: it holds providers for the dialog presenter and the
 * hosting Activity and builds a new dialog from them on each get call.
 */
package com.mivarix.presentation.projects;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JoinProjectDialog_Factory implements Factory<JoinProjectDialog> {
  private final Provider<JoinProjectDialogPresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  public JoinProjectDialog_Factory(
      Provider<JoinProjectDialogPresenter> presenterProvider, Provider<Activity> activityProvider) {
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public JoinProjectDialog get() {
    // The presenter is resolved before the activity, matching the constructor's parameter order.
    return newInstance(presenterProvider.get(), activityProvider.get());
  }

  public static JoinProjectDialog_Factory create(
      Provider<JoinProjectDialogPresenter> presenterProvider,
      Provider<Activity> activityProvider) {
    return new JoinProjectDialog_Factory(presenterProvider, activityProvider);
  }

  /**
   * The Activity passed here becomes the dialog's source for string lookup and the context for its
   * alert builder.
   */
  public static JoinProjectDialog newInstance(
      JoinProjectDialogPresenter presenter, Activity activity) {
    return new JoinProjectDialog(presenter, activity);
  }
}
