/*
 * Sets the presenter field on a ShareOnTaskFragment. injectMembers takes one presenter from the
 * provider on each call, then injectPresenter casts it and writes the package-private field
 * directly.
 */
package com.mivarix.presentation.share.task;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareOnTaskFragment_MembersInjector implements MembersInjector<ShareOnTaskFragment> {
  private final Provider<ShareOnTaskPresenter> presenterProvider;

  public ShareOnTaskFragment_MembersInjector(Provider<ShareOnTaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareOnTaskFragment> create(
      Provider<ShareOnTaskPresenter> presenterProvider) {
    return new ShareOnTaskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareOnTaskFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than a ShareOnTaskPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(ShareOnTaskFragment instance, Object presenter) {
    instance.presenter = (ShareOnTaskPresenter) presenter;
  }
}
