/*
 * Loads one task's details from local storage, sends them to a single observer through the
 * post-execution thread, and then refreshes the task and its related data from the server in the
 * background. register stores the local task id and observer and queues the use case on the
 * priority executor. run loads local data, subscribes four local-repository observers once, and
 * then schedules refreshData on the thread executor. Repository change callbacks reload the local
 * data unless a refresh is running, and they start a new refresh when idsCache marks the task as
 * outdated. The task snapshot, the observer and two atomic flags are shared between the executors
 * and these callbacks.
 */
package com.mivarix.domain.usecases.tasks

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.comments.CommentsLocalRepository
import com.mivarix.data.storage.comments.CommentsServerRepository
import com.mivarix.data.storage.files.FilesServerRepository
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.people.PeopleServerRepository
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.data.storage.tags.TagsServerRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsServerRepository
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.data.storage.users.UsersServerRepository
import com.mivarix.domain.PriorityJobExecutor
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.TaskDetails
import com.mivarix.domain.entities.User
import com.mivarix.domain.executor.ConcurrentRequestsResolver
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.domain.usecases.items.GetItemDetailsLogic
import com.mivarix.synchro.uploads.ObservableSychronizer
import com.mivarix.synchro.uploads.UploadsSynchronizer
import com.mivarix.synchro.uploads.cache.IdsCache

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Implements Runnable so that register and forceRefresh can both submit this same instance; each
 * run reloads and refreshes the data, but subscriptions are made only once.
 */
