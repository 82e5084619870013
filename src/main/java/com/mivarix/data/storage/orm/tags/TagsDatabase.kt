package com.mivarix.data.storage.orm.tags

import androidx.collection.LongSparseArray

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.ObservableRepository
import com.mivarix.data.storage.orm.TagsORMController
import com.mivarix.data.storage.orm.entity.TagEntity
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.domain.entities.Tag
import com.mivarix.synchro.uploads.cache.IdsCache

import javax.inject.Inject

class TagsDatabase @Inject constructor(var idsCache: IdsCache) : ObservableRepository(), TagsLocalRepository {

    override fun getTags(): List<Tag> {
        return TagEntityMapper.map(TagsORMController().getTags())
    }

    /**
     * Server tags are matched by serverId only. Temporal ids are not consulted on this path.
     */
    override fun storeTags(serverTags: List<Tag>, snapshotLocalTags: List<Tag>) {
        val controller = TagsORMController()
        val tagsToStore = ArrayList<TagEntity>()

        for (serverTag in serverTags) {
            val tagEntity = controller.getTagByServerId(serverTag.serverId)
            tagsToStore.add(TagEntityMapper.update(tagEntity, serverTag))
        }

        controller.addOrUpdateTags(tagsToStore)
        // This notifies with -1L instead of a single serverId, because the whole batch may have
        // changed.
        notifyDataChanged(Observable.ALL_IDS)
    }

    override fun storeTag(tag: Tag) {
        val controller = TagsORMController()
        // We need to process the Tags sent from the server, and map them to their local ORM representation
        val tags = ArrayList<Tag>(1)
        // The single tag is wrapped in a list so it goes through the batch processing used for
        // server data.
        tags.add(tag)

        // Get a Map of the local Tags
        val localTagMap = getTagsEntityMap(controller)

        // Then, use it to process the Tags sent from the server
        storeProcessedTags(controller, tags, localTagMap)

        // Observers are notified with this tag's serverId, and only after the write has finished.
        notifyDataChanged(tag.serverId)
    }

    override fun getTagsByOrgId(orgId: Long): List<Tag> {
        return TagEntityMapper.map(TagsORMController().getTagsByOrgId(orgId))
    }

    override fun getTagsByTagIds(tagIds: List<Long>): List<Tag> {
        return TagEntityMapper.map(TagsORMController().getTagsByTagIds(tagIds))
    }

    override fun getTagsMap(): LongSparseArray<Tag> {
        val tags = getTags()
        val tagMap = LongSparseArray<Tag>(tags.size)
        for (tag in tags) {
            // append behaves like put when serverIds are unsorted. A duplicate serverId keeps the
            // later tag.
            tagMap.append(tag.serverId, tag)
        }
        return tagMap
    }

    // Get a Map<TagServerId, TagEntity> from the local contents of the Database
    private fun getTagsEntityMap(ormController: TagsORMController): LongSparseArray<TagEntity> {
        val tags = ormController.getTags()
        val tagMap = LongSparseArray<TagEntity>(tags.size)
        for (tag in tags) {
            // The map is keyed by the entity's serverId field, which can still hold a temporal id
            // for a tag created locally.
            tagMap.append(tag.serverId, tag)
        }
        return tagMap
    }

    private fun storeProcessedTags(ormController: TagsORMController, tags: List<Tag>, localTagMap: LongSparseArray<TagEntity>) {
        var orm: TagEntity? = null
        val tagsToStore = ArrayList<TagEntity>(tags.size)
        for (tag in tags) {
            // Try to get the Tag from the Database Snapshot
            orm = localTagMap.get(tag.serverId)
            if (orm == null) {
                // Check if the Wrapper has a TemporalID
                if (idsCache.containsServerId(tag.serverId)) {
                    orm = getEntityIfBeingSynchronized(localTagMap, tag)
                }
                // If the ORM Entity is STILL null, then it might be a new Instance. Instance it.
                if (orm == null) {
                    orm = TagEntity()
                }
            }
            tagsToStore.add(TagEntityMapper.update(orm, tag))
        }
        ormController.addOrUpdateTags(tagsToStore)
    }

    // Check if a Tag is being synced, looking it up by its temporal ids
    private fun getEntityIfBeingSynchronized(localTagMap: LongSparseArray<TagEntity>, tag: Tag): TagEntity {
        val temporalIds = idsCache.getTemporalIds(tag.serverId)
        var i = 0
        var orm: TagEntity?
        do {
            orm = localTagMap.get(temporalIds[i])
            i++
        } while (i < temporalIds.size && orm == null)
        return orm ?: TagEntity()
    }

    private fun tagsListToMap(tags: List<Tag>): LongSparseArray<Tag> {
        val tagMap = LongSparseArray<Tag>()
        for (tag in tags) {
            tagMap.append(tag.serverId, tag)
        }
        return tagMap
    }
}
