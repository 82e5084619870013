/*
 * Sink to which CrashTrackManager forwards each reported error and each log message.
 */
package com.mivarix.instrumentation.crashtracker;

public interface CrashTracker {

  void report(String message);

  void log(String message);
}
