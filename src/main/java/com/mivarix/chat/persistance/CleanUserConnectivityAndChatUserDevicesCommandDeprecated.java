/*
 * Asks the chat store to clear user connectivity and chat user devices on the shared AsyncTask
 * thread pool. It then calls the listener on the main thread with a null result and a null error.
 */
package com.mivarix.chat.persistance;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;

public class CleanUserConnectivityAndChatUserDevicesCommandDeprecated implements DeprecatedAsyncCommand {

    private OnFinishedCommandListener onFinishedCommandListener;

    @Override
    public void execute(OnFinishedCommandListener onFinishedCommandListener) {
        // The listener is stored before the task starts because onPostExecute reads it later. It
        // must be non-null, since it is called there without a check.
        this.onFinishedCommandListener = onFinishedCommandListener;
        CleanUserConnectivityAndChatUserDevicesAsyncTask readyStateTask = new CleanUserConnectivityAndChatUserDevicesAsyncTask();
        readyStateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class CleanUserConnectivityAndChatUserDevicesAsyncTask extends AsyncTask<Void,Void,Void>{

        @Override protected Void doInBackground(Void... voids) {
            new ChatORMController().cleanUserConnectivityAndDevices();
            return null;
        }

        @Override protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            onFinishedCommandListener.onFinishedCommand(null, null);

        }
    }
}
