/*
 * Sets the three injected fields of CreateTaskFragment from providers. injectMembers takes one
 * instance from each provider per call and assigns the presenter, the keyboard helper and the
 * tracking manager, in that order. The static inject methods let each field be set on its own.
 * They assign the fragment's package-visible fields directly, so those fields cannot become
 * private.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateTaskFragment_MembersInjector implements MembersInjector<CreateTaskFragment> {
  private final Provider<CreateTaskPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateTaskFragment_MembersInjector(Provider<CreateTaskPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Static factory method, equivalent to calling the constructor.
   */
  public static MembersInjector<CreateTaskFragment> create(
      Provider<CreateTaskPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateTaskFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider, trackingManagerProvider);
  }

  /**
   * Each call asks every provider again, so repeated injection may assign new instances, depending
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(CreateTaskFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectPresenter(CreateTaskFragment instance, CreateTaskPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(CreateTaskFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectTrackingManager(CreateTaskFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
