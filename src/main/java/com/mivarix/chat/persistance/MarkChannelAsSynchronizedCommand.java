/*
 * Marks one channel, given by its local id, as synchronized in the background. No result or
 * callback is delivered.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.Command;
import com.mivarix.data.storage.orm.ChatORMController;

public class MarkChannelAsSynchronizedCommand implements Command {

    long localId;

    public MarkChannelAsSynchronizedCommand(long localId) {
        this.localId = localId;
    }

    @Override
    public void execute() {
        MarkChannelAsSynchronizedAsyncTask deleteChatUserAsyncTask = new MarkChannelAsSynchronizedAsyncTask();
        // Plain execute uses AsyncTask's default serial executor, unlike the thread-pool commands
        // here, so this task queues behind other tasks run that way.
        deleteChatUserAsyncTask.execute();

    }

    private class MarkChannelAsSynchronizedAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override protected Void doInBackground(Void... voids) {
            new ChatORMController().markChannelAsSynchronized(localId);
            return null;
        }
    }
}
