/*
 * Supplies NoticeItemDeletedDialog instances for injection; one shared factory object serves all
 * callers, while each get() builds a fresh dialog.
 */
package com.mivarix.presentation.items;

import dagger.internal.Factory;

public final class NoticeItemDeletedDialog_Factory implements Factory<NoticeItemDeletedDialog> {
  @Override
  public NoticeItemDeletedDialog get() {
    return newInstance();
  }

  public static NoticeItemDeletedDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticeItemDeletedDialog newInstance() {
    return new NoticeItemDeletedDialog();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final NoticeItemDeletedDialog_Factory INSTANCE = new NoticeItemDeletedDialog_Factory();
  }
}
