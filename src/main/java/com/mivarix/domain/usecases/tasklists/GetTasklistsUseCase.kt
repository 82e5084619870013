/*
 * Loads one project's task lists from local storage, fills each task with its assigned users and
 * tags, and delivers the result to a single InteractorObserver on the post-execution thread.
 * register stores the project id and observer and schedules run on the priority executor. run
 * publishes local data, subscribes once to the task-list, task and people local repositories, then
 * starts a server refresh on a worker thread. A synchronized project has its users, people, task
 * lists and open tasks fetched, then is reloaded locally; any other project triggers a
 * synchronization request and listens for network errors. The isRefreshing flag suppresses
 * repository-driven reloads while a refresh runs, and unregister detaches every listener.
 */
package com.mivarix.domain.usecases.tasklists

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.Observable.RepositoryObserver
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.people.PeopleLocalRepository
import com.mivarix.data.storage.people.PeopleServerRepository
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsServerRepository
import com.mivarix.data.storage.tasks.TaskMapper
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.users.UsersServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsServerRepository
import com.mivarix.domain.PriorityJobExecutor
import com.mivarix.domain.entities.Project
import com.mivarix.domain.entities.Tag
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.Tasklist
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic
import com.mivarix.presentation.projects.task.TaskListMapper
import com.mivarix.synchro.uploads.ObservableSychronizer.NetworkErrorObserver
import com.mivarix.synchro.uploads.UploadsSynchronizer
import com.mivarix.synchro.uploads.cache.IdsCache
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Implements Runnable so that register and forceRefresh can hand this instance itself to the
 * priority executor.
 */
