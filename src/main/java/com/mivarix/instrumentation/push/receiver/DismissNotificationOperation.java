/*
 * Package-private value pairing a target's local id with its push target type. Both are set once
 * in the constructor, and no setters are exposed.
 */
package com.mivarix.instrumentation.push.receiver;

class DismissNotificationOperation {
  private long targetLocalId;
  private PushNotificationTargetTypeMVO type;

  DismissNotificationOperation(long targetLocalId, PushNotificationTargetTypeMVO type) {
    this.targetLocalId = targetLocalId;
    this.type = type;
  }

  public long getTargetLocalId() {
    return targetLocalId;
  }

  public PushNotificationTargetTypeMVO getType() {
    return type;
  }
}
