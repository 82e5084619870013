/*
 * Throttles file-list downloads for tasks and for conversations using two maps of expiry
 * timestamps. Each entry is one minute past its last download, and a list is fetched only when its
 * stored expiry is earlier than now. The deferred variants wrap the same checks in Runnables that
 * read the clock when run. Uploads go to UploadsService as an offline command run at once. File
 * content passes straight to the downloader with the caller's callback and bypasses the expiry
 * maps.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.files.GetFileContentCallback;
import com.mivarix.domain.entities.File;
import com.mivarix.synchro.downloads.FilesDownloader;
import com.mivarix.synchro.downloads.SyncTargetType;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.UploadFileOfflineCommand;

import java.util.Calendar;

import javax.inject.Inject;

public class FilesSynchronizer implements FilesServerRepository {

    /**
     * One minute: 1000 × 60 = 60000 ms.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 1000 * 60;

    private final FilesDownloader downloader;
    private final LongSparseArray<Long> validTimesByConversationId;
    private final LongSparseArray<Long> validTimesByTaskId;

    @Inject
    public FilesSynchronizer(FilesDownloader downloader) {
        this.downloader = downloader;
        this.validTimesByConversationId = new LongSparseArray<>();
        this.validTimesByTaskId = new LongSparseArray<>();
    }

    @Override
    public void invalidate(Type type) {
        // Only TASKS clears the task map. Any other Type value, null included, clears the
        // conversation map instead.
        if (type == Type.TASKS) {
            validTimesByTaskId.clear();
        } else {
            validTimesByConversationId.clear();
        }
    }

    @Override
    public void getTaskFiles(long taskId) {
        // A missing task id reads as 0, so the first request always downloads. Example: a download
        // at 500,000 stores 560,000, and requests up to and including 560,000 are skipped.
        long validTime = validTimesByTaskId.get(taskId, 0L);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (validTime < currentTime) {
            downloader.getFiles(SyncTargetType.TASK, taskId);

            // The expiry is written only after the download returns, so a thrown exception leaves
            // the old expiry and the next call tries again.
            validTimesByTaskId.put(
                    taskId,
                    currentTime + VALID_PERIOD_IN_MILLIS
            );
        }
    }

    @Override
    public Runnable getDeferredTaskFiles(final long taskId) {
        return new Runnable() {
            @Override
            public void run() {
                getTaskFiles(taskId);
            }
        };
    }

    @Override
    public void getConversationFiles(long conversationId) {
        // The same rule as for tasks, but it uses the conversation map and the CONVERSATION target
        // type.
        long validTime = validTimesByConversationId.get(conversationId, 0L);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (validTime < currentTime) {
            downloader.getFiles(SyncTargetType.CONVERSATION, conversationId);

            validTimesByConversationId.put(
                    conversationId,
                    currentTime + VALID_PERIOD_IN_MILLIS
            );
        }
    }

    @Override
    public Runnable getDeferredConversationFiles(final long conversationServerId) {
        return new Runnable() {
            @Override
            public void run() {
                getConversationFiles(conversationServerId);
            }
        };
    }

    @Override
    public void uploadFile(File file) {
        final UploadFileOfflineCommand command = new UploadFileOfflineCommand(file);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }

    @Override
    public void getFileContent(long fileId, GetFileContentCallback callback) {
        // There is no expiry check here, so every call reaches the downloader, which receives the
        // callback for the result.
        downloader.getFileContent(fileId, callback);
    }
}
