/*
 * Interface for handing out temporary ids to entities created offline, and for mapping those ids
 * to the ids the server assigns later.
 */
package com.mivarix.synchro.uploads.cache;

import java.util.List;

public interface IdsCache {

    long createTemporalServerId();

    void storeRealServerId(long fakeServerId, long realServerId);

    boolean containsTemporalId(long id);

    long getRealServerId(long id);

    List<Long> getTemporalIds(long id);

    boolean containsServerId(long id);
}
