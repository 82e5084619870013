/*
 * Stores mappings from temporal ids to real server ids in a private SharedPreferences file, so
 * they survive a process restart. Each mapping is kept under the temporal id's decimal string,
 * with the real id as a long value. The same file also holds the counter used to make new temporal
 * ids. Upload commands call containsTemporalId and then getRealServerId to rewrite an entity
 * before sending it.
 */
package com.mivarix.synchro.uploads.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SharedPreferencesIdsCache implements IdsCache {

    private static final String PREFERENCES = "com.mivarix.preferences.";
    private static final String PREFERENCES_IDS_CACHED = "com.mivarix.preferences.IDS_CACHED";

    private static final String KEY = "key.";
    private static final String KEY_LAST_ID_CACHED = PREFERENCES + KEY + "LAST_ID_CACHED";
    /**
     * When nothing is stored yet, the first id handed out is -4, then -5, and so on.
     */
    private static final long INITIAL_TEMPORAL_SERVER_ID = -3;
    private static final long DEFAULT_VALUE = 0;

    private final SharedPreferences preferences;

    @Inject
    public SharedPreferencesIdsCache() {
        preferences = Application.getContext().getSharedPreferences(PREFERENCES_IDS_CACHED, Context.MODE_PRIVATE);
    }

    // Temporal ids are negative and count down from the last one handed out.
    @Override
    public long createTemporalServerId() {
        // The read, the decrement and the write are separate steps, and nothing in this class
        // serialises them.
        long temporalId = preferences.getLong(KEY_LAST_ID_CACHED, INITIAL_TEMPORAL_SERVER_ID);
        temporalId = temporalId - 1;
        preferences.edit().putLong(KEY_LAST_ID_CACHED, temporalId).apply();
        return temporalId;
    }

    @Override
    public void storeRealServerId(long temporalId, long realServerId) {
        // The key is the temporal id as text. For example, temporal -4 mapped to real 812 stores
        // "-4" -> 812. A later call for the same temporal id overwrites it. apply() makes the
        // value visible in memory at once and writes it to disk in the background.
        preferences.edit().putLong(Long.toString(temporalId), realServerId).apply();
    }

    @Override
    public boolean containsTemporalId(long id) {
        return preferences.contains(Long.toString(id));
    }

    @Override
    public long getRealServerId(long id) {
        // Returns 0 when no mapping exists, so callers check containsTemporalId first.
        return preferences.getLong(Long.toString(id), DEFAULT_VALUE);
    }

    @Override
    public boolean containsServerId(long id) {
        // Scans every stored value. The long argument is boxed, so it matches a stored Long by
        // equality.
        return preferences.getAll().containsValue(id);
    }

    @Override
    public List<Long> getTemporalIds(long id) {
        List<Long> temporalIds = new ArrayList<>();
        Map<String, ?> allEntries = preferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Each stored value is cast to Long, so every entry in this file must be a long. A
            // matching key is parsed back into its temporal id.
            if (((Long) entry.getValue()).equals(id)) {
                Long temporalId = Long.valueOf(entry.getKey());
                temporalIds.add(temporalId);
            }
        }
        return temporalIds;
    }
}
