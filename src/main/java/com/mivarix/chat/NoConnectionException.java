/*
 * Checked exception that carries only a message and no cause.
 */
package com.mivarix.chat;

public class NoConnectionException extends Exception {

    public NoConnectionException(String message) {
        super(message);
    }
}
