/*
 * Checks on a worker thread whether a file may be attached to a project, and reports exactly one
 * outcome to a callback on the post-execution thread. execute stores the attached files, the file,
 * the project and the callback in fields, then submits this instance to the ThreadExecutor, and
 * run reads them. The checks run in a fixed order and stop at the first failure: the file must be
 * stored locally, must fit the configured maximum size, and must fit the project's storage quota
 * together with the files already attached.
 */
package com.mivarix.domain.usecases.files;

import com.mivarix.data.storage.config.ConfigurationLocalRepository;
import com.mivarix.domain.entities.AppConfiguration;
import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Quota;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;

import javax.inject.Inject;

public class CheckValidFileUseCase implements Runnable {

    private final GetSubscriptionLogic getSubscriptionLogic;
    private final ThreadExecutor threadExecutor;
    private final ConfigurationLocalRepository configurationLocalRepository;
    private final PostExecutionThread postExecutionThread;

    private AttachedFilesList attachedFiles;
    /**
     * Loaded lazily on the first run and reused for later runs on this instance.
     */
    private AppConfiguration appConfiguration;
    private File file;
    private Project project;
    private Callback callback;

    @Inject
    CheckValidFileUseCase(GetSubscriptionLogic getSubscriptionLogic, ConfigurationLocalRepository configurationLocalRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.getSubscriptionLogic = getSubscriptionLogic;
        this.threadExecutor = threadExecutor;
        this.configurationLocalRepository = configurationLocalRepository;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(AttachedFilesList attachedFiles, File file, Project project, Callback callback) {
        this.attachedFiles = attachedFiles;
        this.file = file;
        this.project = project;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        if (appConfiguration == null) {
            appConfiguration = configurationLocalRepository.get();
        }
        // Checked first, so the size checks only see files that are stored locally.
        if (!file.isLocallyStored()) {
            notifyLoadingFileError();
            return;
        }
        if (appConfiguration.isMaxSizeExceedWith(file)) {
            notifySizeExceededError();
            return;
        }
        // Example: attached files totalling 800 bytes plus a 200-byte file give 1000 bytes, which
        // the quota judges against its own limit.
        final long filesSize = attachedFiles.getTotalSizeInBytes() + file.getSize();
        // The quota comes from the subscription logic for the project given to execute.
        final Quota quota = getStorageQuota();
        if (quota.willExceedWith(filesSize)) {
            // The callback gets the quota's total, not the combined size just computed.
            notifyNotEnoughStorage(quota.getTotal());
            return;
        }
        notifySuccess(file);
    }

    private Quota getStorageQuota() {
        return getSubscriptionLogic.execute(project).getStorageQuota();
    }

    /**
     * Public, unlike the other notifiers; like them, it posts the callback instead of calling it
     * on the worker thread.
     */
    public void notifySuccess(final File validFile) {
        postExecutionThread.post(new Runnable() {
            public void run() {
                callback.onSuccess(validFile);
            }
        });
    }

    private void notifySizeExceededError() {
        postExecutionThread.post(new Runnable() {
            public void run() {
                callback.onSizeExceededError();
            }
        });
    }

    private void notifyLoadingFileError() {
        postExecutionThread.post(new Runnable() {
            public void run() {
                callback.onLoadingFileError();
            }
        });
    }

    private void notifyNotEnoughStorage(final long sizeInGB) {
        postExecutionThread.post(new Runnable() {
            public void run() {
                callback.onNotEnoughStorage(sizeInGB);
            }
        });
    }

    public interface Callback {
        void onSuccess(File validFile);

        void onSizeExceededError();

        void onLoadingFileError();

        void onNotEnoughStorage(long total);
    }
}
