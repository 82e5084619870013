package com.mivarix.chat.logic;

/**
 * Event fired when mute status of a channel changes
 */
public class MuteStatusOfAChannelChangedEvent {
}
