/*
 * Event type with no fields or methods, so it carries no data beyond its type.
 */
package com.mivarix.chat.logic;

@SuppressWarnings("UnusedDeclaration")
public class ChangeOfChatPresenceReceivedEvent {
}
