/*
 * Presence options a user can choose, each carrying a short string code.
 */
package com.mivarix.chat.model.chat;

public enum PresenceTypeDTO {

    AVAILABLE("available"),
    DO_NOT_DISTURB("dnd"),
    DO_NOT_DISTURB_ONE_HOUR("1-hour"),
    DO_NOT_DISTURB_ONE_DAY("1-day"),
    AWAY("away"),
    UNAVAILABLE("unavailable");

    private final String value;

    PresenceTypeDTO(String s) {
        this.value = s;
    }

    /**
     * Returns the code, not the constant name; for example, DO_NOT_DISTURB prints as "dnd".
     */
    @Override
    public String toString() {
        return this.value;
    }

}
