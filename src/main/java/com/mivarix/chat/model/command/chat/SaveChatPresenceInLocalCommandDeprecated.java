/*
 * Saves a new chat presence into the locally stored Me on a background thread and reports success
 * to the listener on the main thread. The task loads Me, copies it into a builder, overwrites only
 * the presence status and presence-until time according to the requested type, then stores the
 * rebuilt Me. The three do-not-disturb variants share one status string and differ only in the
 * until time; every other type stores an until of 0.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.PresenceTypeDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.domain.entities.Me;

import java.util.concurrent.TimeUnit;

public class SaveChatPresenceInLocalCommandDeprecated implements DeprecatedAsyncCommand<Boolean> {
    /**
     * Durations in seconds, added to the estimated server time for the timed do-not-disturb
     * variants.
     */
    private static final long ONE_DAY_IN_SECONDS = TimeUnit.DAYS.toSeconds(1);
    private static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);

    private PresenceTypeDTO presenceType;
    private OnFinishedCommandListener<Boolean> listener;

    public SaveChatPresenceInLocalCommandDeprecated(PresenceTypeDTO presenceType) {
        this.presenceType = presenceType;
    }

    @Override
    public void execute(OnFinishedCommandListener<Boolean> listener) {
        this.listener = listener;
        new SaveChatPresenceInLocalAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class SaveChatPresenceInLocalAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {

            // Declared as the MeLocalRepository interface, so only getMe and storeMe are used on
            // it.
            MeLocalRepository meDatabase = new MeDatabase();
            Me me = meDatabase.getMe();
            boolean success;
            if (me != null) {
                Me.Builder meBuilder = new Me.Builder();
                // Copying first keeps every other field of Me, so only the presence fields change.
                meBuilder.copyValuesFrom(me);

                // There is no default case, so a value matched by no case leaves the copied
                // presence fields unchanged while Me is still stored and success is true.
                switch (presenceType) {
                    case AVAILABLE:
                        meBuilder.setPresenceStatus(PresenceTypeDTO.AVAILABLE.toString());
                        meBuilder.setPresenceUntil(0);
                        break;

                    case DO_NOT_DISTURB:
                        meBuilder.setPresenceStatus(PresenceTypeDTO.DO_NOT_DISTURB.toString());
                        meBuilder.setPresenceUntil(0);
                        break;

                    case DO_NOT_DISTURB_ONE_DAY:
                        meBuilder.setPresenceStatus(PresenceTypeDTO.DO_NOT_DISTURB.toString());
                        // One-day variant: until is server time plus 86400, for example 1000
                        // becomes 87400.
                        meBuilder.setPresenceUntil(EstimatedServerTimeStamp.getInstance().getTime() + ONE_DAY_IN_SECONDS);
                        break;

                    case DO_NOT_DISTURB_ONE_HOUR:
                        meBuilder.setPresenceStatus(PresenceTypeDTO.DO_NOT_DISTURB.toString());
                        // One-hour variant: until is server time plus 3600, for example 1000
                        // becomes 4600.
                        meBuilder.setPresenceUntil(EstimatedServerTimeStamp.getInstance().getTime() + ONE_HOUR_IN_SECONDS);
                        break;

                    case AWAY:
                        meBuilder.setPresenceStatus(PresenceTypeDTO.AWAY.toString());
                        meBuilder.setPresenceUntil(0);
                        break;

                    case UNAVAILABLE:
                        meBuilder.setPresenceStatus(PresenceTypeDTO.UNAVAILABLE.toString());
                        meBuilder.setPresenceUntil(0);
                        break;
                }

                me = meBuilder.build();
                meDatabase.storeMe(me);
                success = true;
            } else {
                success = false;
            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // Runs on the main thread with the background result; a null listener simply drops it.
            if(listener != null) {
                listener.onFinishedCommand(aBoolean, null);
            }
        }
    }
}
