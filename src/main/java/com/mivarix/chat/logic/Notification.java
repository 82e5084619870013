/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.mivarix.chat.logic;

import java.io.Serializable;

public class Notification implements Serializable {
}
