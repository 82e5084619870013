/*
 * Lists presence choices, each paired with a short text that toString returns instead of the
 * constant name; for example, DO_NOT_DISTURB gives "dnd".
 */
package com.mivarix.chat.logic;

public enum PresenceType {

    AVAILABLE("available"),
    DO_NOT_DISTURB("dnd"),
    DO_NOT_DISTURB_ONE_HOUR("1-hour"),
    DO_NOT_DISTURB_ONE_DAY("1-day"),
    AWAY("away"),
    UNAVAILABLE("unavailable"),
    ;

    private final String value;

    PresenceType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
