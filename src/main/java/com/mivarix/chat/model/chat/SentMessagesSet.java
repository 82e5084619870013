/*
 * In-memory SentMessagesCache backed by a HashSet of message ids, created empty through an
 * injectable constructor. Adding an id twice keeps one entry, and removing an absent id does
 * nothing. The HashSet has no synchronization, so callers on different threads must coordinate
 * their access.
 */
package com.mivarix.chat.model.chat;

import com.mivarix.data.storage.chat.SentMessagesCache;

import java.util.HashSet;

import javax.inject.Inject;

public class SentMessagesSet implements SentMessagesCache {
    private HashSet<String> messagesIdSentFromThisDeviceCache;

    @Inject
    public SentMessagesSet() {
        messagesIdSentFromThisDeviceCache = new HashSet<>();
    }

    @Override
    public void add(String messageId) {
        messagesIdSentFromThisDeviceCache.add(messageId);
    }

    @Override
    public boolean contains(String messageId) {
        return messagesIdSentFromThisDeviceCache.contains(messageId);
    }

    @Override
    public void clear() {
        messagesIdSentFromThisDeviceCache.clear();
    }

    @Override
    public void remove(String messageId) {
        messagesIdSentFromThisDeviceCache.remove(messageId);
    }
}
