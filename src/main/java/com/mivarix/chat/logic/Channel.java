/*
 * Immutable value describing one chat channel. AutoValue generates the implementation behind the
 * abstract accessors. Local, server and reference ids sit side by side, and ChatDetailLogic treats
 * a zero in any of them as missing information.
 */
package com.mivarix.chat.logic;

import com.google.auto.value.AutoValue;

@AutoValue
@SuppressWarnings("UnusedDeclaration")
public abstract class Channel {

  public abstract long localId();
  public abstract ChannelType type();
  public abstract long mutedUntil();
  public abstract String channelId();
  public abstract String title();
  public abstract String avatarUrl();
  public abstract String lastMessage();
  public abstract long receivedTimeLastMessage();
  public abstract boolean hasUnreadMessages();
  /**
   * Not abstract, so AutoValue does not make it a property, and every channel reports zero.
   */
  public int unreadMentionsCount() { return 0; }
  public abstract ChatUserConnectionStatus chatUserConnectionStatus();
  public abstract long serverId();
  public abstract String userLastMessage();
  public abstract long referenceId();
  public abstract long localReferenceId();
  public abstract boolean isMobile();
  public abstract String deviceId();

}
