/*
 * Builds a new user's first organization on a background thread: it maps the on-boarding answers
 * to an organization, saves it locally and on the server, creates a project through
 * CreateWorkspaceLogic, then creates up to three initial tasks. Progress goes to the callback as
 * step numbers 0 to 3 on the post-execution thread. Step 3 and onWorkspaceCreated do not come from
 * run but from observers registered at construction on the task-list and task local repositories;
 * each fires on its first data change and then unregisters. execute must come first because run
 * reads the fields it sets.
 */
package com.mivarix.domain.usecases.organizations

import com.mivarix.data.storage.Observable
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository
import com.mivarix.data.storage.organizations.OrganizationsMapper
import com.mivarix.data.storage.organizations.OrganizationsServerRepository
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository
import com.mivarix.data.storage.tasks.TaskMapper
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.data.storage.workspaces.ProjectMapper
import com.mivarix.domain.entities.OnBoardingInfo
import com.mivarix.domain.entities.Organization
import com.mivarix.domain.entities.Project
import com.mivarix.domain.error.QuotaException
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.domain.usecases.projects.CreateWorkspaceLogic
import com.mivarix.domain.usecases.tasks.CreateTaskLogic
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.presentation.startup.UpdateManager
import com.mivarix.utils.LogManager

import javax.inject.Inject

class CreateFirstOrganizationUseCase @Inject
constructor(private val updateManager: UpdateManager,
            private val organizationsLocalRepository: OrganizationsLocalRepository,
            private val organizationsServerRepository: OrganizationsServerRepository,
            private val createWorkspaceLogic: CreateWorkspaceLogic,
            private val createTaskLogic: CreateTaskLogic,
            private val threadExecutor: ThreadExecutor,
            taskListsLocalRepository: TaskListsLocalRepository,
            tasksLocalRepository: TasksLocalRepository,
            private val trackingManager: TrackingManager,
            private val postExecutionThread: PostExecutionThread) : Runnable {

    private var onBoardingInfo: OnBoardingInfo? = null

    private var callback: Callback? = null

    // Observers are registered when the instance is built, before execute, and isReportable
    // returns true for every id, so the first change to either repository triggers them whether or
    // not run made it.
    init {
        observeRepositories(taskListsLocalRepository, tasksLocalRepository)
    }

    private fun observeRepositories(taskListsLocalRepository: TaskListsLocalRepository, tasksLocalRepository: TasksLocalRepository) {
        taskListsLocalRepository.register(object : Observable.RepositoryObserver {
            override fun isReportable(id: Long): Boolean {
                return true
            }

            // Posts STEP_TASK_LIST_CREATED once, then unregisters so later task-list changes are
            // not reported again.
            override fun onDataChange() {
                postFinishedStep(STEP_TASK_LIST_CREATED)
                taskListsLocalRepository.unregister(this)
            }
        })

        tasksLocalRepository.register(object : Observable.RepositoryObserver {
            override fun isReportable(id: Long): Boolean {
                return true
            }

            // The first task change is taken as the end of setup; unregistering keeps
            // onWorkspaceCreated to one call per instance.
            override fun onDataChange() {
                postWorkspaceCreated()

                tasksLocalRepository.unregister(this)
            }
        })
    }

    fun execute(onBoardingInfo: OnBoardingInfo, callback: Callback) {
        this.onBoardingInfo = onBoardingInfo
        this.callback = callback
        threadExecutor.execute(this)
    }

    override fun run() {
        updateManager.skipUpdate()
        postFinishedStep(STEP_START)

        // createOrganization sits outside the try, so only project and task creation are covered
        // by the QuotaException handler.
        val organization = createOrganization()
        postFinishedStep(STEP_ORGANIZATION_CREATED)
        try {
            val project = createProject(organization)
            postFinishedStep(STEP_PROJECT_CREATED)

            createTasks(project)
        } catch (e: QuotaException) {
            // After a quota failure no further step is posted and the callback is not told; the
            // error is only logged.
            LogManager.error(this, "CreateFirstOrganizationUseCase", "QuotaException", e)
        }

    }

    private fun createOrganization(): Organization {
        val organization = OrganizationsMapper.map(onBoardingInfo)
        val created = organizationsLocalRepository.createOrganization(organization)
        organizationsServerRepository.createOrganization(created)
        // The local result goes to the server before this check, so a null result from the local
        // create throws only after the server call.
        return created!!
    }

    @Throws(QuotaException::class)
    private fun createProject(organization: Organization): Project {
        val project = ProjectMapper.map(onBoardingInfo!!, organization)

        return createWorkspaceLogic.execute(project)
    }

    private fun createTasks(project: Project) {
        // Tasks are created in the order third, second, first, so the first task name is created
        // last.
        for (taskName in listOf(
                onBoardingInfo!!.thirdTaskName,
                onBoardingInfo!!.secondTaskName,
                onBoardingInfo!!.firstTaskName)) {
            createSingleInitialTask(project, taskName)
        }
    }

    private fun createSingleInitialTask(project: Project, name: String?) {
        // Null or empty names are skipped; if all three are blank this use case creates no task,
        // and the tasks observer is not triggered by it.
        name ?: return
        if (name.isEmpty()) return
        val task = TaskMapper.map(name, project)

        createTaskLogic.createInitialTask(task)
    }

    private fun postFinishedStep(step: Int) {
        postExecutionThread.post {
            // callback is read when the posted block runs; an observer post made before execute
            // finds it null and is dropped.
            callback?.onFinishedStep(step)
        }
    }

    private fun postWorkspaceCreated() {
        postExecutionThread.post {
            callback?.onWorkspaceCreated()
        }
    }

    interface Callback {
        fun onFinishedStep(step: Int)
        fun onWorkspaceCreated()
    }

    companion object {
        /**
         * Values passed to onFinishedStep: 0 to 2 are posted by run, 3 by the task-list observer.
         */
        private const val STEP_START = 0
        private const val STEP_ORGANIZATION_CREATED = 1
        private const val STEP_PROJECT_CREATED = 2
        private const val STEP_TASK_LIST_CREATED = 3
    }
}
