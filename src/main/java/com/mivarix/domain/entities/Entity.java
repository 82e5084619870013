/*
 * Base for stored entities, holding a local id, a server id and two timestamps, which subclass
 * builders fill by calling Builder.build on their new instance. A local id of -1 means the entity
 * is not stored locally, and a server id below 1 means it is not synchronized.
 */
package com.mivarix.domain.entities;

import com.mivarix.synchro.uploads.cache.IdsCache;

import java.io.Serializable;

public abstract class Entity implements Serializable {

    static final int MINIMUM_VALID_SYNCHRONIZED_ID = 1;
    private static final int NON_VALID_ID = -1;

    private long id;
    private long serverId;
    private long createdAt;
    private long updatedAt;

    public long getId() {
        return id;
    }

    public long getServerId() {
        return serverId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean existsLocally() {
        return getId() != NON_VALID_ID;
    }

    public boolean isSynchronized() {
        return serverId >= MINIMUM_VALID_SYNCHRONIZED_ID;
    }

    /**
     * True only for unsynchronized entities whose serverId the cache holds as a temporary id.
     */
    public boolean isOutdated(final IdsCache idsCache) {
        return !isSynchronized() && idsCache.containsTemporalId(serverId);
    }

    public static class Builder {

        /**
         * Starts at -1 so an entity built without setId reports existsLocally false.
         */
        protected long id = NON_VALID_ID;
        protected long serverId;
        protected long createdAt;
        protected long updatedAt;

        /**
         * Protected so subclass builders can expose public versions that return their own type.
         */
        protected Builder setId(long id) {
            this.id = id;
            return this;
        }

        protected Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        protected Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        protected Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        protected void build(Entity entity) {
            entity.id = id;
            entity.serverId = serverId;
            entity.createdAt = createdAt;
            entity.updatedAt = updatedAt;
        }
    }
}
