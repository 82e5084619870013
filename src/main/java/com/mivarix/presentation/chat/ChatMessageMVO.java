/*
 * View model for one chat message as the detail screen shows it. All fields are fixed at
 * construction except the first flag, which can be changed later. The mentions regex requires the
 * @ to sit at a non-word boundary: in 'hi @@john.doe' it captures 'john.doe', while 'mail@host'
 * gives no match.
 */
package com.mivarix.presentation.chat;

public class ChatMessageMVO {
  /**
   * Mentions pattern: a mention can start with just one o two @ and should match with alpha numeric
   * character, underscores or dots. Not supported characters example: @-This, @$this, [..], [,]
   */
  static final String MENTIONS_PATTERN = "(?:\\B)@{1,2}([A-Za-z0-9_.]+)";
  private final String username;
  private final String message;
  /**
   * Stored as given and exposed through getReceivedTime rather than a getter named after the
   * field.
   */
  private final long date;
  private final String avatarUrl;
  /**
   * Decides which renderer ChatDetailRendererBuilder uses for this message.
   */
  private final ChatMessageTypeMVO messageType;
  private final long id;
  private final boolean pendingToSend;
  private final long userId;
  /**
   * The only mutable field: setIsFirst lets the flag change after construction while every other
   * value stays fixed.
   */
  private boolean isFirst;

  public ChatMessageMVO(String username,
      String message,
      long date,
      String avatarUrl,
      ChatMessageTypeMVO messageType,
      boolean isFirst,
      long id,
      boolean pendingToSend,
      long userId) {
    this.username = username;
    this.message = message;
    this.date = date;
    this.avatarUrl = avatarUrl;
    this.messageType = messageType;
    this.isFirst = isFirst;
    this.id = id;
    this.pendingToSend = pendingToSend;
    this.userId = userId;
  }

  public String getUsername() {
    return username;
  }

  public String getMessage() {
    return message;
  }

  public long getReceivedTime() {
    return date;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public ChatMessageTypeMVO getMessageType() {
    return messageType;
  }

  public boolean isFirst() {
    return isFirst;
  }

  public void setIsFirst(boolean isFirst) {
    this.isFirst = isFirst;
  }

  public long getId() {
    return id;
  }

  public boolean isPendingToSend() {
    return pendingToSend;
  }

  public long getUserId() {
    return userId;
  }
}
