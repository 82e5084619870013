/*
 * Moves upload requests and synchronization triggers off the caller's thread by posting them as
 * messages to one background looper shared by every processor. processOperation and synchronize
 * only wrap their input in a Bundle. The handler callback then either turns a command into a fresh
 * operation for UploadsSynchronizer or asks it to synchronize. Messages run one at a time in the
 * order they were posted.
 */
package com.mivarix.synchro.uploads;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.mivarix.Application;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

import javax.inject.Inject;

class UploadsSyncProcessor {
    private static final String SYNC_HANDLER_THREAD_TAG = "SyncHandlerThread";
    private static final String KEY_COMMAND = "command";
    private static final String KEY_SYNC = "sync";
    private static final int INITIAL_ATTEMPTS_COUNTER = 0;

    /**
     * Created once under the class lock and never quit here, so all instances post to the same
     * thread.
     */
    private static HandlerThread sharedHandlerThread;

    private Handler handler;

    @Inject
    UploadsSynchronizer uploadsSynchronizer;

    public static UploadsSyncProcessor newInstance() {
        UploadsSyncProcessor uploadsSyncProcessor = new UploadsSyncProcessor();
        // initialize must run before any message is sent, since handler stays null until then; the
        // private constructor forces callers through here.
        uploadsSyncProcessor.initialize();
        return uploadsSyncProcessor;
    }

    private UploadsSyncProcessor() {
        DaggerUploadsSyncComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    private void initialize() {
        // All processors share one looper thread, created on first use.
        synchronized (UploadsSyncProcessor.class) {
            if (sharedHandlerThread == null) {
                sharedHandlerThread = new HandlerThread(SYNC_HANDLER_THREAD_TAG);
                sharedHandlerThread.start();
            }
        }
        handler = new Handler(sharedHandlerThread.getLooper(), getCallback());
    }

    private Handler.Callback getCallback() {
        return new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                Bundle bundle = message.getData();
                // A message with the sync flag triggers synchronization; any other message is
                // treated as carrying a command.
                if (bundle.containsKey(KEY_SYNC)) {
                    uploadsSynchronizer.synchronize();
                } else {
                    enqueue(bundle);
                }
                return true;
            }
        };
    }

    private void enqueue(Bundle bundle) {
        UploadOperation.Builder builder = new UploadOperation.Builder();
        builder.setOfflineCommand((OfflineCommand<?>) bundle.getSerializable(KEY_COMMAND));
        // New operations start at zero attempts and take the builder's current time as their
        // creation date.
        builder.setAttempts(INITIAL_ATTEMPTS_COUNTER);
        uploadsSynchronizer.enqueue(builder.build());
    }

    void processOperation(OfflineCommand<?> offlineCommand) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_COMMAND, offlineCommand);
        msg.setData(bundle);

        handler.sendMessage(msg);
    }

    // Make sure the synchronization queue is up to date
    void synchronize() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SYNC, true);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
