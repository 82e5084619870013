/*
 * Dagger members injector for ShareOnConversationFragment. It holds a provider for the presenter,
 * and on each injectMembers call it fetches a presenter and writes it into the fragment's
 * package-private presenter field.
 */
package com.mivarix.presentation.share.conversation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareOnConversationFragment_MembersInjector
    implements MembersInjector<ShareOnConversationFragment> {
  private final Provider<ShareOnConversationPresenter> presenterProvider;

  public ShareOnConversationFragment_MembersInjector(
      Provider<ShareOnConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareOnConversationFragment> create(
      Provider<ShareOnConversationPresenter> presenterProvider) {
    return new ShareOnConversationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareOnConversationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes an Object and casts it, so passing anything other than a ShareOnConversationPresenter
   * throws ClassCastException at the assignment.
   */
  public static void injectPresenter(ShareOnConversationFragment instance, Object presenter) {
    instance.presenter = (ShareOnConversationPresenter) presenter;
  }
}
