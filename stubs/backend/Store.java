/*
 * Stand-in for the app's backend: the in-memory data of backend.StubServer. Every table is a set
 * of JSON records keyed by a server-assigned id, with created_at/updated_at in epoch seconds.
 * A seed file fills it: {"settings": {...}, "<table>": [records with ids], ...}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class Store {

    private static final Gson GSON = new Gson();

    private final Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
    /** File contents ("file:<id>") and avatars ("avatar:<userId>"). */
    final Map<String, byte[]> blobs = new HashMap<>();
    /** Seed "settings": config, default_subscription, token_seconds, preview_seconds. */
    public final JsonObject settings;
    private long nextId = 1;

    Store(JsonObject seed) {
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getKey().equals("settings")) {
                continue;
            }
            for (JsonElement element : table.getValue().getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                if (table.getKey().equals("users") && record.has("name")) {
                    String name = record.remove("name").getAsString().trim();
                    int space = name.indexOf(' ');
                    record.addProperty("first_name", space < 0 ? name : name.substring(0, space));
                    record.addProperty("last_name", space < 0 ? "" : name.substring(space + 1));
                }
                insert(table.getKey(), record);
            }
        }
    }

    static Store load(Path seed) throws IOException {
        if (seed == null) {
            return new Store(new JsonObject());
        }
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private TreeMap<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new TreeMap<>());
    }

    /** Gives the record an id (unless it has one) and its timestamps, and stores it. */
    public synchronized JsonObject insert(String table, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId);
        }
        long id = record.get("id").getAsLong();
        nextId = Math.max(nextId, id + 1);
        if (!record.has("created_at")) {
            record.addProperty("created_at", now());
        }
        if (!record.has("updated_at")) {
            record.addProperty("updated_at", record.get("created_at").getAsLong());
        }
        table(table).put(id, record);
        return record;
    }

    public synchronized JsonObject get(String table, long id) {
        return table(table).get(id);
    }

    public synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : table(table).values()) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = find(table, test);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void remove(String table, long id) {
        table(table).remove(id);
    }

    // JSON helpers: an absent key and a JSON null read the same.

    static JsonElement value(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = value(o, key);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = value(o, key);
        try {
            return e == null ? 0 : e.getAsLong();
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = value(o, key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static long id(JsonObject o) {
        return num(o, "id");
    }

    static List<Long> ids(JsonObject o, String key) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = value(o, key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                ids.add(item.getAsLong());
            }
        }
        return ids;
    }

    /** A record from key, value pairs; a value is a JSON element, or what Gson makes of it (null too). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray array(Collection<Long> ids) {
        JsonArray array = new JsonArray();
        ids.forEach(array::add);
        return array;
    }
}
