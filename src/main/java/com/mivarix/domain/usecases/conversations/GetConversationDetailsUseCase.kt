/*
 * Gives an observer the details of one locally stored conversation and keeps them current.
 * register queues run on the priority executor. run loads the local conversation, subscribes once
 * to the conversation and comment repositories, and starts a server refresh on the thread
 * executor. When a repository reports a change, the local data is reloaded, and an outdated
 * conversation triggers another refresh; isRefreshing keeps refreshes from overlapping. An
 * unsynchronized conversation instead asks the server repository to synchronize and listens for
 * upload network errors. Every observer callback is posted through the post-execution thread and
 * goes nowhere once unregister clears the observer.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.comments.CommentsLocalRepository
import com.mivarix.data.storage.comments.CommentsServerRepository
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.conversations.ConversationsServerRepository
import com.mivarix.data.storage.files.FilesServerRepository
import com.mivarix.data.storage.people.PeopleServerRepository
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.data.storage.users.UsersServerRepository
import com.mivarix.domain.PriorityJobExecutor
import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.entities.ConversationDetails
import com.mivarix.domain.executor.ConcurrentRequestsResolver
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.domain.usecases.items.GetItemDetailsLogic
import com.mivarix.synchro.uploads.ObservableSychronizer
import com.mivarix.synchro.uploads.UploadsSynchronizer
import com.mivarix.synchro.uploads.cache.IdsCache
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class GetConversationDetailsUseCase @Inject constructor(
        private val getItemDetailsLogic: GetItemDetailsLogic,
        private val conversationsLocalRepository: ConversationsLocalRepository,
        private val conversationsServerRepository: ConversationsServerRepository,
        private val usersLocalRepository: UsersLocalRepository,
        private val usersServerRepository: UsersServerRepository,
        private val commentsLocalRepository: CommentsLocalRepository,
        private val commentsServerRepository: CommentsServerRepository,
        private val filesServerRepository: FilesServerRepository,
        private val peopleServerRepository: PeopleServerRepository,
        private val requestsResolver: ConcurrentRequestsResolver,
        private val idsCache: IdsCache,
        private val uploadsSynchronizer: UploadsSynchronizer,
        private val priorityJobExecutor: PriorityJobExecutor,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) : Runnable {

    /**
     * This is the latest conversation read by loadLocalData. Both repository observers dereference
     * it with !!, so they depend on run having loaded it before it registers them.
     */
    private var conversation: Conversation? = null
    private var conversationLocalId: Long = 0
    private var observer: InteractorObserver? = null

    /**
     * run sets this on its first pass, so later run calls from forceRefresh or a second register
     * do not register the repository observers twice. unregister clears it.
     */
    private val isRegistered = AtomicBoolean(false)
    /**
     * This is true only while refreshData fetches from the server. While it is set, repository
     * change notices are ignored.
     */
    private val isRefreshing = AtomicBoolean(false)

    private lateinit var conversationsRepositoryObserver: Observable.RepositoryObserver
    private lateinit var commentsRepositoryObserver: Observable.RepositoryObserver

    /**
     * This is non-null only while listening for upload network errors, and it also keeps a second
     * listener from being registered.
     */
    private var uploadSynchronizerNetworkErrorObserver: ObservableSychronizer.NetworkErrorObserver? = null

    init {
        initializeObservers()
    }

    /**
     * Only the id and observer are stored here, and loading happens later on the priority
     * executor. A second register before run reads the fields replaces the first request.
     */
    fun register(localConversationId: Long, observer: InteractorObserver) {
        conversationLocalId = localConversationId
        this.observer = observer
        priorityJobExecutor.execute(this)
    }

    fun unregister() {
        if (isRegistered.get()) {
            conversationsLocalRepository.unregister(conversationsRepositoryObserver)
            commentsLocalRepository.unregister(commentsRepositoryObserver)
            isRegistered.set(false)
        }
        unregisterToListenNetworkErrorsOnSynchronizer()
        observer = null
    }

    /**
     * Local details are posted first, so the observer gets cached data before the server refresh,
     * which runs on a different executor.
     */
    override fun run() {
        loadLocalData()
        if (isRegistered.compareAndSet(false, true)) {
            observeLocalRepositories()
        }
        refreshDataOnSecondaryThread()
    }

    private fun refreshDataOnSecondaryThread() {
        threadExecutor.execute { this.refreshData() }
    }

    private fun initializeObservers() {
        conversationsRepositoryObserver = object : Observable.RepositoryObserver {

            override fun isReportable(serverId: Long): Boolean {
                // A change is reported for this conversation's server id, or for any id while
                // idsCache marks the loaded conversation as outdated.
                return serverId == conversation!!.serverId || conversation!!.isOutdated(idsCache)
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }

        commentsRepositoryObserver = object : Observable.RepositoryObserver {

            override fun isReportable(serverId: Long): Boolean {
                // Unlike the conversation observer, this one also accepts Observable.ALL_IDS, so
                // bulk comment changes cause a reload.
                return serverId == conversation!!.serverId || serverId == Observable.ALL_IDS || conversation!!.isOutdated(idsCache)
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
    }

    private fun observeLocalRepositories() {
        conversationsLocalRepository.register(conversationsRepositoryObserver)
        commentsLocalRepository.register(commentsRepositoryObserver)
    }

    private fun loadDataIfNotRefreshing() {
        if (!isRefreshing.get()) {
            // Any pending network error listener is dropped before reloading. refreshData
            // registers a new one if the conversation is still unsynchronized.
            unregisterToListenNetworkErrorsOnSynchronizer()

            // Whether the conversation is outdated is read from the copy loaded before this
            // change, because loadLocalData next replaces the field.
            val outdated = conversation!!.isOutdated(idsCache)
            loadLocalData()

            if (outdated) {
                notifyLoadStarted()
                refreshDataOnSecondaryThread()
            }
        }
    }

    private fun unregisterToListenNetworkErrorsOnSynchronizer() {
        val observer = uploadSynchronizerNetworkErrorObserver ?: return
        uploadsSynchronizer.unregister(observer)
        uploadSynchronizerNetworkErrorObserver = null
    }

    private fun loadLocalData() {
        conversation = conversationsLocalRepository.getConversation(conversationLocalId)
        // The !! makes a null from the repository throw here. A conversation whose existsLocally
        // is false is reported to the observer as deleted.
        if (conversation!!.existsLocally()) {
            val conversationDetails = getExistingConversationDetail(conversation as Conversation)
            notifyData(conversationDetails)
        } else {
            notifyConversationWasDeleted()
        }
    }

    private fun notifyConversationWasDeleted() {
        postExecutionThread.post { this.observer?.onConversationDeleted() }
    }

    private fun getExistingConversationDetail(conversation: Conversation): ConversationDetails {
        val conversationWithLocalFollowerIds = translateFollowerIds(conversation)
        val details = getItemDetailsLogic.execute(conversationWithLocalFollowerIds)
        // The !! makes a null result from getItemDetailsLogic throw here.
        return ConversationDetailsMapper.buildDetails(conversationWithLocalFollowerIds, details!!)
    }

    private fun notifyData(conversationDetails: ConversationDetails) {
        postExecutionThread.post { this.observer?.onResultProduced(conversationDetails) }
    }

    /**
     * Order is kept: slot i of the new array holds the local id of the user whose server id is in
     * slot i. For example, followers [501, 502] become the two matching local user ids, in the
     * same order.
     */
    private fun translateFollowerIds(conversation: Conversation): Conversation {
        val followerIds = LongArray(conversation.followerIds.size)
        val followerDBIds = conversation.followerIds

        for (i in followerDBIds.indices) {
            val user = usersLocalRepository.getUserByServerId(followerDBIds[i])
            followerIds[i] = user.id
        }

        return conversation.cloneWithNewFollowers(followerIds)
    }

    private fun refreshData() {
        try {
            // compareAndSet lets only one refresh run at a time. A call that finds a refresh in
            // progress returns without doing anything.
            if (isRefreshing.compareAndSet(false, true)) {
                if (conversation!!.isSynchronized) {
                    resolvePrimaryDataConcurrentResolver()
                    peopleServerRepository.getPeopleByProject(conversation!!.projectId)
                    // The flag is cleared before the local reload so that later change notices are
                    // handled again. The reload posts the current details, followed by
                    // onCompleted.
                    isRefreshing.set(false)

                    loadLocalData()
                    notifyLoadFinished()
                } else {
                    // No onCompleted is posted on this path. Errors reported by the uploads
                    // synchronizer reach the observer through the listener registered here.
                    isRefreshing.set(false)
                    registerToListenNetworkErrorsOnSynchronizer()
                    conversationsServerRepository.requireSynchronize()
                }
            }
        } catch (e: RepositoryOperationError) {
            // After a repository failure, the flag is reset and the observer still receives the
            // local details, then onError.
            isRefreshing.set(false)
            loadLocalData()
            notifyError()
        }
    }

    private fun registerToListenNetworkErrorsOnSynchronizer() {
        if (uploadSynchronizerNetworkErrorObserver != null) {
            return
        }

        // The listener fires once: after reporting the error it removes itself, so repeated
        // network errors produce a single onError.
        val observer = ObservableSychronizer.NetworkErrorObserver {
            notifyError()
            unregisterToListenNetworkErrorsOnSynchronizer()
        }
        uploadSynchronizerNetworkErrorObserver = observer
        uploadsSynchronizer.register(observer)
    }

    private fun resolvePrimaryDataConcurrentResolver() {
        val requests = ArrayList<Runnable>()
        requests.add(conversationsServerRepository.getDeferredConversations(conversation!!.serverId))
        requests.add(usersServerRepository.deferredUsers)
        requests.add(commentsServerRepository.getDeferredConversationComments(conversation!!.serverId))
        requests.add(filesServerRepository.getDeferredConversationFiles(conversation!!.serverId))
        // The four deferred server requests for this conversation are handed to the resolver
        // together. The completion callback ignores both of its arguments.
        requestsResolver.resolve(requests) { _, _ -> }
    }

    private fun notifyLoadStarted() {
        postExecutionThread.post { this.observer?.onLoadStarted() }
    }

    private fun notifyLoadFinished() {
        postExecutionThread.post { this.observer?.onCompleted() }
    }

    private fun notifyError() {
        postExecutionThread.post { this.observer?.onError() }
    }

    /**
     * Invalidates each server repository this class reads, then reruns run on the priority
     * executor. Local data is then posted again, and a refresh starts unless one is already in
     * progress.
     */
    fun forceRefresh() {
        conversationsServerRepository.invalidate()
        usersServerRepository.invalidate()
        peopleServerRepository.invalidate()
        filesServerRepository.invalidate(FilesServerRepository.Type.CONVERSATIONS)
        commentsServerRepository.invalidate(CommentsServerRepository.Type.CONVERSATIONS)

        priorityJobExecutor.execute(this)
    }

    /**
     * onLoadStarted is posted only for refreshes triggered by an outdated conversation after a
     * repository change. Refreshes started by run skip it and end with onCompleted or onError.
     */
    interface InteractorObserver {

        fun onLoadStarted()

        fun onResultProduced(conversationDetails: ConversationDetails)

        fun onConversationDeleted()

        fun onCompleted()

        fun onError()

    }

}
