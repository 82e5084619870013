package com.mivarix.chat.logic;

/**
 * Logic Events
 * Domain Events, the result of a task executed on a logic component that will be made public
 * to logic components.
 * These events are specific to logic and represent a full logic related result instead of
 * generic model-port events.
 */
public class MarkedMessageAsReadEvent {
}
