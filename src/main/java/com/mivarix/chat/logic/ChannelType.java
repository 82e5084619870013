package com.mivarix.chat.logic;

/**
 * Kinds of channel that the logic layer handles: one-to-one, room or group.
 */
public enum ChannelType {
  ONE_TO_ONE,
  ROOM,
  /**
   * GROUP has no case in configureProcessFinishedIfItIsNecessary, so it never finishes there.
   */
  GROUP;
  }
