package com.mivarix.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivarix.AppRun;
import com.mivarix.BuildConfig;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.ServerRun;

import xmpp.XmppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the chat job tests: the REST stand-in with the chat app installed and the chat
 * stand-in on the same data. Alice uses the app; Bob and others are plain XMPP clients. One job per
 * test class, as the chat connection lives in the app's process-wide state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChatRun extends ServerRun {

    static final String ALICE = "alice@" + BuildConfig.TYPE_HOST;

    XmppServer chat;
    long dave;
    private final List<XMPPTCPConnection> clients = new ArrayList<>();
    private SSLContext tls;

    @Before
    public void setUp() throws Exception {
        JsonObject app = new JsonObject();
        app.addProperty("permalink", "chat-app");
        server.store().insert("apps", app);
        long end = System.currentTimeMillis() + 120000;
        while (chat == null) {
            try {
                chat = XmppServer.start(BuildConfig.DEFAULT_CHAT_PORT, BuildConfig.TYPE_HOST, server.store());
            } catch (BindException busy) {
                // Another test run holds the chat port for a moment.
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        tls = trust(chat.certificate());
    }

    @After
    public void tearDown() throws Exception {
        for (XMPPTCPConnection client : clients) {
            client.disconnect();
        }
        chat.stop();
    }

    /** Logs Alice in; she skips the dashboard's welcome hints, as a new user does. */
    Activity logIn() {
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        AppRun.waitUntil(() -> AppRun.visibleTexts(dashboard).contains("SKIP"));
        Screens.tap(dashboard.getWindow().getDecorView(), "SKIP");
        return dashboard;
    }

    /** Logs Alice in and opens the dashboard's chat page once the server's chats are listed. */
    View openChats() {
        Activity dashboard = logIn();
        dashboard.findViewById(R.id.action_chat).performClick();
        View list = dashboard.findViewById(R.id.listView_chats);
        Screens.waitForText(list, "Bob Lindqvist");
        return list;
    }

    /** Opens Alice's chat with Bob from her chat list. */
    Activity openChatWithBob() {
        View list = openChats();
        Screens.tap(list, "Bob Lindqvist");
        return AppRun.follow((Activity) list.getContext());
    }

    /**
     * Adds Dave (id in dave) to Alice's organization and picks him in the new-chat dialog of her
     * chat page, running beforePick just before; returns the chat that opens.
     */
    Activity newChatWithDave(Runnable beforePick) {
        JsonObject user = new JsonObject();
        user.addProperty("email", "dave@example.com");
        user.addProperty("username", "dave");
        user.addProperty("first_name", "Dave");
        user.addProperty("last_name", "Okafor");
        dave = server.store().insert("users", user).get("id").getAsLong();
        JsonObject membership = new JsonObject();
        membership.addProperty("user_id", dave);
        membership.addProperty("organization_id", 20);
        membership.addProperty("role", "participant");
        server.store().insert("memberships", membership);

        Activity dashboard = (Activity) openChats().getContext();
        AppRun.waitUntil(() -> shown(dashboard.getWindow().getDecorView(), R.id.floating_button) != null);
        shown(dashboard.getWindow().getDecorView(), R.id.floating_button).performClick();
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog lists the coworkers once they are loaded.
        Screens.waitForText(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Dave Okafor");
        beforePick.run();
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.list), "Dave Okafor");
        Activity detail = AppRun.follow(dashboard);
        Screens.waitForText(detail.getWindow().getDecorView(), "#Dave Okafor");
        return detail;
    }

    /** A chat client of another user, logged in with the chat token the REST server gives. */
    XMPPTCPConnection connect(String username) throws Exception {
        JsonObject user = server.store().first("users", u -> username.equals(u.get("username").getAsString()));
        if (!user.has("chat_token")) {
            user.addProperty("chat_token", username + "-chat");
        }
        XMPPTCPConnection client = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(BuildConfig.TYPE_HOST).setHost("xmpp." + BuildConfig.TYPE_HOST)
                .setPort(chat.port()).setUsernameAndPassword(username, user.get("chat_token").getAsString())
                .setResource("test").setCustomSSLContext(tls).build());
        client.connect().login();
        clients.add(client);
        return client;
    }

    /**
     * Another user's client in the room of workspace 40 ("Website relaunch"), once the app is in it
     * too (it joins its workspaces' rooms after login), so what is said there reaches the app.
     */
    MultiUserChat roomWithAlice(XMPPTCPConnection client, String nick) throws Exception {
        MultiUserChat room = MultiUserChatManager.getInstanceFor(client).getMultiUserChat("project_40@conference." + BuildConfig.TYPE_HOST);
        room.join(nick);
        AppRun.waitUntil(() -> room.getOccupants().contains(room.getRoom() + "/alice"));
        return room;
    }

    /**
     * The device trusts the chat server's certificate, as if its authority were installed; the
     * other users' clients too.
     */
    private static SSLContext trust(X509Certificate certificate) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("chat", certificate);
        File file = File.createTempFile("chat-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "trust".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "trust");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers.getTrustManagers(), null);
        return context;
    }

    /** The shown view with the id. */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of the list that shows the text. */
    private static void pick(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                int position = list.getPositionForView(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" not listed; listed: " + Screens.texts(list));
    }
}
