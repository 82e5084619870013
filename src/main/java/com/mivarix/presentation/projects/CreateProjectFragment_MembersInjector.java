/*
 * Dagger MembersInjector that fills the four @Inject fields of CreateProjectFragment.
 * injectMembers reads one value from each provider, in the order presenter, keyboard displayer,
 * paywall dialog and tracking manager. It assigns each value through a static inject method that
 * writes the package-private field directly. Those static methods can also be called alone to set
 * a single field.
 */
package com.mivarix.presentation.projects;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.dialogs.DialogPaywall;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateProjectFragment_MembersInjector implements MembersInjector<CreateProjectFragment> {
  private final Provider<CreateProjectPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateProjectFragment_MembersInjector(Provider<CreateProjectPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DialogPaywall> dialogPaywallProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; the providers must be passed in
   * constructor order, each matching its field's type.
   */
  public static MembersInjector<CreateProjectFragment> create(
      Provider<CreateProjectPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DialogPaywall> dialogPaywallProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateProjectFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider, dialogPaywallProvider, trackingManagerProvider);
  }

  /**
   * Each call overwrites all four fields, so injecting twice replaces them with fresh provider
   * values.
   */
  @Override
  public void injectMembers(CreateProjectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectDialogPaywall(instance, dialogPaywallProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectPresenter(CreateProjectFragment instance,
      CreateProjectPresenter presenter) {
    // Direct assignment works only because the fragment's fields are package-private and this
    // class shares their package; making a field private would stop this compiling.
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(CreateProjectFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectDialogPaywall(CreateProjectFragment instance,
      DialogPaywall dialogPaywall) {
    instance.dialogPaywall = dialogPaywall;
  }

  public static void injectTrackingManager(CreateProjectFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
