/*
 * Logs an existing XMPP connection in with the stored username and password on a background
 * thread, turns on message carbons when the server supports them, and then reports the outcome to
 * a listener on the main thread. execute stores the listener and starts the inner task.
 * doInBackground logs in only when the connection is not yet authenticated, and it configures
 * carbons only if no earlier step has set the shared error flag. That flag is written by the
 * background thread and read in onPostExecute, and it alone decides whether the listener receives
 * a CommandErrorDTO. Carbon failures are logged but never set the flag.
 */
package com.mivarix.chat.model.command.chat;

import android.os.AsyncTask;

import com.mivarix.Application;
import com.mivarix.chat.communication.XMPPChatUtils;
import com.mivarix.chat.model.command.CommandErrorDTO;
import com.mivarix.chat.model.command.DeprecatedAsyncCommand;
import com.mivarix.utils.LogManager;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.carbons.CarbonManager;

public class ChatAuthenticateAndConfigureServerCommandDeprecated implements DeprecatedAsyncCommand {
    String username;
    String password;
    XMPPConnection connection;
    /**
     * Set to true by a null connection or by a failed login. Nothing in this class resets it to
     * false, so the value stays for the life of the instance.
     */
    boolean error = false;
    OnFinishedCommandListener listener;

    public ChatAuthenticateAndConfigureServerCommandDeprecated(XMPPConnection connection, String username, String password){
        this.connection = connection;
        this.username = username;
        this.password = password;
    }

