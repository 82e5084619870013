/*
 * Reads on a background thread whether the history of the channel with the given local id is
 * already synchronized, and hands that Boolean to the listener on the main thread with a null
 * error. execute must receive a non-null listener, because onPostExecute calls it without a check.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.storage.orm.ChatORMController;

public class EvaluateIfPerformsAHistorySynchronizationCommandDeprecated implements DeprecatedAsyncCommand<Boolean> {

    private long channelLocalId;
    /**
     * Stored by execute before the task starts, so it is set by the time onPostExecute runs.
     */
    private OnFinishedCommandListener<Boolean> listener;

    public EvaluateIfPerformsAHistorySynchronizationCommandDeprecated(long channelLocalId) {
        this.channelLocalId = channelLocalId;
    }

    @Override
    public void execute(OnFinishedCommandListener<Boolean> listener) {
        this.listener = listener;
        new evaluateIfPerformsAHistorySynchronizationAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class evaluateIfPerformsAHistorySynchronizationAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            ChatORMController controller = new ChatORMController();
            return controller.isHistorySynchronized(channelLocalId);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            listener.onFinishedCommand(aBoolean, null);
        }
    }
}
