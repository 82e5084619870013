package com.mivarix.chat.logic;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable value form of Channel, created through builder() or copyOf() and changed only by
 * with-methods that return new instances. chatUserConnectionStatus and type are never null; the
 * five String attributes may be null.
 */
public final class ImmutableChannel extends Channel {
  private final long localId;
  private final long serverId;
  private final String channelId;
  private final String title;
  private final String userLastMessage;
  private final String lastMessage;
  private final long receivedTimeLastMessage;
  private final String avatarUrl;
  private final boolean isMobile;
  private final boolean hasUnreadMessages;
  /**
   * Never null; enforced by the builder setter and by withChatUserConnectionStatus.
   */
  private final ChatUserConnectionStatus chatUserConnectionStatus;
  /**
   * Never null; enforced by the builder setter and by withType.
   */
  private final ChannelType type;
  private final String deviceId;
  private final long referenceId;
  private final long localReferenceId;
  private final long mutedUntil;
  /**
   * Either the value given to the builder or, when none was given, the Channel default.
   */
  private final int unreadMentionsCount;

  /**
   * Used only by build(), which first checks that every required attribute has been set.
   */
  private ImmutableChannel(ImmutableChannel.Builder builder) {
    this.localId = builder.localId;
    this.serverId = builder.serverId;
    this.channelId = builder.channelId;
    this.title = builder.title;
    this.userLastMessage = builder.userLastMessage;
    this.lastMessage = builder.lastMessage;
    this.receivedTimeLastMessage = builder.receivedTimeLastMessage;
    this.avatarUrl = builder.avatarUrl;
    this.isMobile = builder.isMobile;
    this.hasUnreadMessages = builder.hasUnreadMessages;
    this.chatUserConnectionStatus = builder.chatUserConnectionStatus;
    this.type = builder.type;
    this.deviceId = builder.deviceId;
    this.referenceId = builder.referenceId;
    this.localReferenceId = builder.localReferenceId;
    this.mutedUntil = builder.mutedUntil;
    // When the builder never set unreadMentionsCount, the value comes from Channel's own
    // unreadMentionsCount(), which runs while this object is still being built. Every other field
    // is assigned above, so this must stay the last assignment. Moved earlier, any accessor the
    // default reads would still return zero or null.
    this.unreadMentionsCount = builder.unreadMentionsCountIsSet()
        ? builder.unreadMentionsCount
        : super.unreadMentionsCount();
  }

  /**
   * Assigns the fields exactly as given, with no init-bit or null checks and no fallback for
   * unreadMentionsCount. Only the with-methods call it, and they have already rejected null for
   * the two non-null attributes.
   */
  private ImmutableChannel(
      long localId,
      long serverId,
      String channelId,
      String title,
      String userLastMessage,
      String lastMessage,
      long receivedTimeLastMessage,
      String avatarUrl,
      boolean isMobile,
      boolean hasUnreadMessages,
      ChatUserConnectionStatus chatUserConnectionStatus,
      ChannelType type,
      String deviceId,
      long referenceId,
      long localReferenceId,
      long mutedUntil,
      int unreadMentionsCount) {
    this.localId = localId;
    this.serverId = serverId;
    this.channelId = channelId;
    this.title = title;
    this.userLastMessage = userLastMessage;
    this.lastMessage = lastMessage;
    this.receivedTimeLastMessage = receivedTimeLastMessage;
    this.avatarUrl = avatarUrl;
    this.isMobile = isMobile;
    this.hasUnreadMessages = hasUnreadMessages;
    this.chatUserConnectionStatus = chatUserConnectionStatus;
    this.type = type;
    this.deviceId = deviceId;
    this.referenceId = referenceId;
    this.localReferenceId = localReferenceId;
    this.mutedUntil = mutedUntil;
    this.unreadMentionsCount = unreadMentionsCount;
  }

  @Override
  public long localId() {
    return localId;
  }

  @Override
  public long serverId() {
    return serverId;
  }