    @Override
    public void execute(OnFinishedCommandListener listener) {
        this.listener = listener;
        // THREAD_POOL_EXECUTOR runs the task on the shared pool instead of AsyncTask's serial
        // default executor, so it does not wait behind other AsyncTasks.
        new XmppAuthentificationAndConfigureServerTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public class XmppAuthentificationAndConfigureServerTask extends AsyncTask<String, String, Void> {
        /**
         * Asynchronous method to help enable the possibility of  connecting to the server asynchronously
         */
        @Override
        protected Void doInBackground(String... strings) {
            XMPPConnection connection = null;
            // A null connection skips both login and carbon setup and marks the run as failed, so
            // the listener receives an error.
            if(ChatAuthenticateAndConfigureServerCommandDeprecated.this.connection != null){
                connection = ChatAuthenticateAndConfigureServerCommandDeprecated.this.connection;
                // An already authenticated connection skips login and goes straight to carbon
                // setup.
                if(!connection.isAuthenticated()) {
                    authenticateConnection(ChatAuthenticateAndConfigureServerCommandDeprecated.this.username, ChatAuthenticateAndConfigureServerCommandDeprecated.this.password);
                }
                // Carbon setup runs only after a login that succeeded or was skipped, because
                // every login failure sets the flag first.
                if(!ChatAuthenticateAndConfigureServerCommandDeprecated.this.error){
                    configureServer();
                }
            }
            else{
                ChatAuthenticateAndConfigureServerCommandDeprecated.this.error = true;
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // If there is no listener, the result is dropped. Otherwise a non-null CommandErrorDTO
            // signals failure and (null, null) signals success; no data value is passed in either
            // case.
            if(ChatAuthenticateAndConfigureServerCommandDeprecated.this.listener != null){
                if(ChatAuthenticateAndConfigureServerCommandDeprecated.this.error){
                    ChatAuthenticateAndConfigureServerCommandDeprecated.this.listener.onFinishedCommand(null, new CommandErrorDTO());
                }else{
                    ChatAuthenticateAndConfigureServerCommandDeprecated.this.listener.onFinishedCommand(null, null);
                }
            }
        }

        private void authenticateConnection(String username, String password){
            try {
                // The cast requires an XMPPTCPConnection. Any other connection type throws
                // ClassCastException, which lands in the final RuntimeException branch.
                XMPPTCPConnection tcpConnection = (XMPPTCPConnection)ChatAuthenticateAndConfigureServerCommandDeprecated.this.connection;
                // The device name is passed as the third argument of Smack's login, which is the
                // XMPP resource for this session.
                tcpConnection.login(username, password, XMPPChatUtils.getDeviceName());
            } catch (SmackException.AlreadyLoggedInException e) {
                // An already logged-in session is only logged and leaves error false, so carbon
                // setup still runs. This catch has to come before the general SmackException
                // catch, just as NotConnectedException does.
                LogManager.error(this, "authenticateConnection", "Already Logged in server", e);
            } catch (java.lang.IllegalStateException e) {
                error = true;
                LogManager.error(this, "authenticateConnection", "Not connected to server", e);
            } catch (XMPPException e) {
                error = true;
                LogManager.error(this, "authenticateConnection", "Failed to log in as " + username, e);
            }
            catch (SmackException.NotConnectedException e){
                error = true;
                LogManager.error(this, "authenticateConnection", "SmackExc.NotConn.: Not connected to server", e);
            }
            catch (SmackException e){
                error = true;
                LogManager.error(this, "authenticateConnection", "SmackExc.:", e);
            }
            catch (IOException e){
                error = true;
                LogManager.error(this, "authenticateConnection", "IOExc.:", e);
            }
            catch (NullPointerException e){
                error = true;
                LogManager.error(this, "authenticateConnection", "NullPointerException:", e);
            }
            catch (RuntimeException e){
                error = true;
                if(!Application.getInstance().wasPerformedALogout.get()) {
                        LogManager.error(this, "authenticateConnection", "RuntimeException: ", e);
                    throw e;
                }
            }
        }
    }

    /**
     *  With the XMPPConnection of the class the server is configured
     */
    private void configureServer(){
        // Carbons are enabled only when the server reports support. A failed support query counts
        // as unsupported, so nothing is enabled.
        if(isCarbonCopySupportedByServer()){
            enableCarbonMessages();
        }
    }

    /**
     * With the XMPPConnection of the class creates a CarbonManager for the user and
     * enables Carbon for the conn
     */
    private void enableCarbonMessages(){
        CarbonManager carbonManager = CarbonManager.getInstanceFor(connection);
        // If carbons are already on, no request is sent. A failed request is only logged and does
        // not affect the result passed to the listener.
        if (!carbonManager.getCarbonsEnabled()) {
            try {
                carbonManager.setCarbonsEnabled(true);//enabling server for carbon coppies
            } catch (SmackException.NotConnectedException e) {
               LogManager.error(ChatAuthenticateAndConfigureServerCommandDeprecated.this, "enableCarbonMessages", "Not connected exception.", e);
            } catch (XMPPException.XMPPErrorException e) {
                LogManager.error(ChatAuthenticateAndConfigureServerCommandDeprecated.this, "enableCarbonMessages", "XMPPErrorException.", e);
            } catch (SmackException.NoResponseException e) {
                LogManager.error(ChatAuthenticateAndConfigureServerCommandDeprecated.this, "enableCarbonMessages", "NoResponseException.", e);
            }
        }
    }

    /**
     * Checks if the connection to the server where user is, has Carbon enable
     * @return true => Carbon supported
     */
    private boolean isCarbonCopySupportedByServer(){
        CarbonManager carbonManager = CarbonManager.getInstanceFor(connection);
        // Stays false when the query throws an XMPPException or SmackException, so a failed query
        // has the same effect as a server without carbon support.
        boolean supported = false;
        try {
            supported = carbonManager.isSupportedByServer();
        } catch (XMPPException e) {
            LogManager.error(ChatAuthenticateAndConfigureServerCommandDeprecated.this, "isCarbonCopySupportedByServer", "XMPPException.", e);
        } catch (SmackException e) {
            LogManager.error(ChatAuthenticateAndConfigureServerCommandDeprecated.this, "isCarbonCopySupportedByServer", "SmackException.", e);
        }
        return supported;
    }
}
