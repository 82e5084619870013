/*
 * Builds a sorted list of the current user's tasks and subtasks from local data and delivers it to
 * registered observers. register and forceRefresh queue run on the priority executor. run loads
 * the user once, fills the cache from local repositories and subscribes to their changes, then
 * hands refreshData to the thread executor. refreshData pulls each server repository and rebuilds
 * the cache. Local change events rebuild it too, except while isRefreshing is set. Each observer
 * gets results inline or through PostExecutionThread, as its executionThread asks.
 */
package com.mivarix.domain.usecases.tasks

import androidx.collection.LongSparseArray
import com.mivarix.data.storage.Observable.RepositoryObserver
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.data.storage.tags.TagsServerRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasklists.TaskListsServerRepository
import com.mivarix.data.storage.tasks.SubtasksServerRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.tasks.TasksServerRepository
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository
import com.mivarix.data.storage.workspaces.ProjectsServerRepository
import com.mivarix.domain.PriorityJobExecutor
import com.mivarix.domain.entities.Me
import com.mivarix.domain.entities.Subtask
import com.mivarix.domain.entities.Task
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class GetMyTasksUseCase(private val meLocalRepository: MeLocalRepository, private val subtasksLocalRepository: SubtasksLocalRepository,
                        private val subtasksServerRepository: SubtasksServerRepository, private val tasksLocalRepository: TasksLocalRepository,
                        private val tasksServerRepository: TasksServerRepository, private val projectsLocalRepository: ProjectsLocalRepository,
                        private val projectsServerRepository: ProjectsServerRepository, private val tasklistsLocalRepository: TaskListsLocalRepository,
                        private val tasklistsServerRepository: TaskListsServerRepository, private val tagsLocalRepository: TagsLocalRepository,
                        private val tagsServerRepository: TagsServerRepository, private val priorityJobExecutor: PriorityJobExecutor,
                        private val threadExecutor: ThreadExecutor, private val postExecutionThread: PostExecutionThread) : Runnable {

    /**
     * One listener's callbacks; runOnThread reads executionThread on every delivery to choose the
     * thread.
     */
    interface InteractorObserver {

        enum class ExecutionThread {
            OTHER_THREAD,
            MAIN_THREAD
        }

        val executionThread: ExecutionThread

        fun onCompleted()

        /**
         * The list passed is myTasksCache itself, so its contents change whenever the cache is
         * cleared or rebuilt later.
         */
        fun onResultProduced(tasks: List<MyTask>)

        fun onError()
    }

    /**
     * Set once the user has been loaded; getMe resets it on failure so a later run tries again.
     */
    private val isInitialized = AtomicBoolean(false)
    /**
     * Lets initialize subscribe the four repository observers once and unregister detach them
     * once.
     */
    private val isRegistered = AtomicBoolean(false)
    /**
     * True while refreshData is fetching from the servers; change events arriving then are
     * dropped.
     */
    private val isRefreshing = AtomicBoolean(false)
    /**
     * Registering again with the same key replaces the earlier observer.
     */
    private val observers = ConcurrentHashMap<Any, InteractorObserver>()
    private var me: Me? = null
    /**
     * Starts true and is cleared only by notifyLoadFinished, so getMyTasks returns null until a
     * server refresh completes; notifyError sets it again.
     */
    private var error = true
    /**
     * Observers iterating the list they were handed see a snapshot, unaffected by later clears and
     * refills.
     */
    private val myTasksCache = CopyOnWriteArrayList<MyTask>()
    private lateinit var subtasksRepositoryObserver: RepositoryObserver
    private  lateinit var projectRepositoryObserver: RepositoryObserver
    private lateinit var taskRepositoryObserver: RepositoryObserver
    private lateinit var tagRepositoryObserver: RepositoryObserver

    init {
        initializeObservers()
    }

    fun getMyTasks(): List<MyTask>? = if (error) null else myTasksCache

    /**
     * All four observers report every id and send any change to loadDataIfNotRefreshing.
     */
    private fun initializeObservers() {
        projectRepositoryObserver = object : RepositoryObserver {
            override fun onDataChange() = loadDataIfNotRefreshing()

            override fun isReportable(id: Long): Boolean = true
        }
        taskRepositoryObserver = object : RepositoryObserver {
            override fun onDataChange() = loadDataIfNotRefreshing()

            override fun isReportable(id: Long): Boolean = true
        }
        subtasksRepositoryObserver = object : RepositoryObserver {
            override fun onDataChange() = loadDataIfNotRefreshing()

            override fun isReportable(id: Long): Boolean = true
        }
        tagRepositoryObserver = object : RepositoryObserver {
            override fun onDataChange() = loadDataIfNotRefreshing()

            override fun isReportable(id: Long): Boolean = true
        }
    }

    /**
     * Events during a refresh are not lost work: refreshData clears the flag and rebuilds from
     * local data itself when it ends.
     */
    private fun loadDataIfNotRefreshing() {
        if (isRefreshing.get()) return
        loadLocalData(true)
    }

    /**
     * Synchronized so a change event and a refresh cannot rebuild the cache at the same time; with
     * invalidate false a non-empty cache is kept, and observers are notified in both cases.
     */
    @Synchronized
    private fun loadLocalData(invalidate: Boolean) {
        if (invalidate || myTasksCache.isEmpty()) {
            myTasksCache.clear()
            // me must already have been set by initialize.
            val tasksForMe = tasksLocalRepository.getMyTasks(me!!.serverId)
            val subtaskForMe = subtasksLocalRepository.getMySubtasks(me!!.serverId)
            // Subtasks are mapped together with their parent tasks, looked up through the
            // subtasks' taskId values.
            val parentTasksForSubtaskForMe: LongSparseArray<Task> = getTasksForSubtasks(subtaskForMe)

            val projectsMap = projectsLocalRepository.projectsMap
            val takslistsMap = tasklistsLocalRepository.takslistsMap
            val tagsMap = tagsLocalRepository.getTagsMap()
            // Tasks are mapped with tags and subtasks without; both land in one list that is then
            // sorted.
            myTasksCache.addAll(MyTaskMapper.fromTasks(tasksForMe, projectsMap, takslistsMap, tagsMap, me!!))
            myTasksCache.addAll(MyTaskMapper.fromSubtasks(subtaskForMe, parentTasksForSubtaskForMe, projectsMap, takslistsMap, me!!))
            sortMyTasks()
        }
        notifyData()
    }

    /**
     * The cache is sorted on an ArrayList copy, then cleared and refilled in MyTaskComparator
     * order.
     */
    private fun sortMyTasks() {
        val listCopy = ArrayList(myTasksCache)
        Collections.sort(listCopy, MyTaskComparator())
        myTasksCache.clear()
        myTasksCache.addAll(listCopy)
    }

    /**
     * Keys are the returned tasks' serverId values; parents the repository does not return are
     * simply absent from the map.
     */
    private fun getTasksForSubtasks(mySubtasks: List<Subtask>): LongSparseArray<Task> {
        val taskIds = ArrayList<Long>(mySubtasks.size)
        mySubtasks.forEach { taskIds.add(it.taskId) }
        val tasks: List<Task> = tasksLocalRepository.getTasks(taskIds)
        val taskSparseArray = LongSparseArray<Task>().apply {
            tasks.forEach { this.put(it.serverId, it) }
        }
        return taskSparseArray
    }

    /**
     * The observer doubles as its own key, so unregister(observer) removes it.
     */
    fun register(observer: InteractorObserver) = register(observer, observer)

    /**
     * Each registration queues run, which starts a server refresh unless one is already running;
     * either way the new observer is in the map when that refresh notifies.
     */
    fun register(key: Any, observer: InteractorObserver) {
        observers.put(key, observer)
        priorityJobExecutor.execute(this)
    }

    /**
     * Any call detaches the repository observers while they are attached, whichever key is
     * removed; the next run attaches them again.
     */
    fun unregister(key: Any) {
        if (isRegistered.get()) {
            projectsLocalRepository.unregister(projectRepositoryObserver)
            tasksLocalRepository.unregister(taskRepositoryObserver)
            subtasksLocalRepository.unregister(subtasksRepositoryObserver)
            tagsLocalRepository.unregister(tagRepositoryObserver)
            isRegistered.set(false)
        }

        observers.remove(key)
    }

    /**
     * The cache stays empty until the next loadLocalData.
     */
    fun invalidateCache() {
        myTasksCache.clear()
        tasksServerRepository.invalidate()
        subtasksServerRepository.invalidate()
        projectsServerRepository.invalidate()
        tasklistsServerRepository.invalidate()
        tagsServerRepository.invalidate()
    }

    /**
     * Invalidation happens on the caller's thread before run is queued, so the following refresh
     * fetches again.
     */
    fun forceRefresh() {
        invalidateCache()
        priorityJobExecutor.execute(this)
    }

    /**
     * Initialization runs synchronously on the priority executor. A missing user makes it throw,
     * and every observer gets onError with no refresh started.
     */
    override fun run() {
        try {
            initialize()
            threadExecutor.execute { refreshData() }
        } catch (e: RepositoryOperationError) {
            notifyError()
        }
    }

    /**
     * The first successful call loads the user and fills the cache without invalidating;
     * subscription is redone after any unregister.
     */
    private fun initialize() {
        if (!isInitialized.getAndSet(true)) {
            me = getMe()
            loadLocalData(false)
        }

        if (!isRegistered.get()) {
            isRegistered.set(true)
            observeLocalRepositories()
        }
    }

    @Throws(RepositoryOperationError::class)
    private fun getMe(): Me {
        // Resets isInitialized before throwing so the next run retries loading the user.
        val localMe= meLocalRepository.me ?: run {
            isInitialized.set(false)
            throw RepositoryOperationError()
        }
        return localMe
    }

    private fun observeLocalRepositories() {
        projectsLocalRepository.register(projectRepositoryObserver)
        tasksLocalRepository.register(taskRepositoryObserver)
        subtasksLocalRepository.register(subtasksRepositoryObserver)
        tagsLocalRepository.register(tagRepositoryObserver)
    }

    /**
     * compareAndSet lets only one refresh run at a time; a call during a running refresh returns
     * at once. The servers are pulled in order: projects, task lists, tasks, subtasks, tags.
     * isRefreshing is cleared before the rebuild so later change events are handled.
     */
    private fun refreshData() {
        try {
            if (isRefreshing.compareAndSet(false, true)) {
                projectsServerRepository.getProjects()
                tasklistsServerRepository.getTasklists()
                tasksServerRepository.getMyTasks(me!!.serverId)
                subtasksServerRepository.getMySubtasks(me!!.serverId)
                tagsServerRepository.getTags()
                isRefreshing.set(false)
                loadLocalData(true)
                notifyLoadFinished()
            }
        } catch (e: RepositoryOperationError) {
            // On failure the cache is still rebuilt from whatever local data exists, then
            // observers get onError and getMyTasks starts returning null.
            isRefreshing.set(false)
            loadLocalData(true)
            notifyError()
        }
    }

    private fun notifyData() {
        observers.values.forEach {
            runOnThread(it.executionThread) { it.onResultProduced(myTasksCache) }
        }
    }

    private fun notifyLoadFinished() {
        error = false
        observers.values.forEach { runOnThread(it.executionThread) { it.onCompleted() } }
    }

    private fun notifyError() {
        error = true
        observers.values.forEach { runOnThread(it.executionThread) { it.onError() } }
    }

    /**
     * OTHER_THREAD runs the callback inline on whichever thread is notifying: priority executor,
     * thread executor or repository callback.
     */
    private fun runOnThread(thread: InteractorObserver.ExecutionThread, runnable: Runnable) {
        when (thread) {
            InteractorObserver.ExecutionThread.OTHER_THREAD -> runnable.run()
            InteractorObserver.ExecutionThread.MAIN_THREAD -> postExecutionThread.post(runnable)
        }
    }
}
