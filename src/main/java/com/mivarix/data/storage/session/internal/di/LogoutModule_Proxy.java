/*
 * Static factory that creates a LogoutModule through its no-argument constructor.
 */
package com.mivarix.data.storage.session.internal.di;

public final class LogoutModule_Proxy {
  private LogoutModule_Proxy() {}

  public static LogoutModule newInstance() {
    return new LogoutModule();
  }
}
