/*
 * Immutable value object for one chat user, holding identifiers, names, connection status and
 * avatar URL; every field is final, set once by the constructor and read back unchanged through
 * its getter.
 */
package com.mivarix.presentation.chat;

public class ChatUserMVO {
  private final String chatUserId;
  private final String fullName;
  private final String username;
  private final ChatUserConnectionStatusMVO status;
  private final long referenceId;
  private final String avatarUrl;

  /**
   * Each argument is stored as given, without checks, so a null string or status comes back as
   * null from its getter.
   */
  public ChatUserMVO(String chatUserId,
      String fullName,
      String username,
      ChatUserConnectionStatusMVO status,
      long referenceId,
      String avatarUrl) {
    this.chatUserId = chatUserId;
    this.fullName = fullName;
    this.username = username;
    this.status = status;
    this.referenceId = referenceId;
    this.avatarUrl = avatarUrl;
  }

  public String getChatUserId() {
    return chatUserId;
  }

  public String getFullName() {
    return fullName;
  }

  public String getUsername() {
    return username;
  }

  public ChatUserConnectionStatusMVO getStatus() {
    return status;
  }

  public long getReferenceId() {
    return referenceId;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }
}
