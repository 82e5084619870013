/*
 * Kinds of item whose followers can be listed: tasks or conversations.
 */
package com.mivarix.presentation.followers;

public enum ItemType {
    TASK,
    CONVERSATION
}
