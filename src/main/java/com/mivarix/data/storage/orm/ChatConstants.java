/*
 * Holds integer codes for chat types (one-to-one 0, room 1, group 2) and for user presence (online
 * 0 through offline 3).
 */
package com.mivarix.data.storage.orm;

public class ChatConstants {

    public final static int CHAT_TYPE_ONE_TO_ONE = 0;

    public final static int CHAT_TYPE_ROOM = 1;

    public final static int CHAT_TYPE_GROUP = 2;

    public final static int CHAT_USER_STATUS_ONLINE = 0;

    public final static int CHAT_USER_STATUS_AWAY = 1;

    public final static int CHAT_USER_STATUS_BUSY = 2;

    public final static int CHAT_USER_STATUS_OFFLINE = 3;
}
