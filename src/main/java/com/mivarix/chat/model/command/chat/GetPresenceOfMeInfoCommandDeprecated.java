/*
 * Reads the locally stored me record on a background thread and turns its presence status string
 * into a PresenceTypeDTO for the listener. The status is compared ignoring case. An expired
 * do-not-disturb, an unrecognized string and a null status all become AVAILABLE. A missing record
 * makes doInBackground return false, and onPostExecute then sends a CommandErrorDTO. The
 * presenceType field carries the value from the background step to the main-thread step.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.model.chat.PresenceTypeDTO;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.data.remote.connectivity.EstimatedServerTimeStamp;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.domain.entities.Me;

public class GetPresenceOfMeInfoCommandDeprecated implements DeprecatedAsyncCommand<PresenceTypeDTO> {

    private OnFinishedCommandListener<PresenceTypeDTO> listener;

    @Override
    public void execute(OnFinishedCommandListener<PresenceTypeDTO> listener) {
        this.listener = listener;
        new GetPresenceOfMeInfoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class GetPresenceOfMeInfoAsyncTask extends AsyncTask<Void, Void, Boolean>{


        /**
         * Written in doInBackground and read in onPostExecute; it stays null when the me record is
         * missing.
         */
        PresenceTypeDTO presenceType;

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean finishedWithSuccess = true;
            MeDatabase mePreferencesStorage = new MeDatabase();
            Me me = mePreferencesStorage.getMe();
            if(me != null) {
                String presenceStatus = me.getPresenceStatus();
                if(presenceStatus != null){
                    if (presenceStatus.equalsIgnoreCase("available")) {
                        presenceType = PresenceTypeDTO.AVAILABLE;
                    } else if (presenceStatus.equalsIgnoreCase("dnd")) {
                        // if dnd
                        long untilWhenHaveDNDActivated = me.getPresenceUntil();
                        //if until this time was DND activated
                        if(EstimatedServerTimeStamp.getInstance().getTime() > untilWhenHaveDNDActivated){
                            presenceType = PresenceTypeDTO.AVAILABLE;
                        }else {
                            presenceType = PresenceTypeDTO.DO_NOT_DISTURB;
                        }
                    } else if (presenceStatus.equalsIgnoreCase("away")) {
                        presenceType = PresenceTypeDTO.AWAY;
                    } else if (presenceStatus.equalsIgnoreCase("unavailable")) {
                        presenceType = PresenceTypeDTO.UNAVAILABLE;
                    }
                    else {
                        // Any status string not matched above falls back to AVAILABLE.
                        presenceType = PresenceTypeDTO.AVAILABLE;
                    }
                }else{
                    presenceType = PresenceTypeDTO.AVAILABLE;
                }
            }else{
                finishedWithSuccess = false;
            }
            return finishedWithSuccess;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Without a listener the result is dropped.
            if (listener != null) {
                if (success) {
                    listener.onFinishedCommand(presenceType, null);
                } else {
                    listener.onFinishedCommand(null, new CommandErrorDTO());
                }
            }
        }
    }
}
