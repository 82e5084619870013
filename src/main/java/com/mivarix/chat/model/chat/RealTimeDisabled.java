package com.mivarix.chat.model.chat;

/**
 * RealTime is a term used to refer to the persistent chat connection.
 *
 * If a Context implements RealTimeDisabled, it does not require
 * real time communication, which means opening it will not start
 * the chat connection.
 */
public interface RealTimeDisabled {
}
