/*
 * An empty marker interface, implemented by ProjectPushNotificationEntity.
 */
package com.mivarix.data.storage.orm.entity;

public interface PushNotificationEntity {}
