/*
 * Parses an action name ignoring case, so "destroy" gives DESTROY, and null or unknown names give
 * UNDEFINED.
 */
package com.mivarix.chat.communication;

enum Action {
    CREATE,
    UPDATE,
    DESTROY,
    UNDEFINED;

    public static Action getAction(String action) {

        // Kept as the result when no constant matches.
        Action actionModel = UNDEFINED;

        for (Action d : Action.values()) {
            if (d.name().equalsIgnoreCase(action)) {
                actionModel = d;
                break;
            }
        }

        return actionModel;
    }
}
