package com.mivarix.data.storage.orm.taggroups

import androidx.collection.LongSparseArray

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.ObservableRepository
import com.mivarix.data.storage.orm.TagGroupsORMController
import com.mivarix.data.storage.orm.entity.TagGroupEntity
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository
import com.mivarix.domain.entities.TagGroup
import com.mivarix.synchro.uploads.cache.IdsCache

import javax.inject.Inject

class TagGroupsDatabase @Inject constructor(var idsCache: IdsCache) : ObservableRepository(), TagGroupsLocalRepository {

    override fun getTagGroups(): List<TagGroup> {
        return TagGroupEntityMapper.map(TagGroupsORMController().getTagGroups())
    }

    override fun getTagGroupsByOrgId(orgId: Long): List<TagGroup> {
        return TagGroupEntityMapper.map(TagGroupsORMController().getTagGroupsByOrgId(orgId))
    }

    /**
     * Server groups are matched by serverId only. The temporal-id lookup in storeTagGroup is not
     * used on this path.
     */
    override fun storeTagGroups(serverTagGroups: List<TagGroup>, snapshotLocalTagGroups: List<TagGroup>) {
        val controller = TagGroupsORMController()
        val tagGroupsToStore = ArrayList<TagGroupEntity>()

        for (serverTagGroup in serverTagGroups) {
            val tagGroupEntity = controller.getTagGroupByServerId(serverTagGroup.serverId)
            tagGroupsToStore.add(TagGroupEntityMapper.update(tagGroupEntity, serverTagGroup))
        }

        controller.addOrUpdateTagGroups(tagGroupsToStore)
        // This notifies with -1L instead of one serverId, because any number of groups may have
        // changed.
        notifyDataChanged(Observable.ALL_IDS)
    }

    override fun storeTagGroup(tagGroup: TagGroup) {
        val controller = TagGroupsORMController()

        // We need to process the TagGroups sent from the server, and map them to their local ORM representation
        val tags = ArrayList<TagGroup>(1)
        // The single group is wrapped in a list so it can go through the same batch path as
        // several groups.
        tags.add(tagGroup)

        // Get a Map of the local TagGroups
        val localTagMap = getTagGroupsEntityMap(controller)

        // Then, use it to process the TagGroups sent from the server
        storeProcessedTagGroups(controller, tags, localTagMap)

        //Notify that we store a new TagGroup.
        notifyDataChanged(tagGroup.serverId)
    }

    // Get a Map<TagGroupServerId, TagGroupEntity> from the local contents of the Database
    private fun getTagGroupsEntityMap(ormController: TagGroupsORMController): LongSparseArray<TagGroupEntity> {
        val tags = ormController.getTagGroups()
        val tagGroupMap = LongSparseArray<TagGroupEntity>(tags.size)
        for (tagGroup in tags) {
            // append falls back to put when serverIds arrive out of order, so the lookup stays
            // correct. A duplicate serverId keeps the later entity.
            tagGroupMap.append(tagGroup.serverId, tagGroup)
        }
        return tagGroupMap
    }

    private fun storeProcessedTagGroups(ormController: TagGroupsORMController, tags: List<TagGroup>, localTagMap: LongSparseArray<TagGroupEntity>) {
        var orm: TagGroupEntity? = null
        val tagsToStore = ArrayList<TagGroupEntity>(tags.size)
        for (tag in tags) {
            // Try to get the TagGroup from the Database Snapshot
            orm = localTagMap.get(tag.serverId)
            if (orm == null) {
                // Check if the Wrapper has a TemporalID
                if (idsCache.containsServerId(tag.serverId)) {
                    orm = getEntityIfBeingSynchronized(localTagMap, tag)
                }
                // If the ORM Entity is STILL null, then it might be a new Instance. Instance it.
                if (orm == null) {
                    // Neither the serverId nor a temporal id matched, so a fresh entity is created
                    // and then filled by update.
                    orm = TagGroupEntity()
                }
            }
            tagsToStore.add(TagGroupEntityMapper.update(orm, tag))
        }
        ormController.addOrUpdateTagGroups(tagsToStore)
    }

    // Check if a TagGroup is being synced, looking it up by its temporal ids
    private fun getEntityIfBeingSynchronized(localTagMap: LongSparseArray<TagGroupEntity>, tagGroup: TagGroup): TagGroupEntity {
        // The temporal ids are checked in order, and an empty list matches nothing.
        val temporalIds = idsCache.getTemporalIds(tagGroup.serverId)
        var i = 0
        var orm: TagGroupEntity? = null
        while (i < temporalIds.size && orm == null) {
            orm = localTagMap.get(temporalIds[i])
            i++
        }
        return orm ?: TagGroupEntity()
    }
}
