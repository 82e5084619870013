/*
 * Sets the three injected fields of an OnboardingFragment from providers. create only wraps the
 * providers. On each call, injectMembers asks each provider for one value and hands it to the
 * matching static inject method, which assigns the fragment's field directly. Those fields must
 * therefore stay non-private and keep their names.
 */
package com.mivarix.presentation.onboarding;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public OnboardingFragment_MembersInjector(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.presenterProvider = presenterProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OnboardingFragment_MembersInjector(keyboardDisplayerProvider, presenterProvider, trackingManagerProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(OnboardingFragment instance) {
    // Assignment order is keyboard displayer, presenter, tracking manager, and each provider's get
    // runs once per injection.
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectKeyboardDisplayer(
      OnboardingFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectPresenter(
      OnboardingFragment instance, Object presenter) {
    // The value arrives as Object and is cast to the field's type on assignment.
    instance.presenter = (OnboardingPresenter) presenter;
  }

  public static void injectTrackingManager(
      OnboardingFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
