package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivarix.chat.model.chat.RealTimeManager;

import backend.StubServer;
import xmpp.XmppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * M12–M22: chat through the app's own screens, the REST stand-in and the chat stand-in. Alice
 * uses the app; Bob is a plain XMPP client on the same chat server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String ALICE = "alice@" + BuildConfig.TYPE_HOST;

    private StubServer server;
    private XmppServer chat;
    private final List<XMPPTCPConnection> clients = new ArrayList<>();
    private SSLContext tls;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        JsonObject app = new JsonObject();
        app.addProperty("permalink", "chat-app");
        server.store().insert("apps", app);
        chat = XmppServer.start(BuildConfig.DEFAULT_CHAT_PORT, BuildConfig.TYPE_HOST, server.store());
        tls = trust(chat.certificate());
    }

    @After
    public void tearDown() throws Exception {
        for (XMPPTCPConnection client : clients) {
            client.disconnect();
        }
        RealTimeManager.getInstance().stopNow();
        chat.stop();
        server.stop();
    }

    /** M12: the login starts the chat connection; Bob sees Alice come online. */
    @Test
    public void loginConnectsToTheChatServer() throws Exception {
        XMPPTCPConnection bob = connect("bob");
        openChats();
        AppRun.waitUntil(() -> Roster.getInstanceFor(bob).getPresence(ALICE).isAvailable());
    }

    /** M16: a message Bob sends shows in Alice's chat list. */
    @Test
    public void receivedMessageShowsInTheChatList() throws Exception {
        View list = openChats();
        XMPPTCPConnection bob = connect("bob");
        ChatManager.getInstanceFor(bob).createChat(ALICE).sendMessage("Lunch at noon?");
        Screens.waitForText(list, "Lunch at noon?");
    }

    /** M13: the chat list holds the one-to-one chat with its last message and the workspace rooms. */
    @Test
    public void chatListShowsTheChatsWithTheirLastMessage() {
        List<String> texts = Screens.texts(openChats());
        assertEquals(Arrays.asList("Bob Lindqvist", "Now", "Yes, looks good @alice"),
                texts.subList(texts.indexOf("Bob Lindqvist"), texts.indexOf("Bob Lindqvist") + 3));
        assertTrue(texts.indexOf("Mobile app") > texts.indexOf("Bob Lindqvist"));
        assertTrue(texts.indexOf("Website relaunch") > texts.indexOf("Mobile app"));
    }

    /** M14: opening a chat shows its messages and marks it read on the server. */
    @Test
    public void openedChatShowsItsMessagesAndIsMarkedRead() {
        Activity detail = openChatWithBob();
        Screens.waitForText(detail.getWindow().getDecorView(), "Hi Bob, did you see the new draft?");
        AppRun.waitUntil(() -> readBy(160, 1));
    }

    /** M15: a message Alice sends reaches Bob and the server's history. */
    @Test
    public void sentMessageReachesTheOtherUser() throws Exception {
        XMPPTCPConnection bob = connect("bob");
        List<Message> received = new CopyOnWriteArrayList<>();
        ChatManager.getInstanceFor(bob).addChatListener((created, local) -> created.addMessageListener((c, m) -> received.add(m)));
        Activity detail = openChatWithBob();
        ((EditText) detail.findViewById(R.id.text)).setText("See you at ten");
        AppRun.waitUntil(() -> detail.findViewById(R.id.button_send).isEnabled());
        detail.findViewById(R.id.button_send).performClick();
        Screens.untilServer(() -> received.stream().anyMatch(m -> "See you at ten".equals(m.getBody())));
        assertEquals(1, server.store().find("chat_messages", m -> "See you at ten".equals(m.get("message").getAsString())
                && m.get("channel_id").getAsLong() == 160).size());
    }

    private Activity openChatWithBob() {
        View list = openChats();
        Screens.tap(list, "Bob Lindqvist");
        return AppRun.follow((Activity) list.getContext());
    }

    private boolean readBy(long channel, long user) {
        JsonObject state = server.store().get("chat_channels", channel).getAsJsonObject("state");
        return state != null && state.has(String.valueOf(user))
                && state.getAsJsonObject(String.valueOf(user)).has("last_read_message_at");
    }

    /** Logs Alice in and opens the dashboard's chat page once the server's chats are listed. */
    private View openChats() {
        Activity dashboard = AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        dashboard.findViewById(R.id.action_chat).performClick();
        View list = dashboard.findViewById(R.id.listView_chats);
        Screens.waitForText(list, "Bob Lindqvist");
        return list;
    }

    /** A chat client of another user, logged in with the chat token the REST server gives. */
    private XMPPTCPConnection connect(String username) throws Exception {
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
     * The device trusts the chat server's certificate, as if its authority were installed; the
     * other users' clients too.
     */
    private static SSLContext trust(X509Certificate certificate) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("chat", certificate);
        File file = File.createTempFile("chat-trust", ".p12");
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
}
