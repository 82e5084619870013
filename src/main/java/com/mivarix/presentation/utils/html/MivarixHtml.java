/*
 * Builds an Android view tree from an HTML string and caches the result under the caller's id
 * joined with the HTML text. fromHtml first rewrites the text: each "embed/" becomes "watch?v=",
 * the "?wmode=transparent" suffix is removed, and each iframe becomes a plain link to its src. The
 * rewritten text goes to HtmlToViewsParser along with the task, conversation, note and user
 * lookups and the image-click listener. The parser is recycled and the view is stored before it is
 * returned. The cache map sits behind a WeakReference, so it may vanish at any time and getCache
 * then builds an empty one.
 */
package com.mivarix.presentation.utils.html;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class MivarixHtml {
    private static final int MAX_CACHE_SIZE = 200;
    /**
     * Held weakly, so the garbage collector may drop the whole map. Holding the map only here
     * means cached views can be lost between calls.
     */
    private WeakReference<LimitedSizeHashMap<String, ViewGroup>> weakCache;
    private OnImageUrlClickListener openImageListener;

    @Inject
    public MivarixHtml() {
    }

    public void setOpenImageListener(OnImageUrlClickListener openImageListener) {
        this.openImageListener = openImageListener;
    }

    public ViewGroup fromHtml(String id, String html, Context context, int viewMaxHorizontalSize) {
        // Uses empty lookups, so content that needs tasks, conversations, notes or users finds no
        // entries.
        return fromHtml(id, html, context, viewMaxHorizontalSize, new LongSparseArray<Task>(), new LongSparseArray<Conversation>(), new LongSparseArray<Note>(), Collections.EMPTY_MAP);
    }

    public ViewGroup fromHtml(String id, String html, Context context, int viewMaxHorizontalSize, LongSparseArray<Task> taskLongSparseArray, LongSparseArray<Conversation> conversationLongSparseArray, LongSparseArray<Note> noteLongSparseArray, Map<String, User> usersMap) {
        // Plain concatenation: id "7" with html "<p>x</p>" gives the key "7<p>x</p>". A hit
        // returns the same ViewGroup instance that was cached earlier.
        String key = id + html;
        HashMap<String, ViewGroup> cache = getCache();
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        ViewGroup view;
        // Replaces every occurrence in the whole text, not only inside URLs.
        String newHtml = html.replace("embed/", "watch?v=");
        newHtml = newHtml.replace("?wmode=transparent", "");

        // Replace embedded iframes with plain links to their source
        Pattern pattern = Pattern.compile("<iframe\\s+.*?\\s+src=\"([^\"]+)\".*?<\\/iframe>");
        Matcher m = pattern.matcher(newHtml);
        // The matcher scans the text as it was before this loop, while replaceFirst rewrites
        // newHtml. Each match therefore swaps out the first iframe still left, and $1 becomes both
        // href and link text. Since '.' does not match a line break here, an iframe spread over
        // several lines stays as it is.
        while (m.find()) {
            for (int i = 1; i <= m.groupCount(); i++) {
                newHtml = newHtml.replaceFirst("<iframe\\s+.*?\\s+src=\"([^\"]+)\".*?<\\/iframe>", "\n<a href=\"$1\">$1</a>");
            }
        }
        HtmlToViewsParser htmlToViewsParser = new HtmlToViewsParser(newHtml, context, viewMaxHorizontalSize, taskLongSparseArray, conversationLongSparseArray, noteLongSparseArray, usersMap, openImageListener);
        view = htmlToViewsParser.parse();
        // The parser is recycled once parse has returned, so it is not used again after this line.
        htmlToViewsParser.recycle();
        cacheValue(key, view);
        return view;
    }

    public void recycle() {
        // Only drops the reference; the next fromHtml call starts with an empty cache.
        weakCache = null;
    }

    private HashMap<String, ViewGroup> getCache() {
        // Null both before the first use and after recycle; get() is also null once the map has
        // been collected.
        LimitedSizeHashMap<String, ViewGroup> cache = weakCache == null ? null : weakCache.get();
        if (cache == null) {
            cache = new LimitedSizeHashMap<String, ViewGroup>(MAX_CACHE_SIZE);
            weakCache = new WeakReference<>(cache);
        }
        return cache;
    }

    private void cacheValue(String key, ViewGroup value) {
        getCache().put(key, value);
        // The view carries its own cache key as its tag.
        value.setTag(key);
    }
}
