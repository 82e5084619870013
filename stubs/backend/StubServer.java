/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 answering the REST API that
 * data/remote calls and the OkHttp login calls (host check, oauth2 token, two-factor validate),
 * with its data kept in memory (backend.Store) and filled from a seed file.
 * Start: java -cp <classes>:gson-2.10.1.jar backend.StubServer <port> [seed-file]
 * Tests: StubServer.start(port, seed) ... url(), store(), stop(), start(port, store) again;
 * listenTls(port, hosts) also answers over TLS, as the screens with a fixed https host need;
 * requests to Google's API host name go to backend.Google; failing maps a route's first path
 * segment to an error status that its requests answer instead, for tests of a failing backend.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** First path segments the API knows; whatever comes before them (as /api/3) is the prefix. */
    static final Set<String> ROOTS = new HashSet<>(Arrays.asList("oauth2", "me", "users",
            "organizations", "memberships", "subscriptions", "projects", "people", "task_lists",
            "tasks", "subtasks", "tags", "tag_groups", "comments", "conversations", "notes", "files",
            "notifications", "search", "invitations", "device_tokens", "config", "features", "apps",
            "signup", "providers", "chat_channels", "chat_messages", "account_verification"));
    /** Routes answered without an access token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("oauth2", "signup",
            "providers", "config", "account_verification"));
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;
    private final Api api;
    private final boolean log;
    private HttpsServer tlsServer;
    private X509Certificate certificate;
    /** First path segment to the error status its requests answer (after the token check). */
    public final Map<String, Integer> failing = new ConcurrentHashMap<>();

    private StubServer(int port, Store store, boolean log) throws IOException {
        this.store = store;
        this.api = new Api(store);
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: backend.StubServer <port> [seed-file]");
            System.exit(2);
        }
        Path seed = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/backend/seed.json");
        StubServer server = new StubServer(Integer.parseInt(args[0]),
                Store.load(Files.exists(seed) ? seed : null), true);
        System.out.println("backend listening on " + server.url());
    }

    /** Port 0 picks a free port; a null seed starts empty. */
    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, Store.load(seed), false);
    }

    /**
     * Also answers on 127.0.0.1:port over TLS (0 picks a free port), on the same data, showing a
     * self-signed certificate for the given host names. Returns the port.
     */
    public int listenTls(int port, String... hosts) throws IOException {
        try {
            char[] password = "backendstub".toCharArray();
            KeyStore keys = keyStore(password, hosts);
            certificate = (X509Certificate) keys.getCertificate("backend");
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            tlsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        tlsServer.createContext("/", this::exchange);
        tlsServer.setExecutor(executor);
        tlsServer.start();
        return tlsServer.getAddress().getPort();
    }

    /** The certificate the TLS listener shows. */
    public X509Certificate certificate() {
        return certificate;
    }

    /** A key pair for the host names, made by the JDK's keytool into a file of its own. */
    private static KeyStore keyStore(char[] password, String... hosts) throws IOException, GeneralSecurityException {
        File file = File.createTempFile("backend-stub", ".p12");
        file.delete();
        String names = "dns:" + String.join(",dns:", hosts);
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", new String(password),
                "-keypass", new String(password), "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=" + hosts[0], "-ext", "SAN=" + names).redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed for " + names);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, password);
        } finally {
            file.delete();
        }
        return keys;
    }

    /** Starts again on the port of a stopped server with its data, as the same server back up. */
    public static StubServer start(int port, Store store) throws IOException {
        return new StubServer(port, store, false);
    }

    public void stop() {
        server.stop(0);
        if (tlsServer != null) {
            tlsServer.stop(0);
        }
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Host URL for the app's host setting: the API answers under any prefix, e.g. /api/3. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Res res;
        Req req = null;
        try {
            req = new Req(exchange);
            synchronized (store) {
                authenticate(req);
                if (req.seg(0) != null && failing.containsKey(req.seg(0))) {
                    throw new Fail(failing.get(req.seg(0)), "server_error");
                }
                res = Google.HOST.equals(req.header("Host")) ? Google.handle(store, req) : api.handle(req);
            }
        } catch (Fail fail) {
            res = fail.res;
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.error(500, "server_error", String.valueOf(e));
        }
        if (log) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + res.status);
        }
        res.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (res.type != null) {
            exchange.getResponseHeaders().set("Content-Type", res.type);
        }
        boolean empty = res.body == null || res.status == 204;
        exchange.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        }
        exchange.close();
    }

    /**
     * Finds the caller from "Authorization: Bearer T" or "?access_token=T". Outside the public
     * routes a missing, unknown, revoked or expired token answers 401 with WWW-Authenticate.
     */
    private void authenticate(Req req) {
        String header = req.header("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim()
                : req.q("access_token");
        JsonObject record = token == null || token.isEmpty() ? null
                : store.first("tokens", t -> token.equals(Store.str(t, "access_token")));
        String problem = record == null ? "The access token is invalid"
                : Store.bool(record, "revoked") ? "The access token was revoked"
                : Store.num(record, "expires_at") < Store.now() ? "The access token expired" : null;
        if (problem == null) {
            req.token = token;
            req.user = store.get("users", Store.num(record, "user_id"));
        }
        boolean avatar = "users".equals(req.seg(0)) && "avatar".equals(req.seg(2));
        if (req.user == null && !PUBLIC.contains(req.seg(0)) && !avatar) {
            Res res = Res.error(401, "invalid_token", problem == null ? "The access token is invalid" : problem);
            res.headers.put("WWW-Authenticate", "Bearer realm=\"api\", error=\"invalid_token\", error_description=\"" + problem + "\"");
            throw new Fail(res);
        }
    }

    /** One request: path segments after the prefix, query, headers and body. */
    static final class Req {
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, List<String>> query;
        final String base;
        final byte[] body;
        private final HttpExchange exchange;
        private JsonObject json;
        JsonObject user;
        String token;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            StringBuilder prefix = new StringBuilder();
            for (String part : exchange.getRequestURI().getRawPath().split("/")) {
                if (part.isEmpty()) {
                    continue;
                }
                String decoded = decode(part);
                if (seg.isEmpty() && !ROOTS.contains(decoded)) {
                    prefix.append('/').append(part);
                } else {
                    seg.add(decoded);
                }
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = (exchange instanceof HttpsExchange ? "https://" : "http://") + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + prefix;
            query = form(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String seg(int i) {
            return i < seg.size() ? seg.get(i) : null;
        }

        /** The numeric id in the second segment, or null when there is none. */
        Long id() {
            String s = seg(1);
            if (s == null) {
                return null;
            }
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                throw new Fail(Res.error(404, "not_found", "no such record: " + s));
            }
        }

        String q(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qs(String key) {
            return query.getOrDefault(key, new ArrayList<>());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String contentType() {
            String type = header("Content-Type");
            return type == null ? "" : type.toLowerCase();
        }

        /** The body as a JSON object (a form body gives its fields); anything else gives {}. */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String text = new String(body, StandardCharsets.UTF_8);
                if (contentType().startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")) {
                    form(text.replace("+", "%20")).forEach((k, v) -> json.addProperty(k, v.get(0)));
                } else if (body.length > 0 && !contentType().startsWith("multipart/")) {
                    try {
                        JsonElement parsed = JsonParser.parseString(text);
                        if (parsed.isJsonObject()) {
                            json = parsed.getAsJsonObject();
                        }
                    } catch (RuntimeException notJson) {
                        throw new Fail(Res.error(400, "invalid_json", notJson.getMessage()));
                    }
                }
            }
            return json;
        }

        /** The parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            Map<String, Part> parts = new HashMap<>();
            int at = contentType().indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = header("Content-Type").substring(at + 9).split(";")[0].replace("\"", "").trim();
            byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, mark, 0);
            while (start >= 0) {
                int headStart = start + mark.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, mark, headStart);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                Part part = new Part();
                for (String line : new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    } else if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    }
                }
                part.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (part.name != null) {
                    parts.put(part.name, part);
                }
                start = next;
            }
            return parts;
        }

        private static String attribute(String line, String name) {
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (data[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static Map<String, List<String>> form(String raw) {
            Map<String, List<String>> values = new LinkedHashMap<>();
            if (raw != null && !raw.isEmpty()) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    values.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            return values;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res error(int status, String error, String description) {
            JsonObject body = new JsonObject();
            body.addProperty("error", error);
            body.addProperty("error_description", description);
            return json(status, body);
        }
    }

    /** Ends a request with the given answer. */
    static final class Fail extends RuntimeException {
        final Res res;

        Fail(Res res) {
            super(null, null, false, false);
            this.res = res;
        }

        Fail(int status, String error) {
            this(Res.error(status, error, error.replace('_', ' ')));
        }
    }
}