class GetTasklistsUseCase @Inject
constructor(private val getAssignedUsersLogic: GetAssignedUsersLogic,
          private val tasksLocalRepository: TasksLocalRepository,
          private val tasksServerRepository: TasksServerRepository,
          private val usersServerRepository: UsersServerRepository,
          private val peopleServerRepository: PeopleServerRepository,
          private val peopleLocalRepository: PeopleLocalRepository,
          private val taskListsLocalRepository: TaskListsLocalRepository,
          private val taskListsServerRepository: TaskListsServerRepository,
          private val tagsLocalRepository: TagsLocalRepository,
          private val projectsLocalRepository: ProjectsLocalRepository,
          private val projectsServerRepository: ProjectsServerRepository,
          private val idsCache: IdsCache,
          private val uploadsSynchronizer: UploadsSynchronizer,
          private val priorityJobExecutor: PriorityJobExecutor,
          private val threadExecutor: ThreadExecutor,
          private val postExecutionThread: PostExecutionThread) : Runnable {

    // Cleared by unregister; every notify helper uses a safe call, so callbacks posted after that
    // are dropped.
    private var observer: InteractorObserver? = null
    // Local id of the project; loadLocalData re-reads the project by it on every load.
    private var projectId: Long = 0
    // Assigned in init through initializeObservers, so unregister can reference these observers
    // even before they were registered.
    private lateinit var taskListRepositoryObserver: RepositoryObserver
    private lateinit var taskRepositoryObserver: RepositoryObserver
    private lateinit var peopleRepositoryObserver: RepositoryObserver
    // Non-null only while network errors are being listened for, which also keeps the listener
    // from being registered twice.
    private var uploadSynchronizerNetworkErrorObserver: NetworkErrorObserver? = null

    // Replaced on each loadLocalData; the repository observers and refreshData dereference it with
    // !!, relying on run having loaded it before observers are registered or a refresh starts.
    private var project: Project? = null
    // run can execute repeatedly (register, forceRefresh), but the compareAndSet in run lets the
    // repository observers be registered only on the first pass after construction or unregister.
    private val isRegistered: AtomicBoolean = AtomicBoolean(false)
    private val isRefreshing: AtomicBoolean = AtomicBoolean(false)

    init {
        initializeObservers()
    }

    // Every callback is posted through postExecutionThread, never called on the worker thread.
    interface InteractorObserver {
        fun onLoadStarted()
        fun onResultProduced(tasklists: List<Tasklist>)
        fun onCompleted()
        fun onError()
    }

    fun register(projectId: Long, observer: InteractorObserver) {
        this.projectId = projectId
        this.observer = observer
        priorityJobExecutor.execute(this)
    }

    fun unregister() {
        if (isRegistered.get()) {
            taskListsLocalRepository.unregister(taskListRepositoryObserver)
            tasksLocalRepository.unregister(taskRepositoryObserver)
            peopleLocalRepository.unregister(peopleRepositoryObserver)
            isRegistered.set(false)
        }
        unregisterToListenNetworkErrorsOnSynchronizer()
        observer = null
    }

    // Local data goes out first so the observer gets cached content before any server round trip
    // finishes.
    override fun run() {
        loadLocalData()
        if (isRegistered.compareAndSet(false, true)) {
            observeLocalRepositories()
        }
        refreshDataOnSecondaryThread()
    }

    // Only RepositoryOperationError is caught; the flag is reset so later refreshes are not
    // blocked, then local data is republished before the error is reported.
    private fun refreshDataOnSecondaryThread() {
        threadExecutor.execute {
            try {
                refreshData()
            } catch (error: RepositoryOperationError) {
                isRefreshing.set(false)
                loadLocalData()
                notifyError()
            }
        }
    }

    // The compareAndSet turns an overlapping call into a no-op, so only one refresh runs at a
    // time.
    private fun refreshData() {
        if (!isRefreshing.compareAndSet(false, true)) {
            return
        }
        if (project!!.isSynchronized) {
            usersServerRepository.getUsers()
            peopleServerRepository.getPeopleByProject(project!!.serverId)
            taskListsServerRepository.getTasklistsByProjectId(project!!.serverId)
            tasksServerRepository.getOpenTasksByProjectId(project!!.serverId)
            // Cleared before reloading so repository change notifications from here on lead to
            // reloads again.
            isRefreshing.set(false)
            loadLocalData()
            notifyLoadFinished()
        } else {
            // Unsynchronized projects are not fetched; a later repository change reaching
            // loadDataIfNotRefreshing stops the network-error listening started here.
            isRefreshing.set(false)
            registerToListenNetworkErrorsOnSynchronizer()
            projectsServerRepository.requireSynchronize()
        }
    }

    private fun registerToListenNetworkErrorsOnSynchronizer() {
        if (uploadSynchronizerNetworkErrorObserver != null) {
            return
        }
        // One-shot listener: after reporting an error it removes itself, so a single failure is
        // reported once.
        uploadSynchronizerNetworkErrorObserver = NetworkErrorObserver {
            notifyError()
            unregisterToListenNetworkErrorsOnSynchronizer()
        }
        uploadsSynchronizer.register(uploadSynchronizerNetworkErrorObserver)
    }

    private fun unregisterToListenNetworkErrorsOnSynchronizer() {
        if (uploadSynchronizerNetworkErrorObserver == null) {
            return
        }
        uploadsSynchronizer.unregister(uploadSynchronizerNetworkErrorObserver)
        uploadSynchronizerNetworkErrorObserver = null
    }

    private fun initializeObservers() {
        taskListRepositoryObserver = object : RepositoryObserver {
            // Reports changes for this project's server id, for the ALL_IDS broadcast, or for any
            // id while the project is outdated.
            override fun isReportable(projectServerId: Long): Boolean {
                return projectServerId == project!!.serverId
                        || projectServerId == Observable.ALL_IDS
                        || project!!.isOutdated(idsCache)
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
        taskRepositoryObserver = object : RepositoryObserver {

            // The id is treated as a task server id; tasks not stored locally are ignored.
            override fun isReportable(id: Long): Boolean {
                val currentTask = tasksLocalRepository.getTaskByServerId(id)

                if (!currentTask.existsLocally()) {
                    return false
                }

                return currentTask.projectId == project!!.serverId
                        || project!!.isOutdated(idsCache)
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
        peopleRepositoryObserver = object : RepositoryObserver {
            // Reports a change when the person's id matches the userId of any task list in this
            // project, or for any id while the project is outdated.
            override fun isReportable(id: Long): Boolean {
                val fullTasklistsByProjectId = taskListsLocalRepository.getFullTasklistsByProjectId(project!!.serverId)
                fullTasklistsByProjectId.find { it.userId == id }?.let {
                    return true
                }
                return project!!.isOutdated(idsCache)
            }

            override fun onDataChange() {
                loadDataIfNotRefreshing()
            }
        }
    }

    private fun observeLocalRepositories() {
        taskListsLocalRepository.register(taskListRepositoryObserver)
        tasksLocalRepository.register(taskRepositoryObserver)
        peopleLocalRepository.register(peopleRepositoryObserver)
    }

    // The outdated check runs before loadLocalData because that call replaces project. For
    // example, if the old project is outdated, the observer gets fresh local data, then
    // onLoadStarted, then a server refresh.
    private fun loadDataIfNotRefreshing() {
        if (isRefreshing.get()) {
            return
        }

        unregisterToListenNetworkErrorsOnSynchronizer()

        val isProjectOutdated = project!!.isOutdated(idsCache)
        loadLocalData()

        if (!isProjectOutdated) {
            return
        }

        notifyLoadStarted()
        refreshDataOnSecondaryThread()
    }

    // If the project no longer exists locally nothing is posted, so the observer keeps its
    // previous result.
    private fun loadLocalData() {
        project = projectsLocalRepository.getProjectByLocalId(projectId)
        if (!project!!.existsLocally()) {
            return
        }

        val resultTasklists = getExistingTasklists(project!!)
        notifyData(resultTasklists)
    }

    // Each full task list is rebuilt with every task replaced by a copy carrying its assigned
    // users and tags.
    private fun getExistingTasklists(project: Project): List<Tasklist> {
        return taskListsLocalRepository.getFullTasklistsByProjectId(project.serverId)
                .map {
                    val tasklistTasks = it.tasks.map { getTaskWithAssignedUsersAndTags(it) }
                    TaskListMapper.map(it, tasklistTasks)
                }
    }

    // Tags are looked up locally by the task's tag ids; assigned users come from
    // GetAssignedUsersLogic.
    private fun getTaskWithAssignedUsersAndTags(task: Task): Task {
        val tasksTags = mutableListOf<Tag>()
        val assignedUsers = getAssignedUsersLogic.execute(task)
        tasksTags.addAll(tagsLocalRepository.getTagsByTagIds(task.getTagIds().toList()))
        return TaskMapper.map(task, assignedUsers, tasksTags)
    }

    private fun notifyLoadStarted() {
        postExecutionThread.post {
            observer?.onLoadStarted()
        }
    }

    private fun notifyData(resultTasklists: List<Tasklist>) {
        postExecutionThread.post {
            observer?.onResultProduced(resultTasklists)
        }
    }

    private fun notifyLoadFinished() {
        postExecutionThread.post {
            observer?.onCompleted()
        }
    }

    private fun notifyError() {
        postExecutionThread.post {
            observer?.onError()
        }
    }

    // Invalidates the four server repositories before rerunning, so the following refresh does not
    // reuse their previous state.
    fun forceRefresh() {
        taskListsServerRepository.invalidate()
        tasksServerRepository.invalidate()
        peopleServerRepository.invalidate()
        usersServerRepository.invalidate()
        priorityJobExecutor.execute(this)
    }
}
