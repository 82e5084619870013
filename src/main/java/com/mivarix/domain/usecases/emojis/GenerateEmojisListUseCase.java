/*
 * Reads the stored emoji list on a worker thread. It can put a newly favourited emoji at the head
 * of the list and save the list. It then passes the list to a callback on the post-execution
 * thread. execute stores the emoji and the callback in fields before it submits this instance,
 * because run reads them from there.
 */
package com.mivarix.domain.usecases.emojis;

import com.mivarix.data.storage.emojis.EmojiLocalRepository;
import com.mivarix.domain.entities.Emoji;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GenerateEmojisListUseCase implements Runnable {

    private static final int FAVOURITES_LINES = 3;
    private static final int FAVOURITES_COLUMNS = 7;
    /**
     * The cap is 21 entries; a longer list loses its tail.
     */
    private static final int FAVOURITES = FAVOURITES_LINES * FAVOURITES_COLUMNS;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final EmojiLocalRepository emojiLocalRepository;

    private Emoji newFavoritedEmoji;
    private Callback callback;

    @Inject
    GenerateEmojisListUseCase(EmojiLocalRepository emojiLocalRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.emojiLocalRepository = emojiLocalRepository;
    }

    public void execute(Emoji newFavoritedEmoji, Callback callback) {
        this.newFavoritedEmoji = newFavoritedEmoji;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        List<Emoji> emojis = emojiLocalRepository.getEmojis();
        // With a null emoji the list is only delivered and is never written back.
        if (newFavoritedEmoji != null) {
            emojis = addFavourite(newFavoritedEmoji, emojis);
            emojiLocalRepository.putEmojis(emojis);
        }
        notifyEmojisLoaded(emojis);
    }

    // Moves the new favourite to the front and keeps at most FAVOURITES entries.
    private List<Emoji> addFavourite(Emoji newFavourite, List<Emoji> emojis) {
        final List<Emoji> finalEmojis = new ArrayList<>();
        for (Emoji emoji : emojis) {
            // Matching by name stops an emoji that is already present from appearing twice.
            if (!emoji.getName().equals(newFavourite.getName())) {
                finalEmojis.add(emoji);
            }
        }
        finalEmojis.add(0, newFavourite);
        // Example: 21 stored entries plus a new name give 22, which is cut to 21 by dropping the
        // last; a name already at index 5 moves to 0 and the size stays 21.
        final List<Emoji> subFavourites = finalEmojis.subList(0, Math.min(FAVOURITES, finalEmojis.size()));
        // subFavourites is a view of finalEmojis, not of emojis, so clearing the repository's list
        // first loses nothing.
        emojis.clear();
        emojis.addAll(subFavourites);
        return emojis;
    }

    private void notifyEmojisLoaded(final List<Emoji> emojis) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onEmojisLoaded(emojis);
            }
        });
    }

    public interface Callback {
        void onEmojisLoaded(List<Emoji> emojis);
    }
}
