/*
 * Drives the task details screen by relaying between a fragment and a set of task use cases.
 * onResume registers a lazily built observer for the task's details, and onPause unregisters it.
 * Each result stores the task's project and maps the details into a header, comments and users for
 * the fragment. User actions go to use cases keyed by localTaskId, which setTaskId must set before
 * onResume. Solving and date changes may first ask for confirmation through a callback; the
 * fragment shows a dialog, and the confirm or cancel methods finish the change.
 */
package com.mivarix.presentation.tasks

import com.google.android.material.snackbar.Snackbar
import com.mivarix.R
import com.mivarix.domain.entities.AttachedFilesList
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.entities.File
import com.mivarix.domain.entities.Project
import com.mivarix.domain.entities.TargetType
import com.mivarix.domain.entities.TaskDetails
import com.mivarix.domain.usecases.comments.CheckAvailableCommentOperationsUseCase
import com.mivarix.domain.usecases.comments.CreateCommentUseCase
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase
import com.mivarix.domain.usecases.tasks.ChangeSolvedStatusTaskUseCase
import com.mivarix.domain.usecases.tasks.ChangeStartAndDueDateUseCase
import com.mivarix.domain.usecases.tasks.ChangeSubtaskCheckStatusUseCase
import com.mivarix.domain.usecases.tasks.ChangeTagsUseCase
import com.mivarix.domain.usecases.tasks.DisableTaskUrgencyUseCase
import com.mivarix.domain.usecases.tasks.EnableTaskUrgencyUseCase
import com.mivarix.domain.usecases.tasks.GetTaskDetailsUseCase
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.ResolveSubtaskEvent
import com.mivarix.instrumentation.analytics.event.legacy.ResolveTaskEvent
import com.mivarix.instrumentation.analytics.event.legacy.UnresolveSubtaskEvent
import com.mivarix.instrumentation.analytics.event.legacy.UnresolveTaskEvent
import com.mivarix.navigation.NavigationDestiny
import com.mivarix.navigation.Navigator
import com.mivarix.presentation.BasePresenter
import com.mivarix.presentation.comments.CommentMVO
import com.mivarix.presentation.comments.CommentsMapper
import com.mivarix.presentation.comments.TextCommentMVO
import com.mivarix.presentation.followers.FollowersArguments
import com.mivarix.presentation.followers.ItemType
import com.mivarix.presentation.tags.TagMVO
import com.mivarix.presentation.users.UserMVO
import com.mivarix.presentation.users.UserMapper

import javax.inject.Inject

/**
 * Every collaborator comes in through the constructor, including the fragment itself, which is
 * held directly and checked with isReady before most rendering.
 */
