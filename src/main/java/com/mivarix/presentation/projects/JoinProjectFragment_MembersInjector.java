/*
 * Dagger members injector for JoinProjectFragment: injectMembers takes a presenter and a join
 * dialog from its providers and writes them into the fragment's @Inject fields through the two
 * static inject methods.
 */
package com.mivarix.presentation.projects;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JoinProjectFragment_MembersInjector implements MembersInjector<JoinProjectFragment> {
  private final Provider<JoinProjectPresenter> presenterProvider;

  private final Provider<JoinProjectDialog> joinProjectDialogProvider;

  public JoinProjectFragment_MembersInjector(
      Provider<JoinProjectPresenter> presenterProvider,
      Provider<JoinProjectDialog> joinProjectDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.joinProjectDialogProvider = joinProjectDialogProvider;
  }

  public static MembersInjector<JoinProjectFragment> create(
      Provider<JoinProjectPresenter> presenterProvider,
      Provider<JoinProjectDialog> joinProjectDialogProvider) {
    return new JoinProjectFragment_MembersInjector(presenterProvider, joinProjectDialogProvider);
  }

  @Override
  public void injectMembers(JoinProjectFragment instance) {
    // Fields are set one at a time, presenter first. Both are assigned before injectMembers
    // returns.
    injectPresenter(instance, presenterProvider.get());
    injectJoinProjectDialog(instance, joinProjectDialogProvider.get());
  }

  /**
   * These static methods assign the fields directly, which is why the fragment's injected fields
   * cannot be private.
   */
  public static void injectPresenter(JoinProjectFragment instance, JoinProjectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectJoinProjectDialog(JoinProjectFragment instance,
      JoinProjectDialog joinProjectDialog) {
    instance.joinProjectDialog = joinProjectDialog;
  }
}
