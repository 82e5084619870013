/*
 * Represents one chat message with its ids, creation time, sender entity id, channel id and text,
 * built only through the nested Builder since the constructor is private.
 */
package com.mivarix.domain.entities;

public class Message {

  private long id;
  private long serverId;
  private long createdAt;
  private long fromEntityId;
  private long channelId;
  private String message;

  private Message() {
  }

  public long getId() {
    return id;
  }

  public long getServerId() {
    return serverId;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public long getFromEntityId() {
    return fromEntityId;
  }

  public long getChannelId() {
    return channelId;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Setters return the builder so calls chain, and values persist between build calls.
   */
  public static class Builder {

    private long id;
    private long serverId;
    private long createdAt;
    private long fromEntityId;
    private long channelId;
    private String message;

    public Builder setId(long id) {
      this.id = id;
      return this;
    }

    public Builder setServerId(long serverId) {
      this.serverId = serverId;
      return this;
    }

    public Builder setCreatedAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder setFromEntityId(long fromEntityId) {
      this.fromEntityId = fromEntityId;
      return this;
    }

    public Builder setChannelId(long channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    /**
     * The local variable shadows the message field, hence this.message below to read the builder's
     * text; each call makes a new instance, and numbers never set stay 0.
     */
    public Message build() {
      Message message = new Message();
      message.id = id;
      message.serverId = serverId;
      message.createdAt = createdAt;
      message.fromEntityId = fromEntityId;
      message.channelId = channelId;
      message.message = this.message;
      return message;
    }

  }

}
