/*
 * Drains the stored upload queue on a background thread. It runs each operation's upload command
 * oldest first and uses the result to decide whether to remove, retry or stop. synchronize starts
 * at most one drain thread, or flags a running one to make another pass. A network failure stops
 * the drain, notifies observers, requeues the operation with one more attempt and hands the next
 * run to UploadsScheduler. A required app update ends a drain.
 */
package com.mivarix.synchro.uploads;

import com.mivarix.Application;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.synchro.uploads.commands.DaggerUploadCommandComponent;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;
import com.mivarix.utils.LogManager;

import java.util.Date;

import javax.inject.Inject;

public class UploadsSynchronizer extends ObservableSychronizer {
    @Inject
    UploadLocalRepository uploadLocalRepository;

    @Inject
    UpdateManager updateManager;

    // Maximum amount of retries for unauthorised operations
    private static final int MAX_NUM_RETRIES = 50;

    /**
     * Non-null only while a drain thread runs; read and written under this object's lock together
     * with pendingRun.
     */
    private Thread thread;

    // Set when synchronize is called while the drain thread runs, so that it makes another pass
    private boolean pendingRun;

    public UploadsSynchronizer() {
        DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
    }

    // Stores an explicitly processed operation and starts synchronizing, unless an app update is required
    void enqueue(UploadOperation uploadOperation) {

        // When an update is required the operation is dropped, not stored.
        if (updateManager.isNecessaryToUpdate())
            return;

        uploadLocalRepository.enqueue(uploadOperation);

        synchronize();
    }

    void synchronize() {
        synchronized (this) {
            if (thread == null) {
                thread = new Thread() {
                    @Override
                    public void run() {
                        // After each pass the flag is read and cleared under the lock that
                        // synchronize uses, and thread is cleared there too. A call arriving
                        // during a pass is therefore either seen as a pending run or finds no
                        // thread and starts a new one.
                        boolean again = true;
                        while (again) {
                            synchronizeAvailableOperations();
                            synchronized (UploadsSynchronizer.this) {
                                again = pendingRun;
                                pendingRun = false;
                                if (!again)
                                    UploadsSynchronizer.this.thread = null;
                            }
                        }
                    }
                };
                thread.start();
            } else {
                pendingRun = true;
            }
        }
    }

    // The boolean response is internal and it decides whether the processment of the next enqueued command will be performed
    // or inmediately after a response with NetworkError, it will not be performed until a new schedule
    private void synchronizeAvailableOperations() {
        boolean process = true;

        while (process) {
            UploadOperation uploadOperation = uploadLocalRepository.getOldestOperation();
            // Stops when the queue is empty, when a result reports a network failure, or, checked
            // next, when an update becomes required.
            process = uploadOperation != null && evaluateResult(uploadOperation, uploadOperation.getOfflineCommand().getUploadCommand().execute());
            process = process && !updateManager.isNecessaryToUpdate();
        }
    }

    private boolean evaluateResult(UploadOperation uploadOperation, UploadResult result) {
        boolean success = true;
        switch (result) {
            case SUCCESS:
            case ERROR_ACCESS_DENIED:
                uploadLocalRepository.removeOldestOperation();
                break;

            case NO_DATA_CONNECTION:
            case ERROR_INTERNAL_SERVER_ERROR:
                // Returning false ends the current drain, and the retry is left to the scheduled
                // attempt.
                success = false;
                notifyNetworkErrorToObservables();
                setDelayedSynchronization(uploadOperation);
                break;

            case ERROR_UNAUTHORIZED:
                // The drain keeps going after this, with whatever getOldestOperation returns next.
                enqueueAgainOrDiscard(uploadOperation);
                LogManager.error(this, "evaluateResult", "Unauthorised\n" + uploadOperation);
                break;

            case ERROR_INVALID_FORMAT:
                uploadLocalRepository.removeOldestOperation();
                LogManager.error(this, "evaluateResult", "Invalid format\n" + uploadOperation.toString());
                break;

            case ERROR_UNPROCESSABLE:
                uploadLocalRepository.removeOldestOperation();
                LogManager.error(this, "evaluateResult", "Unprocessable\n" + uploadOperation.toString());
                break;

            case ERROR_OPERATION_CONFLICT:
                uploadLocalRepository.removeOldestOperation();
                LogManager.error(this, "evaluateResult", "Operation Conflict\n" + uploadOperation.toString());
                break;

            case UNKNOWN_FAILURE:
                uploadLocalRepository.removeOldestOperation();
                LogManager.errorAndReport(this, "evaluateResult", "Unknown failure\n" + uploadOperation.toString());
                break;
        }

        return success;
    }

    private void notifyNetworkErrorToObservables() {
        notifyNetworkError();
    }

    private void setDelayedSynchronization(UploadOperation uploadOperation) {
        uploadLocalRepository.removeOldestOperation();
        // The copy keeps the original creation date, while the schedule uses the old count. An
        // operation at 0 attempts is stored with 1 and retried in about 10 seconds; one at 3 is
        // stored with 4 and retried in about 300 seconds.
        int numberOfRetries = uploadOperation.getAttempts() + 1;
        enqueueAgain(uploadOperation.getOfflineCommand(), uploadOperation.getCreationDate(), numberOfRetries);
        UploadsScheduler.scheduleSynchronization(uploadOperation.getAttempts());
    }

    private void enqueueAgainOrDiscard(UploadOperation uploadOperation) {
        uploadLocalRepository.removeOldestOperation();

        // Requeued only below 50 attempts: at 49 it is stored with 50, and at 50 it is dropped, so
        // an operation starting at 0 runs at most 51 times. Unlike network retries, the copy gets
        // a new creation date.
        if (uploadOperation.getAttempts() < MAX_NUM_RETRIES) {
            int numberOfRetries = uploadOperation.getAttempts() + 1;
            enqueueAgain(uploadOperation.getOfflineCommand(), new Date(), numberOfRetries);
        }
    }

    private void enqueueAgain(OfflineCommand<?> offlineCommand, Date creationDate, int attempts) {
        UploadOperation.Builder builder = new UploadOperation.Builder();
        builder.setAttempts(attempts);
        builder.setCreationDate(creationDate);
        builder.setOfflineCommand(offlineCommand);
        uploadLocalRepository.enqueue(builder.build());
    }
}
