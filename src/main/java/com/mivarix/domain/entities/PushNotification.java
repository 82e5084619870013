/*
 * Declares no members; ProjectPushNotification implements it as a common type.
 */
package com.mivarix.domain.entities;

public interface PushNotification {
}
