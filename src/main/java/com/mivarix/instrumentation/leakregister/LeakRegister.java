/*
 * Leak watcher with no tracking behind it. watch only writes a debug log line and keeps no
 * reference to the object passed in.
 */
package com.mivarix.instrumentation.leakregister;

import com.mivarix.Application;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

public class LeakRegister {

  @Inject LeakRegister() {
  }

  public void initialize(Application application) {

  }

  public void watch(Object object) {
    LogManager.debug(this, "watch", "Nothing to watch, leaks are tracked in debug");
  }
}