  @Override
  public String channelId() {
    return channelId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String userLastMessage() {
    return userLastMessage;
  }

  @Override
  public String lastMessage() {
    return lastMessage;
  }

  @Override
  public long receivedTimeLastMessage() {
    return receivedTimeLastMessage;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public boolean isMobile() {
    return isMobile;
  }

  @Override
  public boolean hasUnreadMessages() {
    return hasUnreadMessages;
  }

  @Override
  public ChatUserConnectionStatus chatUserConnectionStatus() {
    return chatUserConnectionStatus;
  }

  @Override
  public ChannelType type() {
    return type;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public long referenceId() {
    return referenceId;
  }

  @Override
  public long localReferenceId() {
    return localReferenceId;
  }

  @Override
  public long mutedUntil() {
    return mutedUntil;
  }

  @Override
  public int unreadMentionsCount() {
    return unreadMentionsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#localId() localId} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for localId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withLocalId(long value) {
    // Primitive attributes compare by ==. An unchanged value returns this instead of a copy, so a
    // with-call that changes nothing allocates nothing.
    if (this.localId == value) return this;
    return new ImmutableChannel(
        value,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#serverId() serverId} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for serverId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withServerId(long value) {
    if (this.serverId == value) return this;
    return new ImmutableChannel(
        this.localId,
        value,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#channelId() channelId} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for channelId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withChannelId(String value) {
    // Strings compare with Objects.equals. Null is an allowed value, and null replaced by null
    // returns this.
    if (Objects.equals(this.channelId, value)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        value,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#title() title} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for title
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        value,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#userLastMessage() userLastMessage} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for userLastMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withUserLastMessage(String value) {
    if (Objects.equals(this.userLastMessage, value)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        value,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#lastMessage() lastMessage} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for lastMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withLastMessage(String value) {
    if (Objects.equals(this.lastMessage, value)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        value,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#receivedTimeLastMessage() receivedTimeLastMessage} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for receivedTimeLastMessage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withReceivedTimeLastMessage(long value) {
    if (this.receivedTimeLastMessage == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        value,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#avatarUrl() avatarUrl} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for avatarUrl
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withAvatarUrl(String value) {
    if (Objects.equals(this.avatarUrl, value)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        value,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#isMobile() isMobile} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for isMobile
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withIsMobile(boolean value) {
    if (this.isMobile == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        value,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#hasUnreadMessages() hasUnreadMessages} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for hasUnreadMessages
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withHasUnreadMessages(boolean value) {
    if (this.hasUnreadMessages == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        value,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#chatUserConnectionStatus() chatUserConnectionStatus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatUserConnectionStatus
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withChatUserConnectionStatus(ChatUserConnectionStatus value) {
    // A same-reference value returns this at once. The field is never null, so a null argument
    // fails this test and reaches requireNonNull, which throws NullPointerException.
    if (this.chatUserConnectionStatus == value) return this;
    ChatUserConnectionStatus newValue = Objects.requireNonNull(value, "chatUserConnectionStatus");
    // An equal but distinct value also keeps this, so a call that changes nothing returns the same
    // object.
    if (this.chatUserConnectionStatus.equals(newValue)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        newValue,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withType(ChannelType value) {
    // Same rules as withChatUserConnectionStatus: same reference returns this, null throws, and an
    // equal value keeps this.
    if (this.type == value) return this;
    ChannelType newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        newValue,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#deviceId() deviceId} attribute.
   * An equality check is used on attribute value to prevent copying if the value is equal.
   * @param value A new value for deviceId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withDeviceId(String value) {
    if (Objects.equals(this.deviceId, value)) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        value,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#referenceId() referenceId} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for referenceId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withReferenceId(long value) {
    if (this.referenceId == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        value,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#localReferenceId() localReferenceId} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for localReferenceId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withLocalReferenceId(long value) {
    if (this.localReferenceId == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        value,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#mutedUntil() mutedUntil} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for mutedUntil
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withMutedUntil(long value) {
    if (this.mutedUntil == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        value,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Channel#unreadMentionsCount() unreadMentionsCount} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for unreadMentionsCount
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChannel withUnreadMentionsCount(int value) {
    // An explicit count, applied without any fallback to the Channel default.
    if (this.unreadMentionsCount == value) return this;
    return new ImmutableChannel(
        this.localId,
        this.serverId,
        this.channelId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceId,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        value);
  }

  /**
   * Only another ImmutableChannel can be equal. A different Channel implementation holding the
   * same values is not.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannel
        && equalTo((ImmutableChannel) another);
  }

  /**
   * Compares every attribute. chatUserConnectionStatus and type use equals directly because both
   * are never null; the strings and deviceId go through Objects.equals so null matches null.
   */
  private boolean equalTo(ImmutableChannel another) {
    return localId == another.localId
        && serverId == another.serverId
        && Objects.equals(channelId, another.channelId)
        && Objects.equals(title, another.title)
        && Objects.equals(userLastMessage, another.userLastMessage)
        && Objects.equals(lastMessage, another.lastMessage)
        && receivedTimeLastMessage == another.receivedTimeLastMessage
        && Objects.equals(avatarUrl, another.avatarUrl)
        && isMobile == another.isMobile
        && hasUnreadMessages == another.hasUnreadMessages
        && chatUserConnectionStatus.equals(another.chatUserConnectionStatus)
        && type.equals(another.type)
        && Objects.equals(deviceId, another.deviceId)
        && referenceId == another.referenceId
        && localReferenceId == another.localReferenceId
        && mutedUntil == another.mutedUntil
        && unreadMentionsCount == another.unreadMentionsCount;
  }

  /**
   * Computes a hash code from attributes: {@code localId, serverId, channelId, title, userLastMessage, lastMessage, receivedTimeLastMessage, avatarUrl, isMobile, hasUnreadMessages, chatUserConnectionStatus, type, deviceId, referenceId, localReferenceId, mutedUntil, unreadMentionsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381, and each step h += (h << 5) + x equals h = h * 33 + x, with int overflow
    // wrapping silently. With localId 1 the first step gives 5381 * 33 + 1 = 177574. It uses the
    // same attributes as equalTo, so equal objects get equal hashes.
    int h = 5381;
    h += (h << 5) + Long.hashCode(localId);
    h += (h << 5) + Long.hashCode(serverId);
    h += (h << 5) + Objects.hashCode(channelId);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(userLastMessage);
    h += (h << 5) + Objects.hashCode(lastMessage);
    h += (h << 5) + Long.hashCode(receivedTimeLastMessage);
    h += (h << 5) + Objects.hashCode(avatarUrl);
    h += (h << 5) + Boolean.hashCode(isMobile);
    h += (h << 5) + Boolean.hashCode(hasUnreadMessages);
    // No null guard here or on the next line, because both fields are never null.
    h += (h << 5) + chatUserConnectionStatus.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(deviceId);
    h += (h << 5) + Long.hashCode(referenceId);
    h += (h << 5) + Long.hashCode(localReferenceId);
    h += (h << 5) + Long.hashCode(mutedUntil);
    // The int attribute is added as is, without a hashCode wrapper.
    h += (h << 5) + unreadMentionsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code Channel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Labels the output Channel rather than ImmutableChannel; null strings print as null.
    return "Channel{"
        + "localId=" + localId
        + ", serverId=" + serverId
        + ", channelId=" + channelId
        + ", title=" + title
        + ", userLastMessage=" + userLastMessage
        + ", lastMessage=" + lastMessage
        + ", receivedTimeLastMessage=" + receivedTimeLastMessage
        + ", avatarUrl=" + avatarUrl
        + ", isMobile=" + isMobile
        + ", hasUnreadMessages=" + hasUnreadMessages
        + ", chatUserConnectionStatus=" + chatUserConnectionStatus
        + ", type=" + type
        + ", deviceId=" + deviceId
        + ", referenceId=" + referenceId
        + ", localReferenceId=" + localReferenceId
        + ", mutedUntil=" + mutedUntil
        + ", unreadMentionsCount=" + unreadMentionsCount
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Channel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Channel instance
   */
  public static ImmutableChannel copyOf(Channel instance) {
    // An instance that is already immutable is returned unchanged, with no copy made.
    if (instance instanceof ImmutableChannel) {
      return (ImmutableChannel) instance;
    }
    // Otherwise from() reads every accessor. A null instance, or a null connection status or type
    // from it, throws NullPointerException. Because from() always sets unreadMentionsCount, the
    // copy keeps the source value rather than the Channel default.
    return ImmutableChannel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannel ImmutableChannel}.
   * <pre>
   * ImmutableChannel.builder()
   *    .localId(long) // required {@link Channel#localId() localId}
   *    .serverId(long) // required {@link Channel#serverId() serverId}
   *    .channelId(String | null) // nullable {@link Channel#channelId() channelId}
   *    .title(String | null) // nullable {@link Channel#title() title}
   *    .userLastMessage(String | null) // nullable {@link Channel#userLastMessage() userLastMessage}
   *    .lastMessage(String | null) // nullable {@link Channel#lastMessage() lastMessage}
   *    .receivedTimeLastMessage(long) // required {@link Channel#receivedTimeLastMessage() receivedTimeLastMessage}
   *    .avatarUrl(String | null) // nullable {@link Channel#avatarUrl() avatarUrl}
   *    .isMobile(boolean) // required {@link Channel#isMobile() isMobile}
   *    .hasUnreadMessages(boolean) // required {@link Channel#hasUnreadMessages() hasUnreadMessages}
   *    .chatUserConnectionStatus(com.mivarix.chat.logic.ChatUserConnectionStatus) // required {@link Channel#chatUserConnectionStatus() chatUserConnectionStatus}
   *    .type(com.mivarix.chat.logic.ChannelType) // required {@link Channel#type() type}
   *    .deviceId(String | null) // nullable {@link Channel#deviceId() deviceId}
   *    .referenceId(long) // required {@link Channel#referenceId() referenceId}
   *    .localReferenceId(long) // required {@link Channel#localReferenceId() localReferenceId}
   *    .mutedUntil(long) // required {@link Channel#mutedUntil() mutedUntil}
   *    .unreadMentionsCount(int) // optional {@link Channel#unreadMentionsCount() unreadMentionsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableChannel builder
   */
  public static ImmutableChannel.Builder builder() {
    // Each call returns a fresh builder with all ten required attributes unset.
    return new ImmutableChannel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChannel ImmutableChannel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits for required attributes; a set bit in initBits means that attribute is still missing.
     */
    private static final long INIT_BIT_LOCAL_ID = 0x1L;
    private static final long INIT_BIT_SERVER_ID = 0x2L;
    private static final long INIT_BIT_RECEIVED_TIME_LAST_MESSAGE = 0x4L;
    private static final long INIT_BIT_IS_MOBILE = 0x8L;
    private static final long INIT_BIT_HAS_UNREAD_MESSAGES = 0x10L;
    private static final long INIT_BIT_CHAT_USER_CONNECTION_STATUS = 0x20L;
    private static final long INIT_BIT_TYPE = 0x40L;
    private static final long INIT_BIT_REFERENCE_ID = 0x80L;
    private static final long INIT_BIT_LOCAL_REFERENCE_ID = 0x100L;
    private static final long INIT_BIT_MUTED_UNTIL = 0x200L;
    private static final long OPT_BIT_UNREAD_MENTIONS_COUNT = 0x1L;
    /**
     * Ten required attributes, one bit each from 0x1 to 0x200, so 0x3ff starts with all ten marked
     * missing. Each required setter clears its bit, and build() demands zero. A new required
     * attribute needs bit 0x400 and a start value of 0x7ff.
     */
    private long initBits = 0x3ffL;
    /**
     * Separate mask for the one optional attribute. Its bit value 0x1 does not clash with
     * INIT_BIT_LOCAL_ID because the two masks are never combined.
     */
    private long optBits;

    private long localId;
    private long serverId;
    private String channelId;
    private String title;
    private String userLastMessage;
    private String lastMessage;
    private long receivedTimeLastMessage;
    private String avatarUrl;
    private boolean isMobile;
    private boolean hasUnreadMessages;
    private ChatUserConnectionStatus chatUserConnectionStatus;
    private ChannelType type;
    private String deviceId;
    private long referenceId;
    private long localReferenceId;
    private long mutedUntil;
    private int unreadMentionsCount;

    /**
     * Private; instances come only from ImmutableChannel.builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Channel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder from(Channel instance) {
      // Fails on null before any builder state changes.
      Objects.requireNonNull(instance, "instance");
      localId(instance.localId());
      serverId(instance.serverId());
      // A null string is skipped rather than assigned, so a value already on this builder
      // survives. Call the setter directly to clear it. The same applies to the other nullable
      // strings below.
      String channelIdValue = instance.channelId();
      if (channelIdValue != null) {
        channelId(channelIdValue);
      }
      String titleValue = instance.title();
      if (titleValue != null) {
        title(titleValue);
      }
      String userLastMessageValue = instance.userLastMessage();
      if (userLastMessageValue != null) {
        userLastMessage(userLastMessageValue);
      }
      String lastMessageValue = instance.lastMessage();
      if (lastMessageValue != null) {
        lastMessage(lastMessageValue);
      }
      receivedTimeLastMessage(instance.receivedTimeLastMessage());
      String avatarUrlValue = instance.avatarUrl();
      if (avatarUrlValue != null) {
        avatarUrl(avatarUrlValue);
      }
      isMobile(instance.isMobile());
      hasUnreadMessages(instance.hasUnreadMessages());
      // Required non-null attributes go straight to their setters, which throw
      // NullPointerException if the instance returns null. Attributes copied before that point
      // stay on the builder.
      chatUserConnectionStatus(instance.chatUserConnectionStatus());
      type(instance.type());
      String deviceIdValue = instance.deviceId();
      if (deviceIdValue != null) {
        deviceId(deviceIdValue);
      }
      referenceId(instance.referenceId());
      localReferenceId(instance.localReferenceId());
      mutedUntil(instance.mutedUntil());
      // Always marks unreadMentionsCount as set, so the Channel default is never used for a copy.
      unreadMentionsCount(instance.unreadMentionsCount());
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#localId() localId} attribute.
     * @param localId The value for localId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder localId(long localId) {
      this.localId = localId;
      // Clearing the bit records localId as set; calling again only overwrites the value.
      initBits &= ~INIT_BIT_LOCAL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#serverId() serverId} attribute.
     * @param serverId The value for serverId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder serverId(long serverId) {
      this.serverId = serverId;
      initBits &= ~INIT_BIT_SERVER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#channelId() channelId} attribute.
     * @param channelId The value for channelId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#userLastMessage() userLastMessage} attribute.
     * @param userLastMessage The value for userLastMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder userLastMessage(String userLastMessage) {
      this.userLastMessage = userLastMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#lastMessage() lastMessage} attribute.
     * @param lastMessage The value for lastMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder lastMessage(String lastMessage) {
      this.lastMessage = lastMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#receivedTimeLastMessage() receivedTimeLastMessage} attribute.
     * @param receivedTimeLastMessage The value for receivedTimeLastMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder receivedTimeLastMessage(long receivedTimeLastMessage) {
      this.receivedTimeLastMessage = receivedTimeLastMessage;
      initBits &= ~INIT_BIT_RECEIVED_TIME_LAST_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#avatarUrl() avatarUrl} attribute.
     * @param avatarUrl The value for avatarUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#isMobile() isMobile} attribute.
     * @param isMobile The value for isMobile 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder isMobile(boolean isMobile) {
      this.isMobile = isMobile;
      initBits &= ~INIT_BIT_IS_MOBILE;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#hasUnreadMessages() hasUnreadMessages} attribute.
     * @param hasUnreadMessages The value for hasUnreadMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder hasUnreadMessages(boolean hasUnreadMessages) {
      this.hasUnreadMessages = hasUnreadMessages;
      initBits &= ~INIT_BIT_HAS_UNREAD_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#chatUserConnectionStatus() chatUserConnectionStatus} attribute.
     * @param chatUserConnectionStatus The value for chatUserConnectionStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder chatUserConnectionStatus(ChatUserConnectionStatus chatUserConnectionStatus) {
      // Rejects null here so the built object, equals and hashCode can rely on the field being
      // non-null.
      this.chatUserConnectionStatus = Objects.requireNonNull(chatUserConnectionStatus, "chatUserConnectionStatus");
      initBits &= ~INIT_BIT_CHAT_USER_CONNECTION_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder type(ChannelType type) {
      // Same null rule as chatUserConnectionStatus.
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#deviceId() deviceId} attribute.
     * @param deviceId The value for deviceId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#referenceId() referenceId} attribute.
     * @param referenceId The value for referenceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder referenceId(long referenceId) {
      this.referenceId = referenceId;
      initBits &= ~INIT_BIT_REFERENCE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#localReferenceId() localReferenceId} attribute.
     * @param localReferenceId The value for localReferenceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder localReferenceId(long localReferenceId) {
      this.localReferenceId = localReferenceId;
      initBits &= ~INIT_BIT_LOCAL_REFERENCE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#mutedUntil() mutedUntil} attribute.
     * @param mutedUntil The value for mutedUntil 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder mutedUntil(long mutedUntil) {
      this.mutedUntil = mutedUntil;
      initBits &= ~INIT_BIT_MUTED_UNTIL;
      return this;
    }

    /**
     * Initializes the value for the {@link Channel#unreadMentionsCount() unreadMentionsCount} attribute.
     * @param unreadMentionsCount The value for unreadMentionsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannel.Builder unreadMentionsCount(int unreadMentionsCount) {
      this.unreadMentionsCount = unreadMentionsCount;
      // Marks the count as set even when the value is 0, so an explicit zero is not replaced by
      // the default.
      optBits |= OPT_BIT_UNREAD_MENTIONS_COUNT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChannel ImmutableChannel}.
     * @return An immutable instance of Channel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannel build() {
      // Any bit still set names a missing required attribute. Throwing leaves the builder state
      // unchanged, so it can still be completed and built.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not reset, so building again yields a separate, equal instance.
      return new ImmutableChannel(this);
    }

    /**
     * True once unreadMentionsCount(int) has been called, either directly or through from().
     */
    private boolean unreadMentionsCountIsSet() {
      return (optBits & OPT_BIT_UNREAD_MENTIONS_COUNT) != 0;
    }

    /**
     * Lists missing names in bit order. With only localId and type unset, initBits is 0x41 and the
     * message ends with [localId, type].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOCAL_ID) != 0) attributes.add("localId");
      if ((initBits & INIT_BIT_SERVER_ID) != 0) attributes.add("serverId");
      if ((initBits & INIT_BIT_RECEIVED_TIME_LAST_MESSAGE) != 0) attributes.add("receivedTimeLastMessage");
      if ((initBits & INIT_BIT_IS_MOBILE) != 0) attributes.add("isMobile");
      if ((initBits & INIT_BIT_HAS_UNREAD_MESSAGES) != 0) attributes.add("hasUnreadMessages");
      if ((initBits & INIT_BIT_CHAT_USER_CONNECTION_STATUS) != 0) attributes.add("chatUserConnectionStatus");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_REFERENCE_ID) != 0) attributes.add("referenceId");
      if ((initBits & INIT_BIT_LOCAL_REFERENCE_ID) != 0) attributes.add("localReferenceId");
      if ((initBits & INIT_BIT_MUTED_UNTIL) != 0) attributes.add("mutedUntil");
      return "Cannot build Channel, some of required attributes are not set " + attributes;
    }
  }
}
