/*
 * Shared contract for push MVOs, with defaults for absent extras.
 */
package com.mivarix.instrumentation.push.receiver;

public interface PushNotificationMVO {
  int DEFAULT_VALUE_LONG = -1;
  String DEFAULT_VALUE = "";

  PushNotificationTargetTypeMVO getTargetType();

  long getLocalTargetId();
}
