/*
 * Throttles subtask downloads and queues subtask edits. Reads call SubtasksDownloader only when a
 * stored expiry lies before the current time, then set that expiry one minute ahead; getSubtasks
 * keeps one expiry per task id and getMySubtasks keeps a single one. Every write wraps the Subtask
 * in its matching offline command and starts it through the shared UploadsService. invalidate()
 * clears the expiries, so the next reads download again.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.downloads.SubtasksDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.AddSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.AssignSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.DeleteSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.DueOnSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.PromoteSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.RenameSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.SolveSubtaskOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.UnassignSubtaskOfflineCommand;

import java.util.Calendar;

import javax.inject.Inject;

public class SubtasksSynchronizer implements SubtasksServerRepository {

  /**
   * 60 * 1000 = 60000 ms: a fetch for task 7 at time t blocks repeats for task 7 until t + 60000,
   * while other tasks are unaffected.
   */
  private final static long VALID_PERIOD_IN_MILLIS = 60 * 1000;
  private final SubtasksDownloader downloader;
  private final LongSparseArray<Long> validTimesByTaskId;
  /**
   * One expiry covers every assignedId value and starts at 0.
   */
  private long mySubtasksValidTime;

  @Inject
  public SubtasksSynchronizer(SubtasksDownloader downloader) {
    this.downloader = downloader;
    validTimesByTaskId = new LongSparseArray<>();
  }

  @Override
  public void invalidate() {
    validTimesByTaskId.clear();
    mySubtasksValidTime = 0;
  }

  @Override
  public void getMySubtasks(long assignedId) {
    long now = Calendar.getInstance().getTimeInMillis();
    // assignedId is not part of the check: after getMySubtasks(1) at t, a call to getMySubtasks(2)
    // at t + 30000 downloads nothing.
    if (mySubtasksValidTime < now) {
      downloader.getMySubtasks(assignedId);
      mySubtasksValidTime = now + VALID_PERIOD_IN_MILLIS;
    }
  }

  @Override
  public void getSubtasks(long taskId) {
    // Missing ids read as 0L, so a task's first request always downloads.
    long validTimeForTask = validTimesByTaskId.get(taskId, 0L);
    long now = Calendar.getInstance().getTimeInMillis();
    if (validTimeForTask < now) {
      downloader.getSubtasks(taskId);
      validTimesByTaskId.put(taskId, now + VALID_PERIOD_IN_MILLIS);
    }
  }

  @Override
  public Runnable getDeferredSubtasks(final long id) {
    return new Runnable() {
      @Override
      public void run() {
        getSubtasks(id);
      }
    };
  }

  @Override
  public void setSubtaskAssign(Subtask subtask) {
    AssignSubtaskOfflineCommand command = new AssignSubtaskOfflineCommand(subtask);
    // Writes leave the expiries untouched, so a getSubtasks() call within a minute of a change
    // does not download again.
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void setSubtaskUnassign(Subtask subtask) {
    UnassignSubtaskOfflineCommand command = new UnassignSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void setSubtaskDueOn(Subtask subtask) {
    DueOnSubtaskOfflineCommand command = new DueOnSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void setSubtaskResolved(Subtask subtask) {
    SolveSubtaskOfflineCommand command = new SolveSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void setSubtaskName(Subtask subtask) {
    RenameSubtaskOfflineCommand command = new RenameSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void deleteSubtask(Subtask subtask) {
    // Deletion takes the same command path as the edits; nothing is removed from the expiry map.
    DeleteSubtaskOfflineCommand command = new DeleteSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void addSubtask(Subtask subtask) {
    AddSubtaskOfflineCommand command = new AddSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }

  @Override
  public void promoteSubtask(Subtask subtask) {
    // Promotion, like every write here, builds one command from the Subtask, passes it to
    // createLaunchJob and calls runImmediately() on the result.
    PromoteSubtaskOfflineCommand command = new PromoteSubtaskOfflineCommand(subtask);
    UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
  }
}
