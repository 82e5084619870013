/*
 * Fills the three @Inject fields of FilesAttachedPanel from Dagger providers. On every call,
 * injectMembers asks each provider for a value, in the order permission utility, presenter, then
 * paywall dialog, and assigns each one straight to its field. That direct assignment from another
 * class is why those fields cannot be private. The static inject methods each set one field and
 * work without an injector instance.
 */
package com.mivarix.presentation.view.advisorview.filepanel;

import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesAttachedPanel_MembersInjector implements MembersInjector<FilesAttachedPanel> {
  // Kept unresolved until injectMembers runs, so each injection gets whatever its provider returns
  // at that moment.
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<FilesPanelPresenter> presenterProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  public FilesAttachedPanel_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<FilesPanelPresenter> presenterProvider,
      Provider<DialogPaywall> dialogPaywallProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.presenterProvider = presenterProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
  }

  public static MembersInjector<FilesAttachedPanel> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<FilesPanelPresenter> presenterProvider,
      Provider<DialogPaywall> dialogPaywallProvider) {
    return new FilesAttachedPanel_MembersInjector(permissionUtilProvider, presenterProvider, dialogPaywallProvider);
  }

  @Override
  public void injectMembers(FilesAttachedPanel instance) {
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogPaywall(instance, dialogPaywallProvider.get());
  }

  public static void injectPermissionUtil(FilesAttachedPanel instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  // Takes Object and casts it, so passing anything other than a FilesPanelPresenter fails with
  // ClassCastException at the assignment.
  public static void injectPresenter(FilesAttachedPanel instance, Object presenter) {
    instance.presenter = (FilesPanelPresenter) presenter;
  }

  public static void injectDialogPaywall(FilesAttachedPanel instance, DialogPaywall dialogPaywall) {
    instance.dialogPaywall = dialogPaywall;
  }
}
