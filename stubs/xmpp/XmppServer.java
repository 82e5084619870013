/*
 * Stand-in for the app's chat server: a small XMPP server (TLS required, SASL PLAIN with the
 * user's chat_token from the stand-in REST server, resource binding) that serves what the app's
 * chat client expects: the roster of coworkers (users sharing an organization), presence, one-to-one
 * messages, workspace rooms project_N@conference.<domain>, message carbons, the
 * <server-id xmlns='urn:xmpp:mivarix'> element on every message (the id of the chat_messages
 * record it stores in backend.Store, which the REST API serves), the receipt
 * <sent xmlns='urn:xmpp:mivarix:receipts' id='stanza id'/> to the sender, and
 * <mivarix xmlns='urn:xmpp:mivarix'> live changes when tasks, memberships, people or projects
 * change in the store.
 * Start: java -cp <classes>:gson.jar:xpp3.jar xmpp.XmppServer <xmpp-port> <domain> <rest-port> [seed-file]
 * (the REST stand-in runs in the same process on the same data).
 * Tests: XmppServer.start(port, domain, store) ... port(), certificate(), stop().
 * The app connects to xmpp.<domain> on the chat port that Host gives.
 */
package xmpp;

import backend.StubServer;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.xmlpull.mxp1.MXParser;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class XmppServer {

    static final String CLIENT = "jabber:client";
    private static final String STREAMS = "http://etherx.jabber.org/streams";
    private static final String TLS = "urn:ietf:params:xml:ns:xmpp-tls";
    private static final String SASL = "urn:ietf:params:xml:ns:xmpp-sasl";
    private static final String BIND = "urn:ietf:params:xml:ns:xmpp-bind";
    private static final String SESSION = "urn:ietf:params:xml:ns:xmpp-session";
    private static final String STANZAS = "urn:ietf:params:xml:ns:xmpp-stanzas";
    private static final String ROSTER = "jabber:iq:roster";
    private static final String DISCO_INFO = "http://jabber.org/protocol/disco#info";
    private static final String CARBONS = "urn:xmpp:carbons:2";
    private static final String FORWARD = "urn:xmpp:forward:0";
    private static final String PING = "urn:xmpp:ping";
    private static final String MUC = "http://jabber.org/protocol/muc";
    private static final String MUC_USER = MUC + "#user";
    private static final String MIVARIX = "urn:xmpp:mivarix";
    private static final String RECEIPTS = "urn:xmpp:mivarix:receipts";
    /** The store tables whose changes reach the clients, with the resource type they are sent as. */
    private static final String[][] WATCHED = {{"tasks", "task"}, {"memberships", "membership"},
            {"people", "person"}, {"projects", "project"}};
    private static final char[] KEY_PASSWORD = "xmppstub".toCharArray();

    private final String domain;
    private final String conference;
    private final Store store;
    private final ServerSocket serverSocket;
    private final SSLContext tls;
    private final X509Certificate certificate;
    private final boolean log;
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    /** Room JID to its occupants (session to nick). */
    private final Map<String, Map<Session, String>> rooms = new ConcurrentHashMap<>();
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final ScheduledExecutorService watcher = Executors.newSingleThreadScheduledExecutor();
    private Map<String, Map<Long, JsonObject>> seen;

    private XmppServer(int port, String domain, Store store, boolean log) throws Exception {
        this.domain = domain.toLowerCase();
        this.conference = "conference." + this.domain;
        this.store = store;
        this.log = log;
        KeyStore keys = keyStore(this.domain);
        certificate = (X509Certificate) keys.getCertificate("xmpp");
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, KEY_PASSWORD);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(loopback("xmpp." + this.domain), port));
        seen = snapshot();
        watcher.scheduleWithFixedDelay(this::publishChanges, 300, 300, TimeUnit.MILLISECONDS);
        threads.execute(this::accept);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: xmpp.XmppServer <xmpp-port> <domain> <rest-port> [seed-file]");
            System.exit(2);
        }
        Path seed = args.length > 3 ? Paths.get(args[3]) : Paths.get("stubs/backend/seed.json");
        StubServer rest = StubServer.start(Integer.parseInt(args[2]), Files.exists(seed) ? seed : null);
        XmppServer server = new XmppServer(Integer.parseInt(args[0]), args[1], rest.store(), true);
        System.out.println("backend listening on " + rest.url() + ", chat server on port " + server.port()
                + " for " + args[1]);
    }

    /** Port 0 picks a free port. The store is the REST stand-in's (StubServer.store()). */
    public static XmppServer start(int port, String domain, Store store) throws Exception {
        return new XmppServer(port, domain, store, false);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** The self-signed certificate the server shows, issued to <domain> (the XMPP service) and xmpp.<domain>. */
    public X509Certificate certificate() {
        return certificate;
    }

    public void stop() {
        watcher.shutdownNow();
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // Already closed.
        }
        for (Session session : sessions) {
            session.close();
        }
        threads.shutdownNow();
    }

    /**
     * The loopback address the chat host's name is given (as by a hosts file), so the chat server
     * can share a port number with the REST stand-in; else 127.0.0.1.
     */
    private static InetAddress loopback(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            if (address.isLoopbackAddress()) {
                return address;
            }
        } catch (IOException e) {
            // Not named on this machine.
        }
        return InetAddress.getLoopbackAddress();
    }

    /** One key pair per domain and process, made by the JDK's keytool. */
    private static synchronized KeyStore keyStore(String host) throws Exception {
        File file = new File(System.getProperty("java.io.tmpdir"), "xmpp-stub-" + host + ".p12");
        if (!file.exists()) {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12",
                    "-storepass", new String(KEY_PASSWORD), "-keypass", new String(KEY_PASSWORD), "-alias", "xmpp",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + host,
                    "-ext", "SAN=dns:" + host + ",dns:xmpp." + host).redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed for " + host);
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, KEY_PASSWORD);
        }
        return keys;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Session session = new Session(serverSocket.accept());
                sessions.add(session);
                threads.execute(session);
            } catch (IOException e) {
                // Closed by stop().
            }
        }
    }

    // ---- data from the store

    private static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private JsonObject userNamed(String username) {
        synchronized (store) {
            return store.first("users", u -> username.equalsIgnoreCase(str(u, "username")) && !bool(u, "deleted"));
        }
    }

    /** The users sharing an organization with the given one, without it. */
    private Set<Long> coworkers(long user) {
        synchronized (store) {
            Set<Long> organizations = new HashSet<>();
            store.find("memberships", m -> num(m, "user_id") == user).forEach(m -> organizations.add(num(m, "organization_id")));
            Set<Long> users = new HashSet<>();
            store.find("memberships", m -> organizations.contains(num(m, "organization_id")))
                    .forEach(m -> users.add(num(m, "user_id")));
            users.remove(user);
            return users;
        }
    }

    private Set<Long> peopleOf(long project) {
        synchronized (store) {
            Set<Long> users = new HashSet<>();
            store.find("people", p -> num(p, "project_id") == project).forEach(p -> users.add(num(p, "user_id")));
            return users;
        }
    }

    /** Stores a chat message in its channel (made when missing) and gives back its id. */
    private long storeMessage(long from, String toType, long to, String text) {
        synchronized (store) {
            JsonObject channel = "User".equals(toType)
                    ? store.first("chat_channels", c -> "User".equals(str(c, "entity_type")) && members(c).size() == 2
                            && members(c).contains(from) && members(c).contains(to))
                    : store.first("chat_channels", c -> "Project".equals(str(c, "entity_type")) && num(c, "project_id") == to);
            if (channel == null) {
                channel = new JsonObject();
                channel.addProperty("entity_type", toType);
                if ("User".equals(toType)) {
                    com.google.gson.JsonArray members = new com.google.gson.JsonArray();
                    members.add(from);
                    members.add(to);
                    channel.add("member_ids", members);
                } else {
                    channel.addProperty("project_id", to);
                }
                store.insert("chat_channels", channel);
            }
            JsonObject message = new JsonObject();
            message.addProperty("channel_id", num(channel, "id"));
            message.addProperty("from_entity_id", from);
            message.addProperty("from_entity_type", "User");
            message.addProperty("to_entity_id", to);
            message.addProperty("to_entity_type", toType);
            message.addProperty("message", text);
            return num(store.insert("chat_messages", message), "id");
        }
    }

    private static Set<Long> members(JsonObject channel) {
        Set<Long> members = new HashSet<>();
        if (channel.has("member_ids")) {
            channel.getAsJsonArray("member_ids").forEach(e -> members.add(e.getAsLong()));
        }
        return members;
    }

    // ---- addresses

    private static String bare(String jid) {
        int slash = jid.indexOf('/');
        return (slash < 0 ? jid : jid.substring(0, slash)).toLowerCase();
    }

    private static String resource(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? null : jid.substring(slash + 1);
    }

    private static String local(String jid) {
        int at = jid.indexOf('@');
        return at < 0 ? null : jid.substring(0, at);
    }

    private static String host(String jid) {
        String bare = bare(jid);
        return bare.substring(bare.indexOf('@') + 1);
    }

    private List<Session> sessionsOf(long user) {
        List<Session> found = new ArrayList<>();
        for (Session session : sessions) {
            if (session.full != null && session.userId == user) {
                found.add(session);
            }
        }
        return found;
    }

    // ---- live changes

    private Map<String, Map<Long, JsonObject>> snapshot() {
        Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
        synchronized (store) {
            for (String[] watched : WATCHED) {
                Map<Long, JsonObject> records = new HashMap<>();
                store.all(watched[0]).forEach(r -> records.put(num(r, "id"), r.deepCopy()));
                tables.put(watched[0], records);
            }
        }
        return tables;
    }

    /** Compares the watched tables with the last look and tells the concerned users. */
    private void publishChanges() {
        try {
            Map<String, Map<Long, JsonObject>> now = snapshot();
            for (String[] watched : WATCHED) {
                Map<Long, JsonObject> before = seen.get(watched[0]);
                Map<Long, JsonObject> after = now.get(watched[0]);
                for (Map.Entry<Long, JsonObject> record : after.entrySet()) {
                    JsonObject old = before.get(record.getKey());
                    boolean deleted = bool(record.getValue(), "deleted");
                    if (old == null) {
                        publish(deleted ? "destroy" : "create", watched, record.getValue());
                    } else if (!old.equals(record.getValue())) {
                        publish(deleted ? "destroy" : "update", watched, record.getValue());
                    }
                }
                for (Map.Entry<Long, JsonObject> record : before.entrySet()) {
                    if (!after.containsKey(record.getKey())) {
                        publish("destroy", watched, record.getValue());
                    }
                }
            }
            seen = now;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void publish(String action, String[] watched, JsonObject record) {
        long project = "projects".equals(watched[0]) ? num(record, "id") : num(record, "project_id");
        Set<Long> users = new HashSet<>();
        JsonObject json = new JsonObject();
        json.addProperty("action", action);
        json.addProperty("resource_type", watched[1]);
        json.addProperty("resource_id", num(record, "id"));
        json.addProperty("project_id", project);
        json.addProperty("updated_at", num(record, "updated_at"));
        switch (watched[0]) {
            case "tasks":
                json.addProperty("parent_resource_type", "task_list");
                json.addProperty("parent_resource_id", num(record, "task_list_id"));
                users.addAll(peopleOf(project));
                break;
            case "people":
                json.addProperty("parent_resource_type", "project");
                json.addProperty("parent_resource_id", project);
                users.addAll(peopleOf(project));
                users.add(num(record, "user_id"));
                break;
            case "memberships":
                json.addProperty("parent_resource_type", "organization");
                json.addProperty("parent_resource_id", num(record, "organization_id"));
                synchronized (store) {
                    store.find("memberships", m -> num(m, "organization_id") == num(record, "organization_id"))
                            .forEach(m -> users.add(num(m, "user_id")));
                }
                users.add(num(record, "user_id"));
                break;
            default:
                json.addProperty("parent_resource_type", "organization");
                json.addProperty("parent_resource_id", num(record, "organization_id"));
                users.addAll(peopleOf(project));
                break;
        }
        for (long user : users) {
            for (Session session : sessionsOf(user)) {
                session.send(new Node("message", CLIENT).attr("from", domain).attr("to", session.full).attr("type", "chat")
                        .add(new Node("mivarix", MIVARIX).attr("type", watched[1])
                                .add(new Node("json", MIVARIX).text(json.toString()))));
            }
        }
    }

    // ---- one client connection

    private final class Session implements Runnable {
        private Socket socket;
        private InputStream input;
        private OutputStream output;
        private XmlPullParser in;
        private boolean secure;
        private JsonObject user;
        private long userId;
        private String full;
        private boolean carbons;
        private Node presence;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                input = socket.getInputStream();
                output = socket.getOutputStream();
                open();
                for (int event = in.next(); event != XmlPullParser.END_DOCUMENT; event = in.next()) {
                    if (event == XmlPullParser.END_TAG && in.getDepth() == 1) {
                        break;
                    }
                    if (event == XmlPullParser.START_TAG && in.getDepth() == 2) {
                        Node element = Node.read(in);
                        if (log) {
                            System.out.println("xmpp in  " + (full != null ? full : "?") + ": " + element);
                        }
                        if (!secure) {
                            startTls(element);
                        } else if (user == null) {
                            authenticate(element);
                        } else {
                            stanza(element);
                        }
                    }
                }
                write("</stream:stream>");
            } catch (Exception e) {
                if (log && !socket.isClosed()) {
                    System.out.println("xmpp session ended: " + e);
                }
            } finally {
                close();
            }
        }

        /** Reads the client's stream header and answers with the features of this stage. */
        private void open() throws Exception {
            in = new MXParser();
            in.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            in.setInput(new InputStreamReader(input, StandardCharsets.UTF_8));
            int event = in.next();
            while (event != XmlPullParser.START_TAG) {
                event = in.next();
            }
            if (!"stream".equals(in.getName()) || !STREAMS.equals(in.getNamespace())) {
                throw new IOException("not an XMPP stream");
            }
            Node features = new Node("stream:features", null);
            if (!secure) {
                features.add(new Node("starttls", TLS).add(new Node("required", TLS)));
            } else if (user == null) {
                features.add(new Node("mechanisms", SASL).add(new Node("mechanism", SASL).text("PLAIN")));
            } else {
                features.add(new Node("bind", BIND));
            }
            write("<?xml version='1.0'?><stream:stream xmlns='" + CLIENT + "' xmlns:stream='" + STREAMS
                    + "' from='" + domain + "' id='" + UUID.randomUUID() + "' version='1.0'>" + features);
        }

        private void startTls(Node element) throws Exception {
            if (!"starttls".equals(element.name) || !TLS.equals(element.ns)) {
                throw new IOException("TLS is required");
            }
            write(new Node("proceed", TLS).toString());
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket,
                    socket.getInetAddress().getHostAddress(), socket.getPort(), true);
            ssl.setUseClientMode(false);
            ssl.startHandshake();
            socket = ssl;
            input = ssl.getInputStream();
            output = ssl.getOutputStream();
            secure = true;
            open();
        }

        /** SASL PLAIN: the password is the user's chat_token. */
        private void authenticate(Node element) throws Exception {
            if (!"auth".equals(element.name) || !"PLAIN".equals(element.attr("mechanism"))) {
                write(new Node("failure", SASL).add(new Node("invalid-mechanism", SASL)).toString());
                return;
            }
            String[] parts = new String(Base64.getDecoder().decode(element.text.trim()), StandardCharsets.UTF_8).split("\u0000", -1);
            JsonObject found = parts.length == 3 ? userNamed(parts[1]) : null;
            String token = found == null ? null : str(found, "chat_token");
            if (token == null || !token.equals(parts[2])) {
                write(new Node("failure", SASL).add(new Node("not-authorized", SASL)).toString());
                return;
            }
            user = found;
            userId = num(found, "id");
            write(new Node("success", SASL).toString());
            open();
        }

        private void stanza(Node stanza) {
            if (full != null) {
                stanza.attr("from", full);
            }
            switch (stanza.name) {
                case "iq":
                    iq(stanza);
                    break;
                case "message":
                    message(stanza);
                    break;
                case "presence":
                    presence(stanza);
                    break;
                default:
                    break;
            }
        }

        // ---- iq

        private void iq(Node iq) {
            String type = iq.attr("type");
            String to = iq.attr("to");
            Node query = iq.children.isEmpty() ? null : iq.children.get(0);
            if ("result".equals(type) || "error".equals(type)) {
                route(iq);
                return;
            }
            if (query != null && BIND.equals(query.ns)) {
                Node wanted = query.child("resource", BIND);
                String resource = wanted != null && !wanted.text.trim().isEmpty() ? wanted.text.trim() : UUID.randomUUID().toString();
                full = str(user, "username").toLowerCase() + "@" + domain + "/" + resource;
                for (Session other : sessions) {
                    if (other != this && full.equals(other.full)) {
                        other.close();
                    }
                }
                send(reply(iq).add(new Node("bind", BIND).add(new Node("jid", BIND).text(full))));
                return;
            }
            if (full == null) {
                send(error(iq, "auth", "not-authorized"));
                return;
            }
            if (to != null && !to.equalsIgnoreCase(domain) && !bare(to).equals(bare(full)) && !to.equalsIgnoreCase(conference)) {
                route(iq);
                return;
            }
            Node answer = reply(iq);
            if (query != null && ROSTER.equals(query.ns) && "get".equals(type)) {
                Node items = new Node("query", ROSTER);
                for (long coworker : coworkers(userId)) {
                    JsonObject other;
                    synchronized (store) {
                        other = store.get("users", coworker);
                    }
                    if (other != null && str(other, "username") != null) {
                        items.add(new Node("item", ROSTER).attr("jid", str(other, "username").toLowerCase() + "@" + domain)
                                .attr("name", ((str(other, "first_name") == null ? "" : str(other, "first_name")) + " "
                                        + (str(other, "last_name") == null ? "" : str(other, "last_name"))).trim())
                                .attr("subscription", "both"));
                    }
                }
                answer.add(items);
            } else if (query != null && DISCO_INFO.equals(query.ns) && "get".equals(type)) {
                Node info = new Node("query", DISCO_INFO);
                if (to != null && to.equalsIgnoreCase(conference)) {
                    info.add(new Node("identity", DISCO_INFO).attr("category", "conference").attr("type", "text"));
                    info.add(new Node("feature", DISCO_INFO).attr("var", MUC));
                } else {
                    info.add(new Node("identity", DISCO_INFO).attr("category", "server").attr("type", "im"));
                    for (String feature : new String[]{DISCO_INFO, CARBONS, PING}) {
                        info.add(new Node("feature", DISCO_INFO).attr("var", feature));
                    }
                }
                answer.add(info);
            } else if (query != null && CARBONS.equals(query.ns) && "set".equals(type)) {
                carbons = "enable".equals(query.name);
            } else if (query == null || !(PING.equals(query.ns) || SESSION.equals(query.ns))) {
                answer = error(iq, "cancel", "service-unavailable");
            }
            send(answer);
        }

        private Node reply(Node iq) {
            Node reply = new Node("iq", CLIENT).attr("type", "result").attr("id", iq.attr("id"));
            return reply.attr("from", iq.attr("to")).attr("to", full);
        }

        private Node error(Node stanza, String type, String condition) {
            Node error = new Node(stanza.name, CLIENT).attr("type", "error").attr("id", stanza.attr("id"))
                    .attr("from", stanza.attr("to")).attr("to", full);
            return error.add(new Node("error", CLIENT).attr("type", type).add(new Node(condition, STANZAS)));
        }

        /** Passes a stanza to the session it names, or to every session of the user it names. */
        private void route(Node stanza) {
            String to = stanza.attr("to");
            if (to == null) {
                return;
            }
            boolean delivered = false;
            for (Session session : sessions) {
                if (session.full != null && (to.equalsIgnoreCase(session.full)
                        || resource(to) == null && bare(to).equals(bare(session.full)))) {
                    session.send(stanza.copy().attr("to", session.full));
                    delivered = true;
                }
            }
            if (!delivered && "iq".equals(stanza.name) && ("get".equals(stanza.attr("type")) || "set".equals(stanza.attr("type")))) {
                send(error(stanza, "cancel", "service-unavailable"));
            }
        }

        // ---- message

        private void message(Node message) {
            String to = message.attr("to");
            Node body = message.child("body", CLIENT);
            if (to == null) {
                return;
            }
            if (host(to).equals(conference)) {
                roomMessage(message, bare(to), body);
                return;
            }
            JsonObject other = host(to).equals(domain) && local(to) != null ? userNamed(local(to)) : null;
            if (other == null) {
                send(error(message, "cancel", "item-not-found"));
                return;
            }
            if (body == null) {
                route(message);
                return;
            }
            long serverId = storeMessage(userId, "User", num(other, "id"), body.text);
            message.add(new Node("server-id", MIVARIX).text(String.valueOf(serverId)));
            route(message);
            for (Session mine : sessionsOf(userId)) {
                if (mine != this && mine.carbons) {
                    mine.send(new Node("message", CLIENT).attr("from", bare(full)).attr("to", mine.full).attr("type", "chat")
                            .add(new Node("sent", CARBONS).add(new Node("forwarded", FORWARD).add(message.copy()))));
                }
            }
            receipt(message, serverId);
        }

        private void roomMessage(Node message, String room, Node body) {
            Map<Session, String> occupants = rooms.get(room);
            String nick = occupants == null ? null : occupants.get(this);
            if (nick == null) {
                send(error(message, "modify", "not-acceptable"));
                return;
            }
            Node copy = message.copy().attr("from", room + "/" + nick).attr("type", "groupchat");
            long serverId = 0;
            if (body != null) {
                serverId = storeMessage(userId, "Project", projectOf(room), body.text);
                copy.add(new Node("server-id", MIVARIX).text(String.valueOf(serverId)));
            }
            for (Session occupant : occupants.keySet()) {
                occupant.send(copy.copy().attr("to", occupant.full));
            }
            if (body != null) {
                receipt(message, serverId);
            }
        }

        private void receipt(Node message, long serverId) {
            send(new Node("message", CLIENT).attr("from", domain).attr("to", full).attr("type", "chat")
                    .add(new Node("sent", RECEIPTS).attr("id", message.attr("id")))
                    .add(new Node("server-id", MIVARIX).text(String.valueOf(serverId))));
        }

        // ---- presence

        private void presence(Node presence) {
            String to = presence.attr("to");
            String type = presence.attr("type");
            if (to != null) {
                if (host(to).equals(conference) && resource(to) != null) {
                    if ("unavailable".equals(type)) {
                        leave(bare(to));
                    } else if (type == null) {
                        join(bare(to), resource(to));
                    }
                }
                return;
            }
            if ("unavailable".equals(type)) {
                unavailable();
            } else if (type == null) {
                boolean first = this.presence == null;
                this.presence = presence;
                Set<Long> coworkers = coworkers(userId);
                for (long coworker : coworkers) {
                    for (Session session : sessionsOf(coworker)) {
                        session.send(presence.copy().attr("to", session.full));
                        if (first && session.presence != null) {
                            send(session.presence.copy().attr("to", full));
                        }
                    }
                }
            }
        }

        private void unavailable() {
            if (presence == null) {
                return;
            }
            presence = null;
            for (long coworker : coworkers(userId)) {
                for (Session session : sessionsOf(coworker)) {
                    session.send(new Node("presence", CLIENT).attr("from", full).attr("to", session.full).attr("type", "unavailable"));
                }
            }
        }

        private long projectOf(String room) {
            String name = local(room);
            try {
                return name != null && name.startsWith("project_") ? Long.parseLong(name.substring(8)) : 0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Workspace rooms admit the workspace's people. */
        private void join(String room, String nick) {
            if (!peopleOf(projectOf(room)).contains(userId)) {
                send(new Node("presence", CLIENT).attr("from", room + "/" + nick).attr("to", full).attr("type", "error")
                        .add(new Node("x", MUC))
                        .add(new Node("error", CLIENT).attr("type", "auth").add(new Node("registration-required", STANZAS))));
                return;
            }
            Map<Session, String> occupants = rooms.computeIfAbsent(room, r -> new ConcurrentHashMap<>());
            // One join at a time per room, so two sessions joining at once still learn of each other.
            synchronized (occupants) {
                if (!occupants.containsKey(this)) {
                    for (Map.Entry<Session, String> occupant : occupants.entrySet()) {
                        send(occupantPresence(room, occupant.getValue(), null).attr("to", full));
                        occupant.getKey().send(occupantPresence(room, nick, null).attr("to", occupant.getKey().full));
                    }
                    occupants.put(this, nick);
                }
            }
            send(occupantPresence(room, nick, "110").attr("to", full).attr("from", room + "/" + nick));
        }

        private void leave(String room) {
            Map<Session, String> occupants = rooms.get(room);
            String nick = occupants == null ? null : occupants.remove(this);
            if (nick == null) {
                return;
            }
            for (Session occupant : occupants.keySet()) {
                occupant.send(occupantPresence(room, nick, null).attr("type", "unavailable").attr("to", occupant.full));
            }
            send(occupantPresence(room, nick, "110").attr("type", "unavailable").attr("to", full));
        }

        private Node occupantPresence(String room, String nick, String status) {
            Node x = new Node("x", MUC_USER).add(new Node("item", MUC_USER).attr("affiliation", "member").attr("role", "participant"));
            if (status != null) {
                x.add(new Node("status", MUC_USER).attr("code", status));
            }
            return new Node("presence", CLIENT).attr("from", room + "/" + nick).add(x);
        }

        // ---- output

        void send(Node stanza) {
            if (log) {
                System.out.println("xmpp out " + full + ": " + stanza);
            }
            try {
                write(stanza.toString());
            } catch (IOException e) {
                close();
            }
        }

        private void write(String xml) throws IOException {
            synchronized (this) {
                output.write(xml.getBytes(StandardCharsets.UTF_8));
                output.flush();
            }
        }

        void close() {
            if (!sessions.remove(this)) {
                return;
            }
            for (String room : new ArrayList<>(rooms.keySet())) {
                Map<Session, String> occupants = rooms.get(room);
                String nick = occupants.remove(this);
                if (nick != null) {
                    for (Session occupant : occupants.keySet()) {
                        occupant.send(occupantPresence(room, nick, null).attr("type", "unavailable").attr("to", occupant.full));
                    }
                }
            }
            if (full != null) {
                unavailable();
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }
}
