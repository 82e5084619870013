/*
 * Local emoji cache: read the whole list or store a list.
 */
package com.mivarix.data.storage.emojis;

import com.mivarix.domain.entities.Emoji;

import java.util.List;

public interface EmojiLocalRepository {

    List<Emoji> getEmojis();

    void putEmojis(List<Emoji> emojis);
}
