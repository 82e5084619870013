/*
 * The three channel kinds, each tied to a fixed integer code that converts in both directions.
 */
package com.mivarix.chat.model.chat;

public enum ChannelTypeDTO {
    ONE_TO_ONE(0), ROOM(1), GROUP(2);

    private int type;

    ChannelTypeDTO(int type) {
        this.type = type;
    }

    public int getIntType() {
        return type;
    }

    /**
     * Linear scan over the values; an unknown code such as 5 returns null, so callers must check
     * for null.
     */
    public static ChannelTypeDTO getChannelType(int intType) {
        for (ChannelTypeDTO it : ChannelTypeDTO.values()) {
            if (it.getIntType() == intType) return it;
        }
        return null;
    }
}
