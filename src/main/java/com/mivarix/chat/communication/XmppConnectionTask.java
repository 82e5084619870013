/*
 * Builds a TLS-only XMPP TCP connection on a background thread and keeps calling connect every ten
 * seconds until it succeeds. doInBackground first sets Smack's reply timeout and registers three
 * extension providers. It then builds the connection from its three string arguments and attaches
 * the listener given to the constructor, through which the caller learns of connection events.
 * Certificates and host names are checked through a MemorizingTrustManager. The task only
 * connects; it does not log in.
 */
package com.mivarix.chat.communication;

import android.os.AsyncTask;

import com.mivarix.Application;

import de.duenndns.ssl.MemorizingTrustManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

class XmppConnectionTask extends AsyncTask<String, String, Void> {
    private XMPPConnection connection;
    private static final int SLEEP_TIME_BETWEEN_RETRIES = 1000 * 10;
    private boolean isTryingToConnect;
    private ConnectionListener connectionListener;
    /**
     * Thirty seconds, used both as the connect timeout and as Smack's default reply timeout, which
     * the room joins in SubscribeRoomsCommandDeprecated also wait on.
     */
    private static int DEFAULT_TIMEOUT = 1000 * 30;

    XmppConnectionTask(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
        isTryingToConnect = true;
    }

    @Override
    protected Void doInBackground(String... params) {
        initializeSmackAndroidConfiguration();
        // The arguments must be the service name, the port and the host prefix, in that order;
        // fewer than three throws ArrayIndexOutOfBoundsException.
        setConnection(params[0], params[1], params[2]);
        while (isTryingToConnect) {
            try {
                // A cancelled task skips connect but still clears the flag, so cancellation ends
                // the loop at its next pass. Any connect failure waits ten seconds and tries
                // again, with no limit on attempts.
                if (!isCancelled()) {
                    ((XMPPTCPConnection) connection).connect();
                }
                isTryingToConnect = false;
            } catch (Exception e) {
                sleep(SLEEP_TIME_BETWEEN_RETRIES);
            }
        }
        return null;
    }

    private void sleep(long mills) {
        // An interrupt only cuts the wait short, and the loop then tries again at once.
        try {
            Thread.sleep(mills);
        } catch (InterruptedException e) {
            //Do nothing
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    private void setConnection(String serviceName, String port, String url) {
        XMPPTCPConnectionConfiguration config = generateConnectionConfiguration(serviceName, port, url);
        connection = new XMPPTCPConnection(config);
        // The listener is added before connect so it hears the first connection events.
        connection.addConnectionListener(connectionListener);
    }

    private void setProviders() {
        // These are registered globally before the connection exists, so incoming stanzas carrying
        // these element names and namespaces are parsed by these providers.
        ProviderManager.addExtensionProvider("server-id", "urn:xmpp:mivarix", new ServerIdExtensionProvider());
        ProviderManager.addExtensionProvider("sent", "urn:xmpp:mivarix:receipts", new ReceiptsExtensionProvider());
        ProviderManager.addExtensionProvider("mivarix", "urn:xmpp:mivarix", new MivarixExtensionProvider());
    }

    private XMPPTCPConnectionConfiguration generateConnectionConfiguration(String serviceName, String port, String url) {
        MemorizingTrustManager memorizingTrustManager = new MemorizingTrustManager(
                Application.getContext());
        // The host is a plain concatenation of url and serviceName; for example, chat. and
        // example.com give chat.example.com. A non-numeric port makes Integer.valueOf throw
        // NumberFormatException, and presence is not sent automatically.
        return XMPPTCPConnectionConfiguration.builder()
                .setServiceName(serviceName)
                .setHost(url + serviceName)
                .setPort(Integer.valueOf(port))
                .setServiceName(serviceName)
                .setCompressionEnabled(true)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setCustomSSLContext(getSslContext(memorizingTrustManager))
                .setSendPresence(false)
                .setConnectTimeout(DEFAULT_TIMEOUT)
                .setDebuggerEnabled(false)
                .setHostnameVerifier(getDefaultHostNameVerifier(memorizingTrustManager))
                .build();
    }

    private SSLContext getSslContext(MemorizingTrustManager memorizingTrustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new X509TrustManager[]{memorizingTrustManager}, new SecureRandom());
            return context;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Checked setup failures become an unchecked IllegalStateException, which ends
            // doInBackground, since it is thrown before the retry loop starts.
            throw new IllegalStateException(e);
        }
    }

    private HostnameVerifier getDefaultHostNameVerifier(MemorizingTrustManager memorizingTrustManager) {
        // Host names are checked by a strict verifier wrapped by the same trust manager that
        // checks certificates.
        return memorizingTrustManager.wrapHostnameVerifier(new StrictHostnameVerifier());
    }

    private void initializeSmackAndroidConfiguration() {
        SmackConfiguration.setDefaultPacketReplyTimeout(DEFAULT_TIMEOUT);
        setProviders();
    }
}
