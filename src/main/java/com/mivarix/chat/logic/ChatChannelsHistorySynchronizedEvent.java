package com.mivarix.chat.logic;

/**
 * Event that tells whether the history of the chat channels has been synchronized.
 */
@SuppressWarnings("UnusedDeclaration")
public class ChatChannelsHistorySynchronizedEvent {

  boolean areSynchonized;
  /**
   * Package-private constructor, so only this package can create the event.
   */
  ChatChannelsHistorySynchronizedEvent(boolean areSynchonized) {
    this.areSynchonized = areSynchonized;
  }

}
