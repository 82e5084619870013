/*
 * Holds one presence report for a chat sender: four strings (from, status, type and mode) stored
 * as given without parsing, plus an availability flag. Fields have no setters, so values are fixed
 * after the package-private constructor.
 */
package com.mivarix.chat.logic;

class ChatPresence {
    private String from;
    private String status;
    private String type;
    private String mode;
    private boolean isAvailable;

    ChatPresence(final String from, final String status, final String type, final String mode, boolean isAvailable) {
        this.from = from;
        this.status = status;
        this.type = type;
        this.mode = mode;
        this.isAvailable = isAvailable;
    }

    public String getFrom() {
        return from;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    public boolean isAvailable() {
        return isAvailable;
    }


}
