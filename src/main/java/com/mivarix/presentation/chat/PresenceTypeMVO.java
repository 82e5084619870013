/*
 * Presence states for chat, each carrying a short string that toString returns in place of the
 * constant name; for example, DO_NOT_DISTURB_ONE_HOUR prints "1-hour".
 */
package com.mivarix.presentation.chat;

public enum PresenceTypeMVO {

    AVAILABLE("available"),
    DO_NOT_DISTURB("dnd"),
    DO_NOT_DISTURB_ONE_HOUR("1-hour"),
    DO_NOT_DISTURB_ONE_DAY("1-day"),
    AWAY("away"),
    UNAVAILABLE("unavailable");
    
    private final String value;

    PresenceTypeMVO(String value) {
        this.value = value;
    }
    

    @Override
    public String toString() {
        return value;
    }
    
}
