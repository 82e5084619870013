/*
 * Fills the six injected fields of MenuSubtaskDialogFragment. injectMembers reads each provider
 * once, in a fixed order, and assigns each result through its own static setter. The setters write
 * the package-private fields directly, which is possible because this class is in the fragment's
 * package. Each setter can also be called on its own to set or replace a single field, for example
 * in a test.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.FeatureSwitches;
import com.mivarix.presentation.view.dialogs.DialogPaywall;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MenuSubtaskDialogFragment_MembersInjector implements MembersInjector<MenuSubtaskDialogFragment> {
  private final Provider<MenuSubtaskDialogPresenter> presenterProvider;

  private final Provider<PromoteSubtaskPresenter> promoteSubtaskPresenterProvider;

  private final Provider<EditSubtaskNameDialog> editSubtaskNameDialogProvider;

  private final Provider<DeleteSubtaskDialog> deleteSubtaskDialogProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  /**
   * The constructor only stores the six providers. None of them is read until injectMembers, so
   * creating the injector builds no dependency.
   */
  public MenuSubtaskDialogFragment_MembersInjector(
      Provider<MenuSubtaskDialogPresenter> presenterProvider,
      Provider<PromoteSubtaskPresenter> promoteSubtaskPresenterProvider,
      Provider<EditSubtaskNameDialog> editSubtaskNameDialogProvider,
      Provider<DeleteSubtaskDialog> deleteSubtaskDialogProvider,
      Provider<DialogPaywall> dialogPaywallProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    this.presenterProvider = presenterProvider;
    this.promoteSubtaskPresenterProvider = promoteSubtaskPresenterProvider;
    this.editSubtaskNameDialogProvider = editSubtaskNameDialogProvider;
    this.deleteSubtaskDialogProvider = deleteSubtaskDialogProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  /**
   * This returns the injector as the MembersInjector interface. Callers then need only
   * injectMembers and never see the per-field setters.
   */
  public static MembersInjector<MenuSubtaskDialogFragment> create(
      Provider<MenuSubtaskDialogPresenter> presenterProvider,
      Provider<PromoteSubtaskPresenter> promoteSubtaskPresenterProvider,
      Provider<EditSubtaskNameDialog> editSubtaskNameDialogProvider,
      Provider<DeleteSubtaskDialog> deleteSubtaskDialogProvider,
      Provider<DialogPaywall> dialogPaywallProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    return new MenuSubtaskDialogFragment_MembersInjector(presenterProvider, promoteSubtaskPresenterProvider, editSubtaskNameDialogProvider, deleteSubtaskDialogProvider, dialogPaywallProvider, featureSwitchesProvider)
    ;
  }

  /**
   * Each call reads every provider again. Calling it twice on the same fragment therefore replaces
   * all six fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MenuSubtaskDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPromoteSubtaskPresenter(instance, promoteSubtaskPresenterProvider.get());
    injectEditSubtaskNameDialog(instance, editSubtaskNameDialogProvider.get());
    injectDeleteSubtaskDialog(instance, deleteSubtaskDialogProvider.get());
    injectDialogPaywall(instance, dialogPaywallProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  /**
   * Each inject method assigns one field with no check, so a null from a provider is stored as it
   * is.
   */
  public static void injectPresenter(MenuSubtaskDialogFragment instance,
      MenuSubtaskDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPromoteSubtaskPresenter(MenuSubtaskDialogFragment instance,
      PromoteSubtaskPresenter promoteSubtaskPresenter) {
    instance.promoteSubtaskPresenter = promoteSubtaskPresenter;
  }

  public static void injectEditSubtaskNameDialog(MenuSubtaskDialogFragment instance,
      EditSubtaskNameDialog editSubtaskNameDialog) {
    instance.editSubtaskNameDialog = editSubtaskNameDialog;
  }

  public static void injectDeleteSubtaskDialog(MenuSubtaskDialogFragment instance,
      DeleteSubtaskDialog deleteSubtaskDialog) {
    instance.deleteSubtaskDialog = deleteSubtaskDialog;
  }

  public static void injectDialogPaywall(MenuSubtaskDialogFragment instance,
      DialogPaywall dialogPaywall) {
    instance.dialogPaywall = dialogPaywall;
  }

  public static void injectFeatureSwitches(MenuSubtaskDialogFragment instance,
      FeatureSwitches featureSwitches) {
    // The fragment reads featureSwitches in disableViews during onCreateView. Because the
    // fragment's constructor injects it, the value is in place well before then.
    instance.featureSwitches = featureSwitches;
  }
}