class GetTaskDetailsUseCase @Inject constructor(
        private val getItemDetailsLogic: GetItemDetailsLogic,
        private val tasksLocalRepository: TasksLocalRepository,
        private val tasksServerRepository: TasksServerRepository,
        private val tagsLocalRepository: TagsLocalRepository,
        private val tagsServerRepository: TagsServerRepository,
        private val subtasksLocalRepository: SubtasksLocalRepository,
        private val subtasksServerRepository: SubtasksServerRepository,
        private val getLocalSubtasksLogic: GetLocalSubtasksLogic,
        private val commentsLocalRepository: CommentsLocalRepository,
        private val commentsServerRepository: CommentsServerRepository,
        private val filesServerRepository: FilesServerRepository,
        private val usersLocalRepository: UsersLocalRepository,
        private val usersServerRepository: UsersServerRepository,
        private val taskListsLocalRepository: TaskListsLocalRepository,
        private val taskListsServerRepository: TaskListsServerRepository,
        private val assignmentsLocalRepository: AssignmentsLocalRepository,
        private val peopleServerRepository: PeopleServerRepository,
        private val requestsResolver: ConcurrentRequestsResolver,
        private val idsCache: IdsCache,
        private val uploadsSynchronizer: UploadsSynchronizer,
        private val priorityJobExecutor: PriorityJobExecutor,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) : Runnable {
    private var localTaskId: Long = 0
    // Replaced on every loadLocalData and dereferenced with !! throughout; the repository
    // observers are only registered after run's first load, so their isReportable calls see a
    // loaded task.
    private var task: Task? = null
    // Cleared by unregister; every notify method reads it inside the posted block, so callbacks
    // already queued at that moment are dropped.
    private var observer: InteractorObserver? = null

    // Created once in init and reused, so the same instances reach each repository's register and
    // unregister.
    private lateinit var taskListRepositoryObserver: Observable.RepositoryObserver
    private lateinit var taskRepositoryObserver: Observable.RepositoryObserver
    private lateinit var taskCommentsRepositoryObserver: Observable.RepositoryObserver
    private lateinit var subtaskRepositoryObserver: Observable.RepositoryObserver

    // Ensures the four observers are registered at most once, even when forceRefresh runs this use
    // case again, and lets unregister skip repositories that were never subscribed.
    private val isRegistered = AtomicBoolean(false)
    // True while server data is being fetched; change notifications in that window are ignored
    // because refreshData reloads local data itself once it finishes.
    private val isRefreshing = AtomicBoolean(false)

    // Non-null only while waiting for the uploads synchronizer to push an unsynchronized task.
    private var uploadSynchronizerNetworkErrorObserver: ObservableSychronizer.NetworkErrorObserver? = null

    init {
        initializeObservers()
    }

    private fun initializeObservers() {
        taskListRepositoryObserver = object : Observable.RepositoryObserver {
            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }

            // Reacts only to broadcasts for ALL_IDS, not to notifications for a single project id.
            override fun isReportable(projectServerId: Long): Boolean {
                return projectServerId == Observable.ALL_IDS
            }
        }

        taskRepositoryObserver = object : Observable.RepositoryObserver {
            // Accepts notifications for this task's server id, or any notification while
            // task.isOutdated(idsCache) is true.
            override fun isReportable(serverId: Long): Boolean {
                return (serverId == task!!.serverId
                        || task!!.isOutdated(idsCache))
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }

        taskCommentsRepositoryObserver = object : Observable.RepositoryObserver {
            // Same rule as the task observer, but it also accepts ALL_IDS broadcasts.
            override fun isReportable(serverId: Long): Boolean {
                return (serverId == task!!.serverId
                        || serverId == Observable.ALL_IDS
                        || task!!.isOutdated(idsCache))
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }

        subtaskRepositoryObserver = object : Observable.RepositoryObserver {
            override fun isReportable(serverId: Long): Boolean {
                return (serverId == task!!.serverId
                        || task!!.isOutdated(idsCache))
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
    }

    // Does not subscribe anything itself; calling it again replaces the id and the observer before
    // the next run.
    fun register(localTaskId: Long, observer: InteractorObserver) {
        this.localTaskId = localTaskId
        this.observer = observer
        priorityJobExecutor.execute(this)
    }

    // The synchronizer error listener is released and the observer dropped even when the
    // repositories were never registered.
    fun unregister() {
        if (isRegistered.get()) {
            taskListsLocalRepository.unregister(taskListRepositoryObserver)
            tasksLocalRepository.unregister(taskRepositoryObserver)
            commentsLocalRepository.unregister(taskCommentsRepositoryObserver)
            subtasksLocalRepository.unregister(subtaskRepositoryObserver)
            isRegistered.set(false)
        }
        unregisterToListenNetworkErrorsOnSynchronizer()
        observer = null
    }

    // loadLocalData runs first so task is set before any observer can call isReportable;
    // subscription is skipped if unregister cleared the observer before this job ran.
    override fun run() {
        loadLocalData()
        if (observer != null && isRegistered.compareAndSet(false, true)) {
            observeLocalRepositories()
        }
        refreshDataOnSecondaryThread()
    }

    private fun refreshDataOnSecondaryThread() =
            threadExecutor.execute(::refreshData)

    // A second call while a refresh is in progress fails compareAndSet and returns without doing
    // anything, so server fetches never overlap.
    private fun refreshData() {
        try {
            if (isRefreshing.compareAndSet(false, true)) {
                if (task!!.isSynchronized) {
                    resolvePrimaryDataConcurrentResolver()
                    resolveDependantDataConcurrentResolver()
                    // The flag is cleared before reloading, so change notifications from this
                    // point on go through loadDataIfNotRefreshing again.
                    isRefreshing.set(false)
                    loadLocalData()
                    notifyLoadFinished()
                } else {
                    // Unsynchronized tasks wait for the uploads synchronizer instead of fetching
                    isRefreshing.set(false)
                    // The listener is attached before requireSynchronize, so a network error
                    // during that sync reaches the observer as onError.
                    registerToListenNetworkErrorsOnSynchronizer()
                    tasksServerRepository.requireSynchronize()
                }
            }
        } catch (e: RepositoryOperationError) {
            // Resetting the flag lets later refreshes run; the local snapshot is still delivered
            // before onError.
            isRefreshing.set(false)
            loadLocalData()
            notifyError()
        }
    }

    @Throws(RepositoryOperationError::class)
    private fun resolveDependantDataConcurrentResolver() {
        // Uses the task list id and project id of the task loaded locally before this fetch.
        val deferredJobs = arrayListOf(
                taskListsServerRepository.getDeferredTasklistsByServerId(task!!.taskListId),
                peopleServerRepository.getDeferredPeopleByProject(task!!.projectId))
        // The per-result callback does nothing; failures surface as RepositoryOperationError,
        // which refreshData catches.
        requestsResolver.resolve(deferredJobs) { _, _ -> }
    }

    @Throws(RepositoryOperationError::class)
    private fun resolvePrimaryDataConcurrentResolver() {
        val deferredJobs = arrayListOf(
                tasksServerRepository.getDeferredTaskDetails(task!!.serverId),
                usersServerRepository.getDeferredUsers(),
                commentsServerRepository.getDeferredTaskComments(task!!.serverId),
                subtasksServerRepository.getDeferredSubtasks(task!!.serverId),
                filesServerRepository.getDeferredTaskFiles(task!!.serverId))
        requestsResolver.resolve(deferredJobs) { _, _ -> }
    }

    private fun unregisterToListenNetworkErrorsOnSynchronizer() {
        // Returns early when no listener is attached, so both unregister and
        // loadDataIfNotRefreshing can call it freely.
        if (uploadSynchronizerNetworkErrorObserver == null) {
            return
        }
        uploadsSynchronizer.unregister(uploadSynchronizerNetworkErrorObserver!!)
        uploadSynchronizerNetworkErrorObserver = null
    }

    private fun registerToListenNetworkErrorsOnSynchronizer() {
        if (uploadSynchronizerNetworkErrorObserver != null) {
            return
        }
        // The listener reports one error and then removes itself, so a later unsynchronized
        // refresh registers a new one.
        uploadSynchronizerNetworkErrorObserver = ObservableSychronizer.NetworkErrorObserver {
            notifyError()
            unregisterToListenNetworkErrorsOnSynchronizer()
        }
        uploadsSynchronizer.register(uploadSynchronizerNetworkErrorObserver!!)
    }

    // onResultProduced can fire several times in one cycle: after the first local load, after the
    // refresh, and after each accepted change.
    private fun notifyData(taskDetails: TaskDetails) =
            postExecutionThread.post { observer?.onResultProduced(taskDetails) }

    private fun notifyLoadStarted() =
            postExecutionThread.post { observer?.onLoadStarted() }

    private fun notifyLoadFinished() =
            postExecutionThread.post { observer?.onCompleted() }

    private fun notifyError() =
            postExecutionThread.post { observer?.onError() }

    private fun notifyTaskWasDeleted() =
            postExecutionThread.post { observer?.onTaskWasDeleted() }

    private fun loadDataIfNotRefreshing() {
        if (!isRefreshing.get()) {
            unregisterToListenNetworkErrorsOnSynchronizer()
            // Read before loadLocalData replaces task, so the decision uses the previous snapshot.
            val taskRefreshNeeded = task!!.isOutdated(idsCache)
            loadLocalData()
            if (taskRefreshNeeded) {
                notifyLoadStarted()
                refreshDataOnSecondaryThread()
            }
        }
    }

    // When the local record no longer exists, the observer gets onTaskWasDeleted instead of data,
    // but task still holds the returned object.
    private fun loadLocalData() {
        task = tasksLocalRepository.getTaskByLocalId(localTaskId)
        if (task!!.existsLocally()) {
            notifyData(getExistingTaskDetail(task!!))
        } else {
            notifyTaskWasDeleted()
        }
    }

    private fun getExistingTaskDetail(task: Task): TaskDetails {
        // Assignments are translated first and followers second, and every later lookup uses this
        // translated copy.
        val localizedTask = task.translateAssignmentsIds().translateFollowerIds()
        val baseDetails = getItemDetailsLogic.execute(localizedTask)
        val subtasks = getLocalSubtasksLogic.execute(localizedTask.serverId)
        val author = getDescriptionAuthorUser(localizedTask)
        val tasklist = taskListsLocalRepository.getTasklistByServerId(localizedTask.taskListId)
        val tags = getTags(localizedTask)
        return TaskDetailsMapper.buildTaskDetails(localizedTask, baseDetails, subtasks, tasklist, author,
                tags)
    }

    private fun Task.translateAssignmentsIds(): Task {
        // The assignment server ids and the local users found for them are passed together to
        // cloneWithNewAssignedUsers.
        val assignmentsServerUserIds = assignmentsLocalRepository.getAssignmentsUsersIdsByTask(serverId)
        return cloneWithNewAssignedUsers(assignmentsServerUserIds,
                usersLocalRepository.getUserByServerIds(assignmentsServerUserIds))
    }

    // Followers are stored by server id; replace them with local user ids
    private fun Task.translateFollowerIds(): Task {
        // followerIds must be non-null, and each follower's server id is looked up one by one.
        val followerLocalIds = followerIds!!.map { usersLocalRepository.getUserByServerId(it).id }
        return cloneWithNewFollowers(followerLocalIds.toLongArray())
    }

    private fun getTags(task: Task): List<Tag> =
            tagsLocalRepository.getTagsByTagIds(task.tagIds.toList())


    // Falls back to the task's userId when hasValidDescriptionAuthor returns false.
    private fun getDescriptionAuthorUser(task: Task): User =
            if (task.hasValidDescriptionAuthor()) {
                usersLocalRepository.getUserByServerId(task.descriptionUpdatedById)
            } else {
                usersLocalRepository.getUserByServerId(task.userId)
            }

    private fun observeLocalRepositories() {
        taskListsLocalRepository.register(taskListRepositoryObserver)
        tasksLocalRepository.register(taskRepositoryObserver)
        commentsLocalRepository.register(taskCommentsRepositoryObserver)
        subtasksLocalRepository.register(subtaskRepositoryObserver)
    }

    // Invalidates the caches of all seven server repositories that the two resolvers fetch from
    // (files and comments only for the TASKS type), then reruns the whole flow; isRegistered
    // prevents duplicate subscriptions.
    fun forceRefresh() {
        tasksServerRepository.invalidate()
        taskListsServerRepository.invalidate()
        usersServerRepository.invalidate()
        subtasksServerRepository.invalidate()
        peopleServerRepository.invalidate()
        filesServerRepository.invalidate(FilesServerRepository.Type.TASKS)
        commentsServerRepository.invalidate(CommentsServerRepository.Type.TASKS)
        priorityJobExecutor.execute(this)
    }

    // All callbacks arrive through postExecutionThread; onLoadStarted comes only from a change on
    // an outdated task, and onCompleted only after a successful refresh of a synchronized task.
    interface InteractorObserver {
        fun onResultProduced(taskDetails: TaskDetails)
        fun onCompleted()
        fun onError()
        fun onTaskWasDeleted()
        fun onLoadStarted()
    }
}
