/*
 * Subclass of SystemNotificationMVO that adds no fields or behaviour.
 */
package com.mivarix.instrumentation.push.receiver;

public class ProjectSystemNotificationMVO extends SystemNotificationMVO {

}
