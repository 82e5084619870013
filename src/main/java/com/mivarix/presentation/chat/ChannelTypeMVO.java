/*
 * Lists the three channel kinds, each holding a fixed string that getValue returns.
 */
package com.mivarix.presentation.chat;

public enum ChannelTypeMVO {
    ONE_TO_ONE("OneToOne"),
    ROOM("Room"),
    GROUP("Group");

    private String value;

    ChannelTypeMVO(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
