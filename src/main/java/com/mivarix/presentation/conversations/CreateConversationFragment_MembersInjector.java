/*
 * Copies one value from each of three Dagger providers into CreateConversationFragment's injected
 * fields. The constructor or create stores the providers. injectMembers then calls each provider's
 * get() once per call, in the order presenter, keyboard helper, tracking manager, and passes the
 * results to static setters. Those setters write the fields directly, so the fields must stay
 * non-private and the fragment must stay in this package.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateConversationFragment_MembersInjector implements MembersInjector<CreateConversationFragment> {
  // This class does not cache the presenter; get() is called again on every injectMembers call.
  private final Provider<CreateConversationPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateConversationFragment_MembersInjector(
      Provider<CreateConversationPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<CreateConversationFragment> create(
      Provider<CreateConversationPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateConversationFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CreateConversationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  // Static, so a value can be assigned without any provider; it overwrites whatever the field held
  // before.
  public static void injectPresenter(CreateConversationFragment instance,
      CreateConversationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardDisplayer(CreateConversationFragment instance,
      KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  public static void injectTrackingManager(CreateConversationFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
