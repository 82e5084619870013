/*
 * Sends the user's chosen presence as an XMPP presence stanza over the RealTimeReceiver connection
 * on a background thread, then passes success to the listener on the main thread. The task takes
 * the current connection into a field that all send helpers use, so the helpers only work after
 * doInBackground has set it. Available, away and do-not-disturb are all sent with type available
 * and differ by mode; unavailable uses its own type. The timed do-not-disturb variants add a
 * duration extension.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.chat.communication.RealTimeReceiver;
import com.mivarix.chat.model.chat.PresenceTypeDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.utils.LogManager;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Presence;

public class SendPresenceToXMPPCommand implements DeprecatedAsyncCommand<Boolean> {

    private PresenceTypeDTO presenceType;
    private OnFinishedCommandListener<Boolean> listener;

    public SendPresenceToXMPPCommand(PresenceTypeDTO presenceType) {
        this.presenceType = presenceType;
    }

    @Override
    public void execute(OnFinishedCommandListener<Boolean> listener) {
        this.listener = listener;
        new SendPresenceToXMPPAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class SendPresenceToXMPPAsyncTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Set in doInBackground and read by every send helper; null until then.
         */
        XMPPConnection connection;

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean success;
            // Read fresh on every run, so the stanza goes over whatever connection the receiver
            // holds right now.
            connection = RealTimeReceiver.getInstance().getConnection();

            // Without a connection nothing is sent and the result is false.
            if (connection != null) {
                try {
                    switch (presenceType) {
                        case AVAILABLE:
                            sendAvailablePresence();
                            break;

                        case DO_NOT_DISTURB:
                            sendDnDPresence();
                            break;

                        // Both timed variants share one helper that puts the requested type into
                        // the duration extension.
                        case DO_NOT_DISTURB_ONE_DAY:
                        case DO_NOT_DISTURB_ONE_HOUR:
                            sendDnDPresence(presenceType);
                            break;

                        case AWAY:
                            sendAwayPresence();
                            break;

                        case UNAVAILABLE:
                            sendUnavailablePresence();
                            break;
                    }

                    // True means the stanza was handed to Smack without an exception; it does not
                    // confirm the server received it.
                    success = true;

                } catch (SmackException.NotConnectedException e) {
                    // A dropped connection is logged and reported as false instead of crashing the
                    // background thread.
                    LogManager.error(this, "sendPresenceToXMPPAsyncTask", "Not connected to server", e);
                    success = false;

                } catch (NullPointerException e) {
                    // A NullPointerException while sending is also logged and turned into false.
                    LogManager.error(this, "sendPresenceToXMPPAsyncTask", "connection is null", e);
                    success = false;
                }

                return success;

            } else {
                // Reached only when the receiver has no connection.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if (listener != null) {
                listener.onFinishedCommand(aBoolean, null);
            }
        }

        /**
         * A plain available presence with no mode set.
         */
        public void sendAvailablePresence() throws SmackException.NotConnectedException {
            Presence presence = new Presence(Presence.Type.available);
            connection.sendStanza(presence);
        }

        public void sendUnavailablePresence() throws SmackException.NotConnectedException {
            Presence presence = new Presence(Presence.Type.unavailable);
            connection.sendStanza(presence);
        }

        /**
         * Do-not-disturb with no duration: an available stanza whose mode is dnd and which has no
         * extension.
         */
        public void sendDnDPresence() throws SmackException.NotConnectedException {
            Presence presence = new Presence(Presence.Type.available);
            presence.setMode(Presence.Mode.dnd);
            connection.sendStanza(presence);
        }

        /**
         * Same dnd stanza as above, plus an extension element named "duration" holding the
         * presence type's string form, which lets the receiver tell one day from one hour.
         */
        public void sendDnDPresence(PresenceTypeDTO presenceType) throws SmackException.NotConnectedException {
            Presence presence = new Presence(Presence.Type.available);
            presence.setMode(Presence.Mode.dnd);
            DoNotDisturbDurationExtensionElement doNotDisturbDurationExtensionElement = new DoNotDisturbDurationExtensionElement("duration", presenceType.toString());
            presence.addExtension(doNotDisturbDurationExtensionElement);
            connection.sendStanza(presence);
        }

        public void sendAwayPresence() throws SmackException.NotConnectedException {
            Presence presence = new Presence(Presence.Type.available);
            presence.setMode(Presence.Mode.away);
            connection.sendStanza(presence);
        }
    }
}
