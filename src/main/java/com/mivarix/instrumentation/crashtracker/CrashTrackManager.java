/*
 * Fans out crash reports and log messages to every registered CrashTracker, in the order they were
 * added. If none have been added, report and log do nothing.
 */
package com.mivarix.instrumentation.crashtracker;

import java.util.ArrayList;

import javax.inject.Inject;

public class CrashTrackManager {

  private ArrayList<CrashTracker> crashTrackers;

  @Inject
  CrashTrackManager() {
    crashTrackers = new ArrayList<>();
  }

  /**
   * Duplicates are not filtered, so a tracker added twice receives each message twice.
   */
  public void add(CrashTracker crashTracker) {
    crashTrackers.add(crashTracker);
  }

  public void report(String message) {
    for (CrashTracker crashTracker : crashTrackers) {
      crashTracker.report(message);
    }
  }

  public void log(String message) {
    for (CrashTracker crashTracker : crashTrackers) {
      crashTracker.log(message);
    }
  }
}
