/*
 * Throttles server downloads of tasks and routes task edits to the upload queue. Four expiry
 * records, per task id, per project, per task list for archived tasks, and one for my tasks, each
 * hold a time one minute ahead. A call skips the downloader until its record's time has passed,
 * and invalidate resets them all. Downloads of open tasks by project and of my tasks also stamp
 * each returned task id, so getTaskDetails for those tasks is skipped in the same window. Most
 * edits wrap the task in an offline command and run it through the uploads service at once, while
 * the date and solved-status changes go straight to the downloader.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.downloads.TasksDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.AssignTaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.ChangeTaskDescriptionOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.ChangeTaskFollowersOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.ChangeTaskTagsOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.ChangeTaskTitleOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.CreateInitialTaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.CreateTaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.DeleteTaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.MoveTaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.UnassignTaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.UpdateTaskUrgencyOfflineCommand;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TasksSynchronizer implements TasksServerRepository {

    /**
     * Expiry per task server id. getTaskDetails reads it, and the project and my-tasks downloads
     * also write it.
     */
    private final LongSparseArray<Long> validTimesByTaskId;
    private final LongSparseArray<Long> validTimesByProjectId;
    /**
     * Keyed by task list id, a key space kept apart from validTimesByProjectId, so the two kinds
     * of id never share an entry.
     */
    private final LongSparseArray<Long> validTimesByTasklistIdForArchived;

    private final TasksDownloader downloader;

    /**
     * 60,000 ms: a call at t=500,000 stores 560,000, so calls up to and including 560,000 skip,
     * and a call at 560,001 downloads again.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 1 * 60 * 1000;
    /**
     * Default for unknown keys and the reset value. Any current epoch time is above 0, so an
     * unknown or reset key always downloads.
     */
    private static final long INITIAL_TIME = 0;

    /**
     * Single expiry for getMyTasks, not keyed by userId.
     */
    private long myTasksValidTime;

    @Inject
    public TasksSynchronizer(TasksDownloader downloader)
    {
        this.downloader = downloader;

        validTimesByTaskId               = new LongSparseArray<Long>();
        validTimesByProjectId            = new LongSparseArray<Long>();
        validTimesByTasklistIdForArchived = new LongSparseArray<Long>();


        myTasksValidTime = INITIAL_TIME;
    }

    @Override
    public void invalidate()
    {
        validTimesByTaskId.clear();
        validTimesByProjectId.clear();
        validTimesByTasklistIdForArchived.clear();
        myTasksValidTime = INITIAL_TIME;

    }

    @Override
    public void getTaskDetails(long taskId)
    {
        long validUntil = validTimesByTaskId.get(taskId, INITIAL_TIME);
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validUntil < currentTime)
        {
            // If the download throws, the put below is skipped and the next call retries.
            downloader.getTask(taskId);
            validTimesByTaskId.put(taskId, currentTime + VALID_PERIOD_IN_MILLIS);
        }
    }

    //Returns a runnable that fetches the task details when run.
    @Override
    public Runnable getDeferredTaskDetails(final long id)
    {
        return new Runnable()
        {
            @Override
            public void run()
            {
                getTaskDetails(id);
            }
        };
    }

    @Override
    public void getOpenTasksByProjectId(long projectId)
    {
        long validUntil = validTimesByProjectId.get(projectId, INITIAL_TIME);
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validUntil < currentTime)
        {
            List<Task> tasks = downloader.getOpenTasksByProjectId(projectId);
            // Computed from the time read before the download, so the time spent downloading comes
            // out of the window.
            final long newValidUntil = currentTime + VALID_PERIOD_IN_MILLIS;
            validTimesByProjectId.put(projectId, newValidUntil);
            for (Task task : tasks)
            {
                // Gives each downloaded task the project's window, so a getTaskDetails call for it
                // right after this skips a separate fetch.
                validTimesByTaskId.put(task.getServerId(), newValidUntil);
            }
        }
    }

    @Override
    public void getMyTasks(long userId)
    {
        List<Task> tasks;

        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (myTasksValidTime < currentTime)
        {
            tasks = downloader.getMyTasks(userId);
            // Set before the loop so that the tasks share this expiry. If the download throws, the
            // old value stays and the next call retries.
            myTasksValidTime = currentTime + VALID_PERIOD_IN_MILLIS;

            for(Task task : tasks)
            {
                validTimesByTaskId.put(task.getServerId(), myTasksValidTime);
            }
        }
    }

    @Override
    public void getArchivedTasksByTasklistId(long tasklistId)
    {
        long validUntil = validTimesByTasklistIdForArchived.get(tasklistId, INITIAL_TIME);
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validUntil < currentTime)
        {
            downloader.getArchivedTasksByTaskListId(tasklistId);
            validTimesByTasklistIdForArchived.put(tasklistId, currentTime + VALID_PERIOD_IN_MILLIS);
        }
    }

    @Override
    public void requireSynchronize()
    {
        // Runs the upload service's synchronize job at once, with no command and no change to any
        // expiry.
        UploadsService.INSTANCE.createSynchronizeJob().runImmediately();
    }

    @Override
    public void changeTitle(Task task)
    {
        final ChangeTaskTitleOfflineCommand command = new ChangeTaskTitleOfflineCommand(task);
        // Edit commands change no expiry here, so getTaskDetails for the same task still skips
        // until its current window ends.
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void changeDescription(Task task)
    {
        final ChangeTaskDescriptionOfflineCommand command = new ChangeTaskDescriptionOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void deleteTask(Task task)
    {
        final DeleteTaskOfflineCommand command = new DeleteTaskOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void unassignTask(Task task)
    {
        final UnassignTaskOfflineCommand command = new UnassignTaskOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void assignTask(Task task)
    {
        final AssignTaskOfflineCommand command = new AssignTaskOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void changeTaskTags(Task task)
    {
        final ChangeTaskTagsOfflineCommand command = new ChangeTaskTagsOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void updateTaskUrgency(Task task)
    {
        final UpdateTaskUrgencyOfflineCommand command = new UpdateTaskUrgencyOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void createTask(Task task) {
        final CreateTaskOfflineCommand command = new CreateTaskOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();

    }

    @Override
    public void changeFollowers(Item item)
    {
        // The cast throws ClassCastException for any Item that is not a Task.
        Task task = (Task) item;

        final ChangeTaskFollowersOfflineCommand command = new ChangeTaskFollowersOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();

    }

    @Override
    public void moveTask(Task task)
    {
        final MoveTaskOfflineCommand command = new MoveTaskOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void createInitialTask(Task task)
    {
        final CreateInitialTaskOfflineCommand command = new CreateInitialTaskOfflineCommand(task);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void getItem(long id) {
        // Goes through the same expiry check as getTaskDetails.
        getTaskDetails(id);
    }

    @Override
    public void changeTaskStartAndDueDate(Task task, boolean isCompleted, boolean isComplete) {
        // Calls the downloader directly, going around both the expiry maps and the upload queue.
        downloader.changeTaskStartAndDueDate(task, isCompleted, isComplete);
    }

    @Override
    public void setSolvedStatus(Task task, boolean resolved) {
        // Like the date change, this goes to the downloader without using the upload queue or any
        // expiry.
        downloader.changeTaskSolvedStatus(task, resolved);
    }
}
