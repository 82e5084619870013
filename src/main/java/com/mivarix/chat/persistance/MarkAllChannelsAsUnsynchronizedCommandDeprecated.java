/*
 * Asks the chat store to mark all channels as unsynchronized on the AsyncTask thread pool. It then
 * calls the listener on the main thread with a null result and a null error.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;

public class MarkAllChannelsAsUnsynchronizedCommandDeprecated implements DeprecatedAsyncCommand {

    private OnFinishedCommandListener onFinishedCommandListener;

    @Override
    public void execute(OnFinishedCommandListener onFinishedCommandListener) {
        // Must be non-null, because onPostExecute calls it without a check once the store update
        // has finished.
        this.onFinishedCommandListener = onFinishedCommandListener;
        MarkAllChannelsAsUnsynchronizedAsyncTask readyStateTask = new MarkAllChannelsAsUnsynchronizedAsyncTask();
        readyStateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class MarkAllChannelsAsUnsynchronizedAsyncTask extends AsyncTask<Void,Void,Void>{

        @Override protected Void doInBackground(Void... voids) {
            new ChatORMController().markAllChannelsAsUnsynchronized();
            return null;
        }

        @Override protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            onFinishedCommandListener.onFinishedCommand(null, null);

        }
    }
}