class TaskDetailsPresenter @Inject constructor(
    private val fragment: TaskDetailsFragment,
    private val navigator: Navigator,
    private val trackingManager: TrackingManager,
    private val changeSolvedStatusTaskUseCase: ChangeSolvedStatusTaskUseCase,
    private val changeSubtaskCheckStatusUseCase: ChangeSubtaskCheckStatusUseCase,
    private val changeStartAndDueDateUseCase: ChangeStartAndDueDateUseCase,
    private val enableTaskUrgencyUseCase: EnableTaskUrgencyUseCase,
    private val disableTaskUrgencyUseCase: DisableTaskUrgencyUseCase,
    private val assignTaskUseCase: AssignTaskUseCase,
    private val unassignTaskUseCase: UnassignTaskUseCase,
    private val getTaskDetailsUseCase: GetTaskDetailsUseCase,
    private val changeTagsUseCase: ChangeTagsUseCase,
    private val createCommentUseCase: CreateCommentUseCase,
    private val checkAvailableCommentOperationsUseCase: CheckAvailableCommentOperationsUseCase,
    private val getMeIsExternalUseCase: GetMeIsExternalUseCase
) : BasePresenter() {

    /**
     * Stays 0 until setTaskId runs, and every use case call below passes it, so setTaskId must
     * come first.
     */
    private var localTaskId: Long = 0
    /**
     * Null until the first loaded result arrives; every project!! below throws if its method runs
     * before that.
     */
    private var project: Project? = null
    /**
     * Built once and reused on later resumes, until destroy clears it.
     */
    private var getTaskDetailsObserver: GetTaskDetailsUseCase.InteractorObserver? = null

    fun setTaskId(taskId: Long){
        localTaskId = taskId
    }

    fun onResume(){
        // The status control stays disabled until a result has been rendered, when it is enabled
        // again.
        fragment.enableChangeTaskStatus(false)
        if(getTaskDetailsObserver == null){
            getTaskDetailsObserver = object: GetTaskDetailsUseCase.InteractorObserver{
                override fun onLoadStarted() {
                    // Callbacks can arrive while the fragment is not ready; they are then dropped
                    // without rendering.
                    if (fragment.isReady()) {
                        fragment.renderLoadInitiatedStatus()
                    }
                }

                override fun onResultProduced(taskDetails: TaskDetails) {
                    if (fragment.isReady()) {
                        // Stored before mapping, because the header mapping reads project!!.id on
                        // the next lines.
                        project = taskDetails.project
                        val comments = CommentsMapper.map(taskDetails)
                        val taskHeader = TaskDetailsMapper.mapToTaskHeader(taskDetails, project!!.id)
                        val users = UserMapper.mapFromDTO(taskDetails.usersInTheProject)
                        // The same users are mapped twice: as a list, and keyed by username.
                        val userByUsernames = UserMapper.mapWithUsernameKey(taskDetails.usersInTheProject)
                        fragment.renderData(taskDetails, taskHeader, comments, users, userByUsernames)
                        fragment.enableChangeTaskStatus(true)
                    }
                }

                override fun onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus()
                    }
                }

                override fun onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus()
                    }
                }

                override fun onTaskWasDeleted() {
                    if (fragment.isReady()) {
                        fragment.renderTaskWasDeteled()
                    }
                }
            }
        }

        // Registration happens on every resume and pairs with the unregister in onPause.
        getTaskDetailsUseCase.register(localTaskId, getTaskDetailsObserver!!)
    }

    fun onPause(){
        getTaskDetailsUseCase.unregister()
    }

    fun onAssignUsers(users: List<UserMVO>) {
        // An empty selection is sent as an unassign rather than as an assign with no ids.
        if (users.isNotEmpty()) {
            val userIds = getAssignedUserIds(users)
            assignTaskUseCase.execute(localTaskId, userIds)
        } else
            unassignTaskUseCase.execute(localTaskId)
    }

    fun onAddTags(tags: List<TagMVO>) {
        // Only the ids are sent, in list order, so the given list becomes the task's tag set.
        val ids = tags.map { it.id }

        changeTagsUseCase.execute(localTaskId, ids)
    }

    /**
     * Copies ids into a primitive array in list order; users with ids 7 and 9 give [7, 9].
     */
    private fun getAssignedUserIds(users: List<UserMVO>): LongArray {
        val userIds = LongArray(users.size)

        for (i in 0 until users.size) {
            userIds[i] = users[i].id
        }

        return userIds
    }

    fun onRefresh() {
        // The fresh details reach the screen through the registered observer, not through a return
        // value.
        getTaskDetailsUseCase.forceRefresh()
    }

    fun createComment(comment: Comment, attachedFilesList: AttachedFilesList) {
        // Files are rebuilt first so they carry the current project and task target.
        val filesList = updateFiles(attachedFilesList)
        createCommentUseCase.execute(project!!, localTaskId, TargetType.TASK, comment, filesList)
    }

    // Rebuilds the attached files so they belong to the current project and target a task
    private fun updateFiles(attachedFiles: AttachedFilesList): AttachedFilesList {
        // Each file keeps only its url and name; the project id, backend and target type are set
        // here.
        val filesList = AttachedFilesList(attachedFiles.size)
        for (file in attachedFiles) {
            filesList.add(File.Builder()
                    .setProjectId(project!!.id)
                    .setFileUrl(file.fileUrl)
                    .setName(file.name)
                    .setBackend("mivarix")
                    .setTargetType(TargetType.TASK)
                    .build())
        }
        return filesList
    }

    // External users are not allowed to change the solved status
    fun trySolveTask(solved: Boolean) {
        // The answer comes back asynchronously in the lambda, keyed by the project's organization.
        getMeIsExternalUseCase.execute(project!!.organizationId) { isExternal ->
            if (isExternal) {
                // An answer arriving once the view is gone is dropped, as requireView would throw.
                if (fragment.view == null) return@execute
                // No status change is sent for an external user; the control is shown in its
                // previous state and a snackbar explains why.
                fragment.renderSolvedStatus(!solved)
                Snackbar.make(fragment.requireView(), R.string.externals_cant_perform_this_operation, Snackbar.LENGTH_LONG)
                    .apply {
                        // Darkens the snackbar background with a semi-transparent color.
                        view.setBackgroundColor(fragment.resources.getColor(R.color.black_opacity_66))
                    }.show()
            } else {
                // Null means no confirmation has been given yet, so the use case may ask for it
                // through the callback.
                solveTask(solved, null)
            }
        }
    }

    fun confirmSolveTask(solved: Boolean) {
        // Called after the user accepts the dependencies warning; passing true lets the use case
        // go ahead.
        solveTask(solved, true)
    }

    fun cancelSolveTask() {
        // Called when the dependencies warning is dismissed; the use case restores the task's
        // earlier state.
        changeSolvedStatusTaskUseCase.revertTaskToOriginalState()
    }

    private fun solveTask(solved: Boolean, userAgreedOnSolveTask: Boolean? = null) {
        if (solved) {
            // An event is sent on each call, both for the first attempt and again for the
            // confirmed retry.
            trackingManager.sendEvent(ResolveTaskEvent())
        } else {
            trackingManager.sendEvent(UnresolveTaskEvent())
        }

        changeSolvedStatusTaskUseCase.execute(localTaskId, solved, userAgreedOnSolveTask, object : ChangeSolvedStatusTaskUseCase.Callback {
            override fun onRequiredUserIntentConfirmation() {
                // The dialog receives the requested status, so its confirm or cancel can call
                // confirmSolveTask or cancelSolveTask.
                fragment.showWarningSolvingWithDependenciesDialog(solved)
            }
        }
        )
    }

    fun changeSubtaskSolvedStatus(id: Long, isResolved: Boolean) {
        // The subtask id is the one shown in the list; the event is sent after the request has
        // been started.
        changeSubtaskCheckStatusUseCase.execute(id, isResolved)

        if (isResolved) {
            trackingManager.sendEvent(ResolveSubtaskEvent())
        } else {
            trackingManager.sendEvent(UnresolveSubtaskEvent())
        }
    }

    //region Dates

    fun tryToChangeStartAndDueDateIgnoringDependentDates(taskStartAndDueDateMVO: TaskStartAndDueDateMVO) {
        // No confirmation flag is passed, so the use case may request one and show the
        // dependent-dates dialog.
        changeStartAndDueDate(taskStartAndDueDateMVO)
    }

    fun confirmChangeStartAndDueDateMovingDependentDates(taskStartAndDueDateMVO: TaskStartAndDueDateMVO) {
        // True tells the use case to move dependent tasks' dates along with this one.
        changeStartAndDueDate(taskStartAndDueDateMVO, true)
    }

    fun confirmChangeStartAndDueDateIgnoringDependentDates(taskStartAndDueDateMVO: TaskStartAndDueDateMVO) {
        // False keeps dependent tasks' dates as they are.
        changeStartAndDueDate(taskStartAndDueDateMVO, false)
    }

    fun cancelChangeStartAndDueDate() {
        // The use case restores the task's dates from before the attempt.
        changeStartAndDueDateUseCase.revertTaskToOriginalDates()
    }

    private fun changeStartAndDueDate(newTaskStartAndDueDateMVO: TaskStartAndDueDateMVO, userConfirmationMoveDependant: Boolean? = null) {
        // The view model is mapped to the domain form before it is sent.
        val taskStartAndDueDate = TaskDetailsMapper.map(newTaskStartAndDueDateMVO)

        changeStartAndDueDateUseCase.execute(localTaskId, taskStartAndDueDate, userConfirmationMoveDependant, object : ChangeStartAndDueDateUseCase.Callback {
            override fun onRequiredRefreshDependencies() {
                // Reloads the details when the use case reports that dependent tasks changed.
                onRefresh()
            }

            override fun onRequiredUserIntentConfirmation() {
                // The dialog gets the requested dates so it can pass them back to one of the
                // confirm methods.
                fragment.showWarningMovingDateDependenciesDialog(newTaskStartAndDueDateMVO)
            }
        }
        )
    }

    //endregion

    fun changeUrgency(urgency: Boolean) {
        if (urgency) {
            enableTaskUrgencyUseCase.execute(localTaskId)
        } else {
            disableTaskUrgencyUseCase.execute(localTaskId)
        }
    }

    fun onCommentClick(comment: CommentMVO) {
        // Only text comments open a menu; taps on any other comment type are ignored.
        if (comment !is TextCommentMVO) {
            return
        }

        val mappedComment = CommentsMapper.map(comment)
        // The use case decides what the user may do; only the two outcomes below have handlers.
        // Delete-only access shows the reply and delete menu.
        checkAvailableCommentOperationsUseCase.execute(mappedComment, project!!, object : CheckAvailableCommentOperationsUseCase.Callback{
            override fun onCanDeleteAndEdit() {
                if (fragment.isReady()) {
                    fragment.showEditAndDeleteCommentMenuDialog(comment)
                }
            }

            override fun onCanDelete() {
                if (fragment.isReady()) {
                    fragment.showReplyAndDeleteCommentMenuDialog(comment)
                }
            }
        })
    }

    fun showAddSubtask() {
        fragment.showAddSubtaskDialog()
    }

    fun destroy() {
        // Drops the observer so the next onResume builds a new one.
        getTaskDetailsObserver = null
    }

    fun showMenuSubtaskDialog(subtaskLocalId: Long) {
        // Inside this method, the local val fragment below shadows the property; the !! throws if
        // the fragment has no activity.
        val supportFragmentManager = fragment.activity?.supportFragmentManager
        val fragment = MenuSubtaskDialogFragment.newInstance(subtaskLocalId, project!!.id)
        fragment.show(supportFragmentManager!!, "fragment_menu_subtask")
    }

    fun showSubtasksPaywall() {
        fragment.showSubtasksPaywall()
    }

    fun launchFollowers() {
        // Followers are opened for this task, identified by its id and the TASK item type.
        val args = FollowersArguments.Builder()
            .setId(localTaskId)
            .setType(ItemType.TASK)
            .build()

        // requireActivity throws if the fragment is not attached.
        navigator.navigate(NavigationDestiny.FOLLOWERS, fragment.requireActivity(), args)
    }
}
