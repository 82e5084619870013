/*
 * Fills the three injected fields of CreateTasklistFragment from Dagger providers. create wraps
 * the providers, and injectMembers pulls one value from each and writes it through the static
 * inject methods.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateTasklistFragment_MembersInjector implements MembersInjector<CreateTasklistFragment> {
  private final Provider<CreateTaskListsPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateTasklistFragment_MembersInjector(
      Provider<CreateTaskListsPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<CreateTasklistFragment> create(
      Provider<CreateTaskListsPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateTasklistFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CreateTasklistFragment instance) {
    // Each provider is asked once per injectMembers call, in the order presenter, keyboard helper,
    // tracker; fields set earlier stay set if a later provider throws.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Assigns the fragment's field directly; this needs the field to be visible in this package, so
   * it cannot be private.
   */
  public static void injectPresenter(CreateTasklistFragment instance,
      CreateTaskListsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(CreateTasklistFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  /**
   * Same direct assignment for the tracker; these static methods can also be called on their own,
   * without any provider.
   */
  public static void injectTrackingManager(CreateTasklistFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
