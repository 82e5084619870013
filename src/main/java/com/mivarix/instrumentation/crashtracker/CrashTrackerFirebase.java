/*
 * Sends crash reports and log lines to Firebase Crashlytics through its shared instance. The
 * constructor only writes a debug message and does no Crashlytics setup of its own.
 */
package com.mivarix.instrumentation.crashtracker;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mivarix.utils.LogManager;

public class CrashTrackerFirebase implements CrashTracker {

  public CrashTrackerFirebase(Context context) {
    initialize(context);
  }

  private void initialize(Context context) {
    LogManager.debug(this, "initialize", "Crashtracking is auto enabled.");
  }

  @Override public void report(String message) {
    // Wraps the text in a new Exception, so Crashlytics records it as a non-fatal exception whose
    // stack trace starts in this method.
    FirebaseCrashlytics.getInstance().recordException(new Exception(message));
  }

  public void log(String message) {
    FirebaseCrashlytics.getInstance().log(message);
  }

}
