package com.mivarix.chat.model.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@link ChannelDTO}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChannelDTO.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableChannelDTO extends ChannelDTO {
  private final String channelId;
  private final long localId;
  private final long serverId;
  private final String title;
  private final String userLastMessage;
  private final String lastMessage;
  private final long receivedTimeLastMessage;
  private final String avatarUrl;
  private final boolean isMobile;
  private final boolean hasUnreadMessages;
  private final ChatUserConnectionStatusDTO chatUserConnectionStatus;
  private final ChannelTypeDTO type;
  private final String deviceName;
  private final long referenceId;
  private final long localReferenceId;
  private final long mutedUntil;
  private final int unreadMentionsCount;

  private ImmutableChannelDTO(
      String channelId,
      long localId,
      long serverId,
      String title,
      String userLastMessage,
      String lastMessage,
      long receivedTimeLastMessage,
      String avatarUrl,
      boolean isMobile,
      boolean hasUnreadMessages,
      ChatUserConnectionStatusDTO chatUserConnectionStatus,
      ChannelTypeDTO type,
      String deviceName,
      long referenceId,
      long localReferenceId,
      long mutedUntil,
      int unreadMentionsCount) {
    this.channelId = channelId;
    this.localId = localId;
    this.serverId = serverId;
    this.title = title;
    this.userLastMessage = userLastMessage;
    this.lastMessage = lastMessage;
    this.receivedTimeLastMessage = receivedTimeLastMessage;
    this.avatarUrl = avatarUrl;
    this.isMobile = isMobile;
    this.hasUnreadMessages = hasUnreadMessages;
    this.chatUserConnectionStatus = chatUserConnectionStatus;
    this.type = type;
    this.deviceName = deviceName;
    this.referenceId = referenceId;
    this.localReferenceId = localReferenceId;
    this.mutedUntil = mutedUntil;
    this.unreadMentionsCount = unreadMentionsCount;
    // Every value is supplied directly, so no default has to be computed and the shim is dropped
    // at once. Only the with-methods call this constructor, and they carry over values that were
    // already resolved.
    this.initShim = null;
  }

  // Order matters here. The plain fields are assigned first, so a default initializer in
  // ChannelDTO can already read them. Every explicitly set optional value then goes into the shim
  // before any value is read back out. Reading back only afterwards means a default that depends
  // on another optional attribute sees the builder's value, not its own default.
  private ImmutableChannelDTO(ImmutableChannelDTO.Builder builder) {
    this.channelId = builder.channelId;
    this.title = builder.title;
    this.userLastMessage = builder.userLastMessage;
    this.lastMessage = builder.lastMessage;
    this.avatarUrl = builder.avatarUrl;
    this.type = builder.type;
    this.deviceName = builder.deviceName;
    this.referenceId = builder.referenceId;
    this.localReferenceId = builder.localReferenceId;
    if (builder.localIdIsSet()) {
      initShim.localId(builder.localId);
    }
    if (builder.serverIdIsSet()) {
      initShim.serverId(builder.serverId);
    }
    if (builder.receivedTimeLastMessageIsSet()) {
      initShim.receivedTimeLastMessage(builder.receivedTimeLastMessage);
    }
    if (builder.isMobileIsSet()) {
      initShim.isMobile(builder.isMobile);
    }
    if (builder.hasUnreadMessagesIsSet()) {
      initShim.hasUnreadMessages(builder.hasUnreadMessages);
    }
    // This attribute is an object, so null stands for "not set" and no opt bit is needed. The
    // builder setter rejects null, so a null here only ever means the setter was never called.
    if (builder.chatUserConnectionStatus != null) {
      initShim.chatUserConnectionStatus(builder.chatUserConnectionStatus);
    }
    if (builder.mutedUntilIsSet()) {
      initShim.mutedUntil(builder.mutedUntil);
    }
    if (builder.unreadMentionsCountIsSet()) {
      initShim.unreadMentionsCount(builder.unreadMentionsCount);
    }
    // Each read returns the explicit value if one was stored. Otherwise it calls the ChannelDTO
    // default once and caches the result. Example: with only localId(5) set, localId is 5 and
    // serverId comes from ChannelDTO.serverId().
    this.localId = initShim.localId();
    this.serverId = initShim.serverId();
    this.receivedTimeLastMessage = initShim.receivedTimeLastMessage();
    this.isMobile = initShim.isMobile();
    this.hasUnreadMessages = initShim.hasUnreadMessages();
    this.chatUserConnectionStatus = initShim.chatUserConnectionStatus();
    this.mutedUntil = initShim.mutedUntil();
    this.unreadMentionsCount = initShim.unreadMentionsCount();
    // From here on the accessors return the final fields directly, and the shim can be collected.
    this.initShim = null;
  }

  // INITIALIZING marks an attribute whose default is being computed right now. Meeting that mark
  // again means the initializers call each other in a loop.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Holds per-attribute state only while the builder constructor runs. Both constructors end by
  // setting it to null, and the accessors then read the final fields. It is transient, so it is
  // never part of a serialized form.
  private transient volatile InitShim initShim = new InitShim();

  // Resolves defaults for attributes that have an initializer in ChannelDTO. An initializer may
  // call other accessors, and those calls come back here instead of reading unassigned final
  // fields. Each attribute moves from UNINITIALIZED to INITIALIZING to INITIALIZED.
  private final class InitShim {
    private byte localIdBuildStage = STAGE_UNINITIALIZED;
    private long localId;

    long localId() {
      // Re-entering while this attribute's default is still being computed would recurse without
      // end, so it fails fast instead. Example: if the localId default reads serverId and the
      // serverId default reads localId, the message lists both names.
      if (localIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (localIdBuildStage == STAGE_UNINITIALIZED) {
        // The stage is set before calling the default so that a re-entrant call is caught by the
        // check above.
        localIdBuildStage = STAGE_INITIALIZING;
        this.localId = ImmutableChannelDTO.super.localId();
        localIdBuildStage = STAGE_INITIALIZED;
      }
      return this.localId;
    }

    /**
     * An explicit value marks the attribute INITIALIZED, so its default in ChannelDTO is never
     * called.
     */
    void localId(long localId) {
      this.localId = localId;
      localIdBuildStage = STAGE_INITIALIZED;
    }

    private byte serverIdBuildStage = STAGE_UNINITIALIZED;
    private long serverId;

    long serverId() {
      if (serverIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (serverIdBuildStage == STAGE_UNINITIALIZED) {
        serverIdBuildStage = STAGE_INITIALIZING;
        this.serverId = ImmutableChannelDTO.super.serverId();
        serverIdBuildStage = STAGE_INITIALIZED;
      }
      return this.serverId;
    }

    void serverId(long serverId) {
      this.serverId = serverId;
      serverIdBuildStage = STAGE_INITIALIZED;
    }

    private byte receivedTimeLastMessageBuildStage = STAGE_UNINITIALIZED;
    private long receivedTimeLastMessage;

    long receivedTimeLastMessage() {
      if (receivedTimeLastMessageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (receivedTimeLastMessageBuildStage == STAGE_UNINITIALIZED) {
        receivedTimeLastMessageBuildStage = STAGE_INITIALIZING;
        this.receivedTimeLastMessage = ImmutableChannelDTO.super.receivedTimeLastMessage();
        receivedTimeLastMessageBuildStage = STAGE_INITIALIZED;
      }
      return this.receivedTimeLastMessage;
    }

    void receivedTimeLastMessage(long receivedTimeLastMessage) {
      this.receivedTimeLastMessage = receivedTimeLastMessage;
      receivedTimeLastMessageBuildStage = STAGE_INITIALIZED;
    }

    private byte isMobileBuildStage = STAGE_UNINITIALIZED;
    private boolean isMobile;

    boolean isMobile() {
      if (isMobileBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isMobileBuildStage == STAGE_UNINITIALIZED) {
        isMobileBuildStage = STAGE_INITIALIZING;
        this.isMobile = ImmutableChannelDTO.super.isMobile();
        isMobileBuildStage = STAGE_INITIALIZED;
      }
      return this.isMobile;
    }

    void isMobile(boolean isMobile) {
      this.isMobile = isMobile;
      isMobileBuildStage = STAGE_INITIALIZED;
    }

    private byte hasUnreadMessagesBuildStage = STAGE_UNINITIALIZED;
    private boolean hasUnreadMessages;

    boolean hasUnreadMessages() {
      if (hasUnreadMessagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasUnreadMessagesBuildStage == STAGE_UNINITIALIZED) {
        hasUnreadMessagesBuildStage = STAGE_INITIALIZING;
        this.hasUnreadMessages = ImmutableChannelDTO.super.hasUnreadMessages();
        hasUnreadMessagesBuildStage = STAGE_INITIALIZED;
      }
      return this.hasUnreadMessages;
    }

    void hasUnreadMessages(boolean hasUnreadMessages) {
      this.hasUnreadMessages = hasUnreadMessages;
      hasUnreadMessagesBuildStage = STAGE_INITIALIZED;
    }

    private byte chatUserConnectionStatusBuildStage = STAGE_UNINITIALIZED;
    private ChatUserConnectionStatusDTO chatUserConnectionStatus;

    ChatUserConnectionStatusDTO chatUserConnectionStatus() {
      if (chatUserConnectionStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (chatUserConnectionStatusBuildStage == STAGE_UNINITIALIZED) {
        chatUserConnectionStatusBuildStage = STAGE_INITIALIZING;
        // A default that returns null is rejected here. This keeps the rule that
        // chatUserConnectionStatus is never null on a built instance, which equals and hashCode
        // rely on.
        this.chatUserConnectionStatus = requireNonNull(ImmutableChannelDTO.super.chatUserConnectionStatus(), "chatUserConnectionStatus");
        chatUserConnectionStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.chatUserConnectionStatus;
    }

    void chatUserConnectionStatus(ChatUserConnectionStatusDTO chatUserConnectionStatus) {
      this.chatUserConnectionStatus = chatUserConnectionStatus;
      chatUserConnectionStatusBuildStage = STAGE_INITIALIZED;
    }

    private byte mutedUntilBuildStage = STAGE_UNINITIALIZED;
    private long mutedUntil;

    long mutedUntil() {
      if (mutedUntilBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (mutedUntilBuildStage == STAGE_UNINITIALIZED) {
        mutedUntilBuildStage = STAGE_INITIALIZING;
        this.mutedUntil = ImmutableChannelDTO.super.mutedUntil();
        mutedUntilBuildStage = STAGE_INITIALIZED;
      }
      return this.mutedUntil;
    }

    void mutedUntil(long mutedUntil) {
      this.mutedUntil = mutedUntil;
      mutedUntilBuildStage = STAGE_INITIALIZED;
    }

    private byte unreadMentionsCountBuildStage = STAGE_UNINITIALIZED;
    private int unreadMentionsCount;

    int unreadMentionsCount() {
      if (unreadMentionsCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (unreadMentionsCountBuildStage == STAGE_UNINITIALIZED) {
        unreadMentionsCountBuildStage = STAGE_INITIALIZING;
        this.unreadMentionsCount = ImmutableChannelDTO.super.unreadMentionsCount();
        unreadMentionsCountBuildStage = STAGE_INITIALIZED;
      }
      return this.unreadMentionsCount;
    }

    void unreadMentionsCount(int unreadMentionsCount) {
      this.unreadMentionsCount = unreadMentionsCount;
      unreadMentionsCountBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists only the attributes caught mid-initialization, in declaration order, to name the
     * members of the cycle.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (localIdBuildStage == STAGE_INITIALIZING) attributes.add("localId");
      if (serverIdBuildStage == STAGE_INITIALIZING) attributes.add("serverId");
      if (receivedTimeLastMessageBuildStage == STAGE_INITIALIZING) attributes.add("receivedTimeLastMessage");
      if (isMobileBuildStage == STAGE_INITIALIZING) attributes.add("isMobile");
      if (hasUnreadMessagesBuildStage == STAGE_INITIALIZING) attributes.add("hasUnreadMessages");
      if (chatUserConnectionStatusBuildStage == STAGE_INITIALIZING) attributes.add("chatUserConnectionStatus");
      if (mutedUntilBuildStage == STAGE_INITIALIZING) attributes.add("mutedUntil");
      if (unreadMentionsCountBuildStage == STAGE_INITIALIZING) attributes.add("unreadMentionsCount");
      return "Cannot build ChannelDTO, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @Override
  public String channelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code localId} attribute
   */
  @Override
  public long localId() {
    // The volatile field is read once into a local. A single read then decides between the shim
    // path, which is taken only while the builder constructor runs, and the final field. A default
    // initializer calling this accessor during construction therefore gets a resolved value, not
    // the field's zero.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.localId()
        : this.localId;
  }

  /**
   * @return The value of the {@code serverId} attribute
   */
  @Override
  public long serverId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.serverId()
        : this.serverId;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code userLastMessage} attribute
   */
  @Override
  public String userLastMessage() {
    return userLastMessage;
  }

  /**
   * @return The value of the {@code lastMessage} attribute
   */
  @Override
  public String lastMessage() {
    return lastMessage;
  }

  /**
   * @return The value of the {@code receivedTimeLastMessage} attribute
   */
  @Override
  public long receivedTimeLastMessage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.receivedTimeLastMessage()
        : this.receivedTimeLastMessage;
  }

  /**
   * @return The value of the {@code avatarUrl} attribute
   */
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  /**
   * @return The value of the {@code isMobile} attribute
   */
  @Override
  public boolean isMobile() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isMobile()
        : this.isMobile;
  }

  /**
   * @return The value of the {@code hasUnreadMessages} attribute
   */
  @Override
  public boolean hasUnreadMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasUnreadMessages()
        : this.hasUnreadMessages;
  }

  /**
   * @return The value of the {@code chatUserConnectionStatus} attribute
   */
  @Override
  public ChatUserConnectionStatusDTO chatUserConnectionStatus() {
    InitShim shim = this.initShim;
    // Goes through the shim for the same reason as localId(). After construction this value is
    // never null.
    return shim != null
        ? shim.chatUserConnectionStatus()
        : this.chatUserConnectionStatus;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public ChannelTypeDTO type() {
    return type;
  }

  /**
   * @return The value of the {@code deviceName} attribute
   */
  @Override
  public String deviceName() {
    return deviceName;
  }

  /**
   * @return The value of the {@code referenceId} attribute
   */
  @Override
  public long referenceId() {
    return referenceId;
  }

  /**
   * @return The value of the {@code localReferenceId} attribute
   */
  @Override
  public long localReferenceId() {
    return localReferenceId;
  }

  /**
   * @return The value of the {@code mutedUntil} attribute
   */
  @Override
  public long mutedUntil() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.mutedUntil()
        : this.mutedUntil;
  }

  /**
   * @return The value of the {@code unreadMentionsCount} attribute
   */
  @Override
  public int unreadMentionsCount() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.unreadMentionsCount()
        : this.unreadMentionsCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#channelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the optional attribute is marked as nullable, null value can be used.</em>
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withChannelId(String value) {
    // Null-safe comparison: setting null on a null attribute, or an equal string, returns this
    // unchanged.
    if (equals(this.channelId, value)) return this;
    String newValue = value;
    return new ImmutableChannelDTO(
        newValue,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#localId() localId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withLocalId(long value) {
    // Reads the field directly. With-methods can only be called on a finished instance, where the
    // shim is already null and the field holds the resolved value.
    if (this.localId == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        value,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#serverId() serverId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serverId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withServerId(long value) {
    if (this.serverId == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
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
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the optional attribute is marked as nullable, null value can be used.</em>
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withTitle(String value) {
    if (equals(this.title, value)) return this;
    String newValue = value;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        newValue,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#userLastMessage() userLastMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the optional attribute is marked as nullable, null value can be used.</em>
   * @param value A new value for userLastMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withUserLastMessage(String value) {
    if (equals(this.userLastMessage, value)) return this;
    String newValue = value;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        newValue,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#lastMessage() lastMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the optional attribute is marked as nullable, null value can be used.</em>
   * @param value A new value for lastMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withLastMessage(String value) {
    if (equals(this.lastMessage, value)) return this;
    String newValue = value;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        newValue,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#receivedTimeLastMessage() receivedTimeLastMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for receivedTimeLastMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withReceivedTimeLastMessage(long value) {
    if (this.receivedTimeLastMessage == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        value,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#avatarUrl() avatarUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the optional attribute is marked as nullable, null value can be used.</em>
   * @param value A new value for avatarUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withAvatarUrl(String value) {
    if (equals(this.avatarUrl, value)) return this;
    String newValue = value;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        newValue,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#isMobile() isMobile} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isMobile
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withIsMobile(boolean value) {
    if (this.isMobile == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        value,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#hasUnreadMessages() hasUnreadMessages} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasUnreadMessages
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withHasUnreadMessages(boolean value) {
    if (this.hasUnreadMessages == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        value,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#chatUserConnectionStatus() chatUserConnectionStatus} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chatUserConnectionStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withChatUserConnectionStatus(ChatUserConnectionStatusDTO value) {
    // The identity check runs before the null check, so passing the current reference returns this
    // without further work.
    if (this.chatUserConnectionStatus == value) return this;
    // Null is rejected, because equals and hashCode call methods on this attribute without a null
    // guard.
    ChatUserConnectionStatusDTO newValue = requireNonNull(value, "chatUserConnectionStatus");
    // An equal but distinct value also returns this, so no copy is made.
    if (this.chatUserConnectionStatus.equals(newValue)) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        newValue,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#type() type} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withType(ChannelTypeDTO value) {
    if (this.type == value) return this;
    // type is required and never null on a built instance. The same identity, null and equality
    // checks apply as for chatUserConnectionStatus.
    ChannelTypeDTO newValue = requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        newValue,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#deviceName() deviceName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the optional attribute is marked as nullable, null value can be used.</em>
   * @param value A new value for deviceName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withDeviceName(String value) {
    if (equals(this.deviceName, value)) return this;
    String newValue = value;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        newValue,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#referenceId() referenceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for referenceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withReferenceId(long value) {
    if (this.referenceId == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        value,
        this.localReferenceId,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#localReferenceId() localReferenceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localReferenceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withLocalReferenceId(long value) {
    if (this.localReferenceId == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        value,
        this.mutedUntil,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#mutedUntil() mutedUntil} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mutedUntil
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withMutedUntil(long value) {
    if (this.mutedUntil == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        value,
        this.unreadMentionsCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChannelDTO#unreadMentionsCount() unreadMentionsCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unreadMentionsCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChannelDTO withUnreadMentionsCount(int value) {
    if (this.unreadMentionsCount == value) return this;
    return new ImmutableChannelDTO(
        this.channelId,
        this.localId,
        this.serverId,
        this.title,
        this.userLastMessage,
        this.lastMessage,
        this.receivedTimeLastMessage,
        this.avatarUrl,
        this.isMobile,
        this.hasUnreadMessages,
        this.chatUserConnectionStatus,
        this.type,
        this.deviceName,
        this.referenceId,
        this.localReferenceId,
        this.mutedUntil,
        value);
  }

  // Only another ImmutableChannelDTO can be equal. A different ChannelDTO implementation with the
  // same values compares unequal, even when the comparison is made from the other side.
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChannelDTO
        && equalTo((ImmutableChannelDTO) another);
  }

  private boolean equalTo(ImmutableChannelDTO another) {
    // Every attribute takes part, including the changing ones such as lastMessage,
    // hasUnreadMessages and unreadMentionsCount. An instance used as a map key therefore stops
    // matching once any of them differs. chatUserConnectionStatus and type are never null here, so
    // they are compared without the null-safe helper.
    return equals(channelId, another.channelId)
        && localId == another.localId
        && serverId == another.serverId
        && equals(title, another.title)
        && equals(userLastMessage, another.userLastMessage)
        && equals(lastMessage, another.lastMessage)
        && receivedTimeLastMessage == another.receivedTimeLastMessage
        && equals(avatarUrl, another.avatarUrl)
        && isMobile == another.isMobile
        && hasUnreadMessages == another.hasUnreadMessages
        && chatUserConnectionStatus.equals(another.chatUserConnectionStatus)
        && type.equals(another.type)
        && equals(deviceName, another.deviceName)
        && referenceId == another.referenceId
        && localReferenceId == another.localReferenceId
        && mutedUntil == another.mutedUntil
        && unreadMentionsCount == another.unreadMentionsCount;
  }

  /**
   * Computes a hash code from attributes: {@code channelId}, {@code localId}, {@code serverId}, {@code title}, {@code userLastMessage}, {@code lastMessage}, {@code receivedTimeLastMessage}, {@code avatarUrl}, {@code isMobile}, {@code hasUnreadMessages}, {@code chatUserConnectionStatus}, {@code type}, {@code deviceName}, {@code referenceId}, {@code localReferenceId}, {@code mutedUntil}, {@code unreadMentionsCount}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + attributeHash, and int overflow wraps silently. Example:
    // 5381 * 33 = 177573, so with a null channelId the value after the first step is 177573. The
    // attributes must stay in the same order and set as in equalTo, so that equal instances hash
    // equally.
    int h = 5381;
    h += (h << 5) + hashCode(channelId);
    h += (h << 5) + Long.hashCode(localId);
    h += (h << 5) + Long.hashCode(serverId);
    h += (h << 5) + hashCode(title);
    h += (h << 5) + hashCode(userLastMessage);
    h += (h << 5) + hashCode(lastMessage);
    h += (h << 5) + Long.hashCode(receivedTimeLastMessage);
    h += (h << 5) + hashCode(avatarUrl);
    h += (h << 5) + Boolean.hashCode(isMobile);
    h += (h << 5) + Boolean.hashCode(hasUnreadMessages);
    h += (h << 5) + chatUserConnectionStatus.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + hashCode(deviceName);
    h += (h << 5) + Long.hashCode(referenceId);
    h += (h << 5) + Long.hashCode(localReferenceId);
    h += (h << 5) + Long.hashCode(mutedUntil);
    // The int count is added as is, with no further hashing.
    h += (h << 5) + unreadMentionsCount;
    return h;
  }

  /**
   * Prints the immutable value {@code ChannelDTO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Prints every attribute, including message text and the avatar URL. Null strings print as
    // "null".
    return "ChannelDTO{"
        + "channelId=" + channelId
        + ", localId=" + localId
        + ", serverId=" + serverId
        + ", title=" + title
        + ", userLastMessage=" + userLastMessage
        + ", lastMessage=" + lastMessage
        + ", receivedTimeLastMessage=" + receivedTimeLastMessage
        + ", avatarUrl=" + avatarUrl
        + ", isMobile=" + isMobile
        + ", hasUnreadMessages=" + hasUnreadMessages
        + ", chatUserConnectionStatus=" + chatUserConnectionStatus
        + ", type=" + type
        + ", deviceName=" + deviceName
        + ", referenceId=" + referenceId
        + ", localReferenceId=" + localReferenceId
        + ", mutedUntil=" + mutedUntil
        + ", unreadMentionsCount=" + unreadMentionsCount
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ChannelDTO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChannelDTO instance
   */
  public static ImmutableChannelDTO copyOf(ChannelDTO instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableChannelDTO) {
      return (ImmutableChannelDTO) instance;
    }
    // from() sets every required attribute, so build() does not fail for missing ones. A null
    // type() or chatUserConnectionStatus() on the source still throws NullPointerException.
    return ImmutableChannelDTO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChannelDTO ImmutableChannelDTO}.
   * <pre>
   * ImmutableChannelDTO.builder()
   *    .channelId(String | null) // nullable {@link ChannelDTO#channelId() channelId}
   *    .localId(long) // optional {@link ChannelDTO#localId() localId}
   *    .serverId(long) // optional {@link ChannelDTO#serverId() serverId}
   *    .title(String | null) // nullable {@link ChannelDTO#title() title}
   *    .userLastMessage(String | null) // nullable {@link ChannelDTO#userLastMessage() userLastMessage}
   *    .lastMessage(String | null) // nullable {@link ChannelDTO#lastMessage() lastMessage}
   *    .receivedTimeLastMessage(long) // optional {@link ChannelDTO#receivedTimeLastMessage() receivedTimeLastMessage}
   *    .avatarUrl(String | null) // nullable {@link ChannelDTO#avatarUrl() avatarUrl}
   *    .isMobile(boolean) // optional {@link ChannelDTO#isMobile() isMobile}
   *    .hasUnreadMessages(boolean) // optional {@link ChannelDTO#hasUnreadMessages() hasUnreadMessages}
   *    .chatUserConnectionStatus(ChatUserConnectionStatusDTO) // optional {@link ChannelDTO#chatUserConnectionStatus() chatUserConnectionStatus}
   *    .type(ChannelTypeDTO) // required {@link ChannelDTO#type() type}
   *    .deviceName(String | null) // nullable {@link ChannelDTO#deviceName() deviceName}
   *    .referenceId(long) // required {@link ChannelDTO#referenceId() referenceId}
   *    .localReferenceId(long) // required {@link ChannelDTO#localReferenceId() localReferenceId}
   *    .mutedUntil(long) // optional {@link ChannelDTO#mutedUntil() mutedUntil}
   *    .unreadMentionsCount(int) // optional {@link ChannelDTO#unreadMentionsCount() unreadMentionsCount}
   *    .build();
   * </pre>
   * @return A new ImmutableChannelDTO builder
   */
  public static ImmutableChannelDTO.Builder builder() {
    return new ImmutableChannelDTO.Builder();
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  // Null-safe hash: null contributes 0
  private static int hashCode(Object object) {
    return object != null ? object.hashCode() : 0;
  }

  // Null-safe equality check
  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * Builds instances of type {@link ImmutableChannelDTO ImmutableChannelDTO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required attributes have one bit each in initBits, and optional primitives have one bit each
     * in optBits. The two masks are separate longs, so equal bit values in both groups do not
     * clash.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_REFERENCE_ID = 0x2L;
    private static final long INIT_BIT_LOCAL_REFERENCE_ID = 0x4L;
    private static final long OPT_BIT_LOCAL_ID = 0x1L;
    private static final long OPT_BIT_SERVER_ID = 0x2L;
    private static final long OPT_BIT_RECEIVED_TIME_LAST_MESSAGE = 0x4L;
    private static final long OPT_BIT_IS_MOBILE = 0x8L;
    private static final long OPT_BIT_HAS_UNREAD_MESSAGES = 0x10L;
    private static final long OPT_BIT_MUTED_UNTIL = 0x20L;
    private static final long OPT_BIT_UNREAD_MENTIONS_COUNT = 0x40L;
    /**
     * 0x7 is 0x1 | 0x2 | 0x4, meaning all three required attributes start as missing. Each
     * required setter clears its own bit.
     */
    private long initBits = 0x7L;
    /**
     * A set bit means the optional attribute was given explicitly, even if the value given was 0
     * or false. A clear bit means the ChannelDTO default is used.
     */
    private long optBits;

    private String channelId;
    private long localId;
    private long serverId;
    private String title;
    private String userLastMessage;
    private String lastMessage;
    private long receivedTimeLastMessage;
    private String avatarUrl;
    private boolean isMobile;
    private boolean hasUnreadMessages;
    private ChatUserConnectionStatusDTO chatUserConnectionStatus;
    private ChannelTypeDTO type;
    private String deviceName;
    private long referenceId;
    private long localReferenceId;
    private long mutedUntil;
    private int unreadMentionsCount;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChannelDTO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder from(ChannelDTO instance) {
      // A null source throws NullPointerException before anything is copied.
      requireNonNull(instance, "instance");
      String channelIdValue = instance.channelId();
      // Nullable strings are copied only when present. A null in the source leaves any value
      // already set in this builder in place instead of clearing it.
      if (channelIdValue != null) {
        channelId(channelIdValue);
      }
      // Primitive optionals are always copied and marked as set. The source's resolved values,
      // defaults included, therefore become explicit and its initializers are not called again.
      localId(instance.localId());
      serverId(instance.serverId());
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
      // The setter throws if the source returns null here.
      chatUserConnectionStatus(instance.chatUserConnectionStatus());
      // Same as above for type. This also clears the type bit in initBits.
      type(instance.type());
      String deviceNameValue = instance.deviceName();
      if (deviceNameValue != null) {
        deviceName(deviceNameValue);
      }
      referenceId(instance.referenceId());
      localReferenceId(instance.localReferenceId());
      mutedUntil(instance.mutedUntil());
      unreadMentionsCount(instance.unreadMentionsCount());
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#channelId() channelId} attribute.
     * @param channelId The value for channelId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder channelId(String channelId) {
      this.channelId = channelId;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#localId() localId} attribute.
     * @param localId The value for localId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder localId(long localId) {
      this.localId = localId;
      optBits |= OPT_BIT_LOCAL_ID;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#serverId() serverId} attribute.
     * @param serverId The value for serverId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder serverId(long serverId) {
      this.serverId = serverId;
      optBits |= OPT_BIT_SERVER_ID;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder title(String title) {
      this.title = title;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#userLastMessage() userLastMessage} attribute.
     * @param userLastMessage The value for userLastMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder userLastMessage(String userLastMessage) {
      this.userLastMessage = userLastMessage;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#lastMessage() lastMessage} attribute.
     * @param lastMessage The value for lastMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder lastMessage(String lastMessage) {
      this.lastMessage = lastMessage;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#receivedTimeLastMessage() receivedTimeLastMessage} attribute.
     * @param receivedTimeLastMessage The value for receivedTimeLastMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder receivedTimeLastMessage(long receivedTimeLastMessage) {
      this.receivedTimeLastMessage = receivedTimeLastMessage;
      optBits |= OPT_BIT_RECEIVED_TIME_LAST_MESSAGE;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#avatarUrl() avatarUrl} attribute.
     * @param avatarUrl The value for avatarUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#isMobile() isMobile} attribute.
     * @param isMobile The value for isMobile 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder isMobile(boolean isMobile) {
      this.isMobile = isMobile;
      optBits |= OPT_BIT_IS_MOBILE;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#hasUnreadMessages() hasUnreadMessages} attribute.
     * @param hasUnreadMessages The value for hasUnreadMessages 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder hasUnreadMessages(boolean hasUnreadMessages) {
      this.hasUnreadMessages = hasUnreadMessages;
      optBits |= OPT_BIT_HAS_UNREAD_MESSAGES;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#chatUserConnectionStatus() chatUserConnectionStatus} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ChannelDTO#chatUserConnectionStatus() chatUserConnectionStatus}.</em>
     * @param chatUserConnectionStatus The value for chatUserConnectionStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder chatUserConnectionStatus(ChatUserConnectionStatusDTO chatUserConnectionStatus) {
      // Null is rejected, which keeps null free to mean "not set" in the builder constructor.
      this.chatUserConnectionStatus = requireNonNull(chatUserConnectionStatus, "chatUserConnectionStatus");
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder type(ChannelTypeDTO type) {
      // Null is rejected, so a cleared INIT_BIT_TYPE always comes with a non-null type.
      this.type = requireNonNull(type, "type");
      // Clearing the bit marks type as supplied. Calling the setter again just overwrites the
      // value.
      initBits &= ~INIT_BIT_TYPE;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#deviceName() deviceName} attribute.
     * @param deviceName The value for deviceName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder deviceName(String deviceName) {
      this.deviceName = deviceName;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#referenceId() referenceId} attribute.
     * @param referenceId The value for referenceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder referenceId(long referenceId) {
      this.referenceId = referenceId;
      initBits &= ~INIT_BIT_REFERENCE_ID;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#localReferenceId() localReferenceId} attribute.
     * @param localReferenceId The value for localReferenceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder localReferenceId(long localReferenceId) {
      this.localReferenceId = localReferenceId;
      initBits &= ~INIT_BIT_LOCAL_REFERENCE_ID;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#mutedUntil() mutedUntil} attribute.
     * @param mutedUntil The value for mutedUntil 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder mutedUntil(long mutedUntil) {
      this.mutedUntil = mutedUntil;
      optBits |= OPT_BIT_MUTED_UNTIL;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Initializes the value for the {@link ChannelDTO#unreadMentionsCount() unreadMentionsCount} attribute.
     * @param unreadMentionsCount The value for unreadMentionsCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableChannelDTO.Builder unreadMentionsCount(int unreadMentionsCount) {
      this.unreadMentionsCount = unreadMentionsCount;
      optBits |= OPT_BIT_UNREAD_MENTIONS_COUNT;
      return (ImmutableChannelDTO.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableChannelDTO ImmutableChannelDTO}.
     * @return An immutable instance of ChannelDTO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChannelDTO build() {
      // Any bit still set names a missing required attribute. Example: with only type set,
      // initBits is 0x6, so referenceId and localReferenceId are reported.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChannelDTO(this);
    }

    private boolean localIdIsSet() {
      return (optBits & OPT_BIT_LOCAL_ID) != 0;
    }

    private boolean serverIdIsSet() {
      return (optBits & OPT_BIT_SERVER_ID) != 0;
    }

    private boolean receivedTimeLastMessageIsSet() {
      return (optBits & OPT_BIT_RECEIVED_TIME_LAST_MESSAGE) != 0;
    }

    private boolean isMobileIsSet() {
      return (optBits & OPT_BIT_IS_MOBILE) != 0;
    }

    private boolean hasUnreadMessagesIsSet() {
      return (optBits & OPT_BIT_HAS_UNREAD_MESSAGES) != 0;
    }

    private boolean mutedUntilIsSet() {
      return (optBits & OPT_BIT_MUTED_UNTIL) != 0;
    }

    private boolean unreadMentionsCountIsSet() {
      return (optBits & OPT_BIT_UNREAD_MENTIONS_COUNT) != 0;
    }

    /**
     * Names the missing attributes in the fixed order type, referenceId, localReferenceId.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_REFERENCE_ID) != 0) attributes.add("referenceId");
      if ((initBits & INIT_BIT_LOCAL_REFERENCE_ID) != 0) attributes.add("localReferenceId");
      return "Cannot build ChannelDTO, some of required attributes are not set " + attributes;
    }
  }
}
