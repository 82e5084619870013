/*
 * Throttles server downloads of task lists and forwards task list edits to the upload queue. Each
 * download path stores an expiry time five minutes ahead, and a later call for the same key skips
 * the downloader until that time has passed. invalidate clears every record, so the next call of
 * each kind downloads again. Fetching by project also stamps the server id of each returned list,
 * so a getTasklistsByServerId call for one of them soon after is skipped. The deferred methods
 * wrap the same checks in Runnables, and the two edit methods build offline commands and run them
 * at once without touching any expiry.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.downloads.TasklistDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.CreateTaskListOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.EditTaskListNameOfflineCommand;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TaskListsSynchronizer implements TaskListsServerRepository {

    /**
     * Expiry time in epoch millis per task list server id; an absent id reads as 0, so it always
     * counts as expired.
     */
    private final LongSparseArray<Long> validTimesByTaskListId;
    private final LongSparseArray<Long> validTimesByProjectId;

    private long validTime;

    /**
     * True only while getTasklists is downloading, so another getTasklists call made before that
     * download returns does nothing.
     */
    private boolean processing;
    private final TasklistDownloader downloader;

    /**
     * 300,000 ms, so a download at t=1,000,000 stores 1,300,000; calls up to and including
     * t=1,300,000 skip, because expiry needs validUntil strictly below the current time.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000 ; // 5 minutes

    @Inject
    public TaskListsSynchronizer(TasklistDownloader downloader)
    {

        this.downloader = downloader;

        validTimesByTaskListId = new LongSparseArray<>();
        validTimesByProjectId  = new LongSparseArray<>();
        validTime              = 0;
    }

    @Override
    public void invalidate()
    {
        validTimesByTaskListId.clear();
        validTimesByProjectId.clear();
        validTime = 0;
    }

    @Override
    public void getTasklistsByProjectId(long projectId)
    {
        long validUntil = validTimesByProjectId.get(projectId, 0L);
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validUntil < currentTime)
        {
            List<Tasklist> taskLists = downloader.getTaskLists(projectId);
            // The window starts from the time read before the download, so a slow download
            // shortens it. If the downloader throws, nothing is stored and the next call retries.
            final long newValidUntil = currentTime + VALID_PERIOD_IN_MILLIS;
            validTimesByProjectId.put(projectId, newValidUntil);

            for (Tasklist taskList : taskLists)
            {
                validTimesByTaskListId.put(taskList.getServerId(), newValidUntil);
            }
        }
    }

    @Override
    public void getTasklistsByServerId(long id)
    {
        long validUntil = validTimesByTaskListId.get(id, 0L);
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validUntil < currentTime)
        {
            downloader.getTasksListByServerId(id);
            validTimesByTaskListId.put(id, currentTime + VALID_PERIOD_IN_MILLIS);
        }
    }

    @Override
    public void getTasklists()
    {
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (!processing && validTime < currentTime)
        {
            processing = true;
            try
            {
                downloader.getTaskLists();

                // Reached only when the download returns normally; after an exception the finally
                // block still clears processing, so the next call retries.
                validTime = (currentTime + VALID_PERIOD_IN_MILLIS);
            } finally
            {
                processing = false;
            }
        }
    }

    @Override
    public Runnable getDeferredTasklits()
    {
        // The expiry check runs when run is called, not when this Runnable is built.
        return new Runnable()
        {
            @Override
            public void run()
            {
                getTasklists();
            }
        };
    }

    @Override
    public Runnable getDeferredTasklistsByServerId(final long tasklistId)
    {
        return new Runnable()
        {
            @Override
            public void run()
            {
                getTasklistsByServerId(tasklistId);
            }
        };
    }

    @Override
    public void editTaskListName(Tasklist tasklist)
    {
        final EditTaskListNameOfflineCommand command = new EditTaskListNameOfflineCommand((tasklist));
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void createTaskList(Tasklist taskList) {
        final CreateTaskListOfflineCommand command = new CreateTaskListOfflineCommand(taskList);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }
}
