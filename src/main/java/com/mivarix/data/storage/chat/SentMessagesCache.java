/*
 * A set of stanza ids that can be added, checked, removed one at a time, or cleared.
 */
package com.mivarix.data.storage.chat;

public interface SentMessagesCache {

    void add(String stanzaId);

    boolean contains(String stanzaId);

    void clear();

    void remove(String id);
}
