/*
 * Keeps a caller's view of one project's conversations current. register queues this use case on
 * the priority executor, and its run loads the locally stored project and conversations, posts
 * them, starts watching the local conversation and project stores, and asks the server for fresh
 * conversations on a worker thread. Store changes reload the local list, and they start another
 * server refresh when the project was outdated beforehand. For an unsynchronized project, it
 * instead requests project synchronization and listens for upload network errors until the next
 * reload or unregister. Every result reaches the observer through the post-execution thread.
 */
package com.mivarix.domain.usecases.conversations

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.conversations.ConversationsServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsServerRepository
import com.mivarix.domain.PriorityJobExecutor
import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.entities.Project
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.synchro.uploads.ObservableSychronizer
import com.mivarix.synchro.uploads.UploadsSynchronizer
import com.mivarix.synchro.uploads.cache.IdsCache
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

public class GetConversationsListUseCase @Inject constructor(private val conversationsLocalRepository: ConversationsLocalRepository,
    private val conversationsServerRepository: ConversationsServerRepository,
    private val projectsLocalRepository: ProjectsLocalRepository,
    private val projectsServerRepository: ProjectsServerRepository,
    private val idsCache: IdsCache,
    private val uploadsSynchronizer: UploadsSynchronizer,
    private val priorityJobExecutor: PriorityJobExecutor,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : Runnable {

    /**
     * Guards the store observers so they are added once, even though run executes on every
     * register and forceRefresh; unregister clears it so a later register adds them again.
     */
    private val isRegistered: AtomicBoolean = AtomicBoolean(false)
    /**
     * True while a server fetch is in flight. refreshData claims it with compareAndSet, so
     * overlapping refreshes are skipped, and store changes reported in that window are ignored.
     */
    private val isRefreshing: AtomicBoolean = AtomicBoolean(false)
    private lateinit var conversationsRepositoryObserver: Observable.RepositoryObserver
    private lateinit var projectsRepositoryObserver: Observable.RepositoryObserver
    /**
     * Non-null exactly while listening for synchronizer network errors; the null check in the
     * register helper prevents a second listener.
     */
    private var uploadSynchronizerNetworkErrorObserver: ObservableSychronizer.NetworkErrorObserver? = null

    private var observer: InteractorObserver? = null
    private var project: Project? = null
    /**
     * Local id of the project, passed to getProjectByLocalId; it stays 0 until register sets it.
     */
    private var projectId: Long = 0

    init {
        initializeObservers()
    }

    public fun register(projectId: Long, observer: InteractorObserver) {
        this.projectId = projectId
        this.observer = observer
        // run executes on the priority executor, so the first load, observer registration and
        // refresh all start there rather than on the caller's thread.
        priorityJobExecutor.execute(this)
    }

    public fun unregister() {
        if (isRegistered.get()) {
            conversationsLocalRepository.unregister(conversationsRepositoryObserver)
            projectsLocalRepository.unregister(projectsRepositoryObserver)
            isRegistered.set(false)
        }
        unregisterToListenNetworkErrorsOnSynchronizer()
        observer = null
    }

    /**
     * Invalidates the server repository, then repeats the whole run sequence: local reload,
     * observer registration (skipped when already registered) and a server refresh.
     */
    public fun forceRefresh() {
        conversationsServerRepository.invalidate()
        priorityJobExecutor.execute(this)
    }

    private fun initializeObservers() {
        conversationsRepositoryObserver = object : Observable.RepositoryObserver {
            override fun isReportable(entityServerId: Long): Boolean {
                // The id is a conversation's server id (-1 for several): relevant when that
                // conversation is in this project. The project!! calls rely on run() having
                // loaded the project before these observers are registered.
                return entityServerId == Observable.ALL_IDS || project!!.isOutdated(idsCache)
                        || conversationsLocalRepository.getConversationByServerId(entityServerId)?.projectId == project!!.getServerId()
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
        projectsRepositoryObserver = object : Observable.RepositoryObserver {
            override fun isReportable(entityServerId: Long): Boolean {
                // Reports changes to this project itself, or any project change while the project
                // is outdated.
                return entityServerId == project!!.getServerId() || project!!.isOutdated(idsCache)
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
    }

    private fun observeLocalRepositories() {
        conversationsLocalRepository.register(conversationsRepositoryObserver)
        projectsLocalRepository.register(projectsRepositoryObserver)
    }

    /**
     * Reads the outdated state before loadLocalData replaces project, so the refresh decision
     * reflects the project as it was when the change arrived. Any pending network-error listener
     * is dropped first, because new data has arrived.
     */
    private fun loadDataIfNotRefreshing() {
        if (isRefreshing.get()) {
            return
        }
        unregisterToListenNetworkErrorsOnSynchronizer()

        val wasOutdated = project!!.isOutdated(idsCache)
        loadLocalData()
        if (wasOutdated) {
            notifyLoadStarted()
            refreshDataOnSecondaryThread()
        }
    }

    private fun loadLocalData() {
        // If the project is not stored locally, nothing is posted, but project still holds the
        // returned object for later checks.
        project = projectsLocalRepository.getProjectByLocalId(projectId)
        if (!project!!.existsLocally()) {
            return
        }
        val conversations = conversationsLocalRepository.getConversations(project!!.getServerId())!!
        notifyData(conversations)
    }

    override fun run() {
        loadLocalData()
        // Only the first run after a register adds the store observers; later runs from
        // forceRefresh skip this step.
        if (isRegistered.compareAndSet(false, true)) {
            observeLocalRepositories();
        }
        refreshDataOnSecondaryThread()
    }

    private fun refreshDataOnSecondaryThread() {
        threadExecutor.execute(Runnable { refreshData() })
    }

    /**
     * Runs on the thread executor. For a synchronized project, it fetches from the server, clears
     * the flag, reloads locally and posts completion. Otherwise it clears the flag, listens for
     * network errors and requests project synchronization, and a later project store change drives
     * the next load. A RepositoryOperationError clears the flag and posts an error.
     */
    private fun refreshData() {
        try {
            if (isRefreshing.compareAndSet(false, true)) {
                if (project!!.isSynchronized()) {
                    conversationsServerRepository.getConversations(project!!.getServerId())
                    // Cleared before the reload so store changes arriving after the fetch are
                    // handled again.
                    isRefreshing.set(false)
                    loadLocalData()
                    notifyLoadFinished()
                } else {
                    isRefreshing.set(false)
                    registerToListenNetworkErrorsOnSynchronizer()
                    projectsServerRepository.requireSynchronize()
                }
            }
        } catch (ex: RepositoryOperationError) {
            isRefreshing.set(false)
            notifyError()
        }
    }

    private fun registerToListenNetworkErrorsOnSynchronizer() {
        if (uploadSynchronizerNetworkErrorObserver != null) {
            return
        }
        // Fires at most once: it posts an error and then removes itself.
        val errorObserver = ObservableSychronizer.NetworkErrorObserver {
            notifyError()
            unregisterToListenNetworkErrorsOnSynchronizer()
        }
        uploadSynchronizerNetworkErrorObserver = errorObserver
        uploadsSynchronizer.register(errorObserver)
    }

    private fun unregisterToListenNetworkErrorsOnSynchronizer() {
        val errorObserver = uploadSynchronizerNetworkErrorObserver ?: return
        uploadsSynchronizer.unregister(errorObserver)
        uploadSynchronizerNetworkErrorObserver = null
    }

    private fun notifyLoadStarted() {
        // The observer is read when the posted task runs, so after unregister nulls it, queued
        // notifications do nothing.
        postExecutionThread.post(Runnable {
            observer?.onLoadStarted()
        })
    }

    private fun notifyData(conversations: List<Conversation>) {
        postExecutionThread.post(Runnable {
            observer?.onResultProduced(conversations)
        })
    }

    private fun notifyLoadFinished() {
        postExecutionThread.post(Runnable {
            observer?.onCompleted()
        })
    }

    private fun notifyError() {
        postExecutionThread.post(Runnable {
            observer?.onError()
        })
    }

    /**
     * Callbacks delivered on the post-execution thread: onLoadStarted precedes a refresh triggered
     * by a store change, and onResultProduced can arrive several times per load.
     */
    public interface InteractorObserver {
        fun onError()
        fun onLoadStarted()
        fun onResultProduced(conversations: List<Conversation>)
        fun onCompleted()
    }
}
