/*
 * Writes the presenter, PermissionUtil and DialogPaywall fields of InviteToProjectFragment from
 * three providers. injectMembers takes one value from each provider and writes them in that order
 * through the static inject methods. Those methods assign the package-visible fields directly and
 * can also be called on their own with a ready value.
 */
package com.mivarix.presentation.projects.invite;

import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteToProjectFragment_MembersInjector implements MembersInjector<InviteToProjectFragment> {
  /**
   * Each provider is read once per injectMembers call, so an unscoped provider hands a fresh
   * object to each fragment it injects.
   */
  private final Provider<InviteToProjectPresenter> presenterProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  public InviteToProjectFragment_MembersInjector(
      Provider<InviteToProjectPresenter> presenterProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<DialogPaywall> dialogPaywallProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
  }

  @Override
  public void injectMembers(InviteToProjectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectDialogPaywall(instance, dialogPaywallProvider.get());
  }

  /**
   * Same as the constructor; the providers must be given in presenter, permission, dialog order.
   */
  public static MembersInjector<InviteToProjectFragment> create(
      Provider<InviteToProjectPresenter> presenterProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<DialogPaywall> dialogPaywallProvider) {
    return new InviteToProjectFragment_MembersInjector(
        presenterProvider, permissionUtilProvider, dialogPaywallProvider);
  }

  public static void injectPresenter(
      InviteToProjectFragment instance, InviteToProjectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtil(
      InviteToProjectFragment instance, PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectDialogPaywall(
      InviteToProjectFragment instance, DialogPaywall dialogPaywall) {
    instance.dialogPaywall = dialogPaywall;
  }
}
