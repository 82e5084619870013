/*
 * Tells the mapper whether the comments belong to a task or a conversation.
 */
package com.mivarix.presentation.comments;

public enum CommentTarget {
    TASK,
    CONVERSATION
}
