package com.mivarix.domain.usecases.tags

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository
import com.mivarix.data.storage.taggroups.TagGroupsServerRepository
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.data.storage.tags.TagsServerRepository
import com.mivarix.domain.PriorityJobExecutor
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.TagGroup
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * GetTagsUseCase works as an intermediator between local and server repositories to handle retrieve a list of
 * tags and tags groups on an organization.
 *
 *
 * This use case allows to unsubscribe an observer from the use case calling [unregister].
 *
 *
 * It also allows to force a refresh operation from the server, this will be done in a priority job executor; the
 * refresh is skipped if another one is already in progress. The use case notify the errors, completions and load
 * operations respectively to the registered observer in [register].
 * The force refresh operation use the method [forceRefresh].
 */
class GetTagsUseCase @Inject
constructor(
    private val orgsLocalRepository: OrganizationsLocalRepository,
    private val tagsServerRepository: TagsServerRepository,
    private val tagsLocalRepository: TagsLocalRepository,
    private val tagGroupsLocalRepository: TagGroupsLocalRepository,
    private val tagGroupsServerRepository: TagGroupsServerRepository,
    private val threadExecutor: ThreadExecutor,
    private val priorityJobExecutor: PriorityJobExecutor,
    private val postExecutionThread: PostExecutionThread
) : Runnable {

    private var observer: InteractorObserver? = null
    private var orgId: Long = 0

    private val tagsRepositoryObserver = object : Observable.RepositoryObserver {
        override fun onDataChange() = loadDataIfNotRefreshing()
        // Only change notifications with serverId -1 are reported and trigger a reload.
        override fun isReportable(serverId: Long) = serverId == Observable.ALL_IDS
    }

    private val tagGroupsRepositoryObserver = object : Observable.RepositoryObserver {
        override fun onDataChange() = loadDataIfNotRefreshing()
        override fun isReportable(serverId: Long) = serverId == Observable.ALL_IDS
    }

    private val isInitialized = AtomicBoolean(false)
    private val isRegistered = AtomicBoolean(false)
    private val isRefreshing = AtomicBoolean(false)

    interface InteractorObserver {
        fun onResultProduced(tags: List<Tag>, tagGroups: List<TagGroup>)
        fun onError()
        fun onCompleted()
    }

    // The first load runs on the priority executor; the network refresh is handed to the thread
    // executor, so cached data reaches the observer before the server fetch.
    override fun run() {
        initialize()
        threadExecutor.execute { refreshData() }
    }

    fun forceRefresh() = priorityJobExecutor.execute(this)

    fun unregister() {
        if (isRegistered.get()) {
            tagsLocalRepository.unregister(tagsRepositoryObserver)
            tagGroupsLocalRepository.unregister(tagGroupsRepositoryObserver)
            isRegistered.set(false)
        }
        // The observer is cleared even when nothing was registered. Notifications already posted
        // check for null and are dropped.
        observer = null
    }

    fun register(orgId: Long, observer: InteractorObserver) {
        this.orgId = orgId
        this.observer = observer
        priorityJobExecutor.execute(this)
    }

    private fun initialize() {
        // Local data is loaded only on the first run; orgId is the organization's server id, as
        // the tag stores read it.
        if (!isInitialized.get()) {
            isInitialized.set(true)
            loadLocalData()
        }
        // Repository observers are registered again after unregister, because unregister clears
        // isRegistered.
        if (!isRegistered.get()) {
            isRegistered.set(true)
            observeLocalRepositories()
        }
    }

    private fun observeLocalRepositories() {
        tagsLocalRepository.register(tagsRepositoryObserver)
        tagGroupsLocalRepository.register(tagGroupsRepositoryObserver)
    }

    // While a server refresh is running, repository changes are ignored; the refresh itself
    // reloads once when it ends.
    private fun loadDataIfNotRefreshing() {
        if (!isRefreshing.get()) {
            loadLocalData()
        }
    }

    /** Flow:
            get the local data
            sort alphabetically
            notify data  */
    private fun loadLocalData() {
        // order tags alphabetically
        val tags = tagsLocalRepository.getTagsByOrgId(orgId)
        val tagGroups = tagGroupsLocalRepository.getTagGroupsByOrgId(orgId)
        Collections.sort(tags,  Tag.Comparator())
        Collections.sort(tagGroups,  TagGroup.Comparator())
        notifyData(tags, tagGroups)
    }

    /** Flow:
            if is not already refreshing -> do the following
            get server tags from server repository
            get tag groups from server repository
            clear the refreshing flag
            load local data
            notify load finished  */
    private fun refreshData() {
        try {
            // Only one refresh runs at a time. A call made during a refresh returns without
            // notifying completion or error.
            if (isRefreshing.compareAndSet(false, true)) {
                tagsServerRepository.getTags()
                tagGroupsServerRepository.getTagGroups()
                // The flag is cleared before the reload, so repository changes made after this
                // point reload again.
                isRefreshing.set(false)
                loadLocalData()
                notifyLoadFinished()
            }
        } catch (error: RepositoryOperationError) {
            // The flag is reset on failure so a later forceRefresh can run. Only onError is
            // posted, never onCompleted.
            isRefreshing.set(false)
            notifyError()
        }

    }

    private fun notifyData(tags: List<Tag>, tagGroups: List<TagGroup>) {
        // Results are delivered on the post-execution thread, not on the worker that loaded them.
        postExecutionThread.post { observer?.onResultProduced(tags, tagGroups) }
    }

    private fun notifyLoadFinished() {
        postExecutionThread.post { observer?.onCompleted() }
    }

    private fun notifyError() {
        postExecutionThread.post { observer?.onError() }
    }
}
