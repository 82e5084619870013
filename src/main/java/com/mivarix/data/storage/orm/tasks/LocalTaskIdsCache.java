/*
 * Holds an in-memory map from local task ids to server task ids, kept separately by each instance.
 */
package com.mivarix.data.storage.orm.tasks;

import androidx.collection.LongSparseArray;

import javax.inject.Inject;

class LocalTaskIdsCache {

    private LongSparseArray<Long> idsMap = new LongSparseArray<>();

    @Inject LocalTaskIdsCache() {
    }

    void mapLocalIdToServerId(long localId, long serverId) {
        idsMap.append(localId, serverId);
    }


    /**
     * Check hasLocalId first: for a missing key LongSparseArray.get returns null, and unboxing
     * that null to long throws NullPointerException.
     */
    public long getServerId(long localTaskId) {
        return idsMap.get(localTaskId);
    }

    boolean hasLocalId(long localId) {
        return idsMap.indexOfKey(localId) >= 0;
    }
}
