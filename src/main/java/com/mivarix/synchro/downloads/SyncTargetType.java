/*
 * Lists the kinds of sync target, each carrying a fixed integer code: TASK is 0 and CONVERSATION
 * is 1.
 */
package com.mivarix.synchro.downloads;

public enum SyncTargetType {

  TASK(0),
  CONVERSATION(1);

  private SyncTargetType(int type) {
    this.type = type;
  }

  private int type;

  public int getType() {
    return type;
  }
}
