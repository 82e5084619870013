/*
 * Builds SingleSignOn from a provider of its presenter, fetching a presenter value on each get
 * call.
 */
package com.mivarix.presentation.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleSignOn_Factory implements Factory<SingleSignOn> {
  private final Provider<SingleSignOnPresenter> presenterProvider;

  public SingleSignOn_Factory(Provider<SingleSignOnPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;  
  }

  @Override
  public SingleSignOn get() {  
    return newInstance(presenterProvider.get());
  }

  public static SingleSignOn_Factory create(Provider<SingleSignOnPresenter> presenterProvider) {
    return new SingleSignOn_Factory(presenterProvider);
  }

  /**
   * Takes Object and casts, so any argument other than a SingleSignOnPresenter or null throws
   * ClassCastException.
   */
  public static SingleSignOn newInstance(Object presenter) {
    return new SingleSignOn((SingleSignOnPresenter) presenter);
  }
}
