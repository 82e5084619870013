/*
 * Maps a Smack presence to one of four connectivity states. The mode is checked before
 * availability, so dnd gives BUSY and away or xa gives AWAY even when the presence is unavailable.
 */
package com.mivarix.chat;

import org.jivesoftware.smack.packet.Presence;

public class ChatUserConnectivity {

    public enum Types {
        ONLINE, AWAY, BUSY, OFFLINE
    }

    public static Types retrieveUserConnectivityState(Presence presence) {


        // This is the result when the presence is unavailable and has no busy or away mode.
        Types type = Types.OFFLINE;

        Presence.Mode presenceMode = presence.getMode();
        boolean isOnline = presence.isAvailable();

        if (presenceMode == Presence.Mode.dnd) {
            type = Types.BUSY;
        } else if (presenceMode == Presence.Mode.away || presenceMode == Presence.Mode.xa) {
            type = Types.AWAY;
        } else if (isOnline && !(presenceMode == Presence.Mode.dnd || presenceMode == Presence.Mode.away)) {
            type = Types.ONLINE;
        }

        return type;
    }

}
