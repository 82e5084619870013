/*
 * Fills the fragment's three injected fields. Built from one provider each for the presenter,
 * PermissionUtil and DialogPaywall, injectMembers asks every provider for a value once per call
 * and stores them in that order through the static inject methods, which write the package-private
 * fields directly.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InviteToOrganizationFragment_MembersInjector implements MembersInjector<InviteToOrganizationFragment> {
  private final Provider<InviteToOrganizationPresenter> presenterProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  /**
   * Only keeps the providers; nothing is created until injectMembers runs.
   */
  public InviteToOrganizationFragment_MembersInjector(
      Provider<InviteToOrganizationPresenter> presenterProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<DialogPaywall> dialogPaywallProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
  }

  public static MembersInjector<InviteToOrganizationFragment> create(
      Provider<InviteToOrganizationPresenter> presenterProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<DialogPaywall> dialogPaywallProvider) {
    return new InviteToOrganizationFragment_MembersInjector(
        presenterProvider, permissionUtilProvider, dialogPaywallProvider);
  }

  @Override
  public void injectMembers(InviteToOrganizationFragment instance) {
    // The order of the three writes carries no dependency, since each setter touches one field
    // only.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectDialogPaywall(instance, dialogPaywallProvider.get());
  }

  /**
   * Static, so one field can be set directly without building the injector or its providers.
   */
  public static void injectPresenter(
      InviteToOrganizationFragment instance, InviteToOrganizationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionUtil(
      InviteToOrganizationFragment instance, PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectDialogPaywall(
      InviteToOrganizationFragment instance, DialogPaywall dialogPaywall) {
    instance.dialogPaywall = dialogPaywall;
  }
}
