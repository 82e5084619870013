/*
 * Stand-in for the app's backend: the REST resources and the login of backend.StubServer. It
 * works on the in-memory Store: who may see and change what (organization memberships, project
 * people), ids and timestamps, activity comments on task changes and the notifications they
 * send to an item's followers. Field names are those of the app's *Response / *Request classes.
 */
package backend;

import static backend.Store.array;
import static backend.Store.bool;
import static backend.Store.id;
import static backend.Store.ids;
import static backend.Store.now;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.str;
import static backend.Store.value;

import backend.StubServer.Fail;
import backend.StubServer.Part;
import backend.StubServer.Req;
import backend.StubServer.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

final class Api {

    /** The fields each resource answers with, as the app's *Response classes read them. */
    private static final Map<String, List<String>> FIELDS = new HashMap<>();
    private static final Map<String, String> DEFAULT_ORDER = new HashMap<>();
    /** Task statuses; a notification carries the index (new 0, open 1, resolved 3). */
    private static final List<String> STATUSES = Arrays.asList("new", "open", "hold", "resolved", "rejected");
    private static final Res NO_CONTENT = new Res(204, null, null);

    static {
        fields("users", "avatar_url profile_avatar_url use_gravatar first_name last_name username email deleted");
        fields("me", "first_name last_name email username avatar_url chat_token presence_status first_day_of_week use_gravatar wants_chat_push_notifications presence_until");
        fields("organizations", "name is_pro remaining_projects subscription_id product seats used_users");
        fields("memberships", "user_id organization_id role");
        fields("subscriptions", "available_projects available_users max_storage seats used_projects used_storage used_users");
        fields("projects", "name organization_id deleted public archived user_id");
        fields("people", "project_id user_id role project_favorite project_color");
        fields("task_lists", "name project_id tasks_count user_id position");
        fields("tasks", "description_html description_updated_by_user_id description_updated_at project_id user_id name description task_list_id status due_on urgent tag_ids row_order watcher_ids assigned_user_ids start_on frequency deleted is_private");
        fields("subtasks", "due_on name row_order task_id resolved assigned_user_id");
        fields("tags", "organization_id name color tag_group_id row_order");
        fields("tag_groups", "organization_id name");
        fields("comments", "body body_html user_id parent_comment_id file_ids assigned_id previous_assigned_id due_on previous_due_on status previous_status time_tracking_on minutes is_private urgent previous_urgent project_id target_id target_type");
        fields("conversations", "comments_count watcher_ids project_id is_private last_activity_id name user_id");
        fields("notes", "content name project_id is_private");
        fields("files", "name is_private project_id parent_id backend backend_id size user_id mime_type is_dir public_token pinned thumb_url preview_url file_url is_downloadable is_previewable is_embeddable");
        fields("notifications", "read user_id sent watching activity_id name body target_type target_id is_private comment_target_type comment_target_id project_id assigned_user_id previous_assigned_user_id due_on previous_due_on urgent previous_urgent time_tracking_on minutes status previous_status subtask_name subtask_resolved previous_subtask_resolved subtask_due_on previous_subtask_due_on subtask_assigned_user_id previous_subtask_assigned_user_id");
        fields("device_tokens", "token notify_on_task_assigned notify_on_watching_edit");
        fields("features", "feature_name enabled target_type target_id availability");
        fields("apps", "permalink");
        fields("search", "icon title target_type target_id user_id parent_id");
        fields("chat_channels", "entity_id entity_type muted_until last_chat_message_at last_chat_message_id last_read_message_at unread_mentions_count");
        fields("chat_messages", "channel_id from_entity_id from_entity_type to_entity_id to_entity_type message");
        DEFAULT_ORDER.put("tasks", "row_order_ASC");
        DEFAULT_ORDER.put("subtasks", "row_order_ASC");
        DEFAULT_ORDER.put("task_lists", "position_ASC");
        DEFAULT_ORDER.put("notifications", "id_DESC");
        DEFAULT_ORDER.put("search", "updated_at_DESC");
    }

    private static void fields(String table, String names) {
        FIELDS.put(table, Arrays.asList(("id created_at updated_at " + names).split(" ")));
    }

    private final Store db;

    Api(Store db) {
        this.db = db;
    }

    Res handle(Req r) {
        switch (r.seg(0) == null ? "" : r.seg(0)) {
            case "oauth2": return oauth(r);
            case "signup": return signup(r);
            case "providers": return providerSignup(r);
            case "account_verification": return accountStatus(r);
            case "config": return Res.json(200, db.settings.has("config") ? db.settings.get("config") : new JsonObject());
            case "me": return me(r);
            case "users": return users(r);
            case "organizations": return organizations(r);
            case "memberships": return memberships(r);
            case "subscriptions": case "features": case "apps": return read(r);
            case "notifications": return crud(r, "", "read", n -> { });
            case "projects": return projects(r);
            case "people": return people(r);
            case "task_lists": return taskLists(r);
            case "tasks": return tasks(r);
            case "subtasks": return subtasks(r);
            case "tags": return crud(r, "organization_id name color tag_group_id row_order", "name color tag_group_id row_order",
                    o -> requireMember(r, db.get("organizations", num(o, "organization_id"))));
            case "tag_groups": return crud(r, "organization_id name", "name",
                    o -> requireMember(r, db.get("organizations", num(o, "organization_id"))));
            case "notes": return crud(r, "project_id name content is_private", "name content is_private",
                    o -> requirePerson(r, project(num(o, "project_id"))));
            case "comments": return comments(r);
            case "conversations": return conversations(r);
            case "files": return files(r);
            case "search": return search(r);
            case "invitations": return invite(r);
            case "device_tokens": return deviceTokens(r);
            case "chat_channels": return channels(r);
            case "chat_messages": return messages(r);
            default: throw new Fail(404, "not_found");
        }
    }

    // ---- login and sign-up

    private Res oauth(Req r) {
        JsonObject b = r.json();
        if ("token".equals(r.seg(1)) && r.method.equals("POST")) {
            String grant = str(b, "grant_type");
            if ("password".equals(grant)) {
                JsonObject user = byLogin(str(b, "username"));
                if (user == null || str(user, "password") == null || !str(user, "password").equals(str(b, "password"))) {
                    throw new Fail(Res.error(401, "invalid_grant", "Invalid username or password"));
                }
                if (str(user, "two_factor_code") != null) {
                    // The code must follow within ten minutes of the password.
                    user.addProperty("two_factor_until", now() + 600);
                    return Res.json(200, obj("two_factor_authentication", Arrays.asList("app")));
                }
                return tokens(user, str(b, "client_id"));
            }
            if ("refresh_token".equals(grant)) {
                String refresh = str(b, "refresh_token");
                JsonObject old = refresh == null ? null : db.first("tokens", t -> refresh.equals(str(t, "refresh_token")));
                if (old == null || !Objects.equals(str(old, "client_id"), str(b, "client_id"))) {
                    throw new Fail(Res.error(401, "invalid_grant", "The refresh token is invalid"));
                }
                // A refresh token is used once; the access token it went with is revoked.
                old.remove("refresh_token");
                old.addProperty("revoked", true);
                return tokens(db.get("users", num(old, "user_id")), str(b, "client_id"));
            }
            throw new Fail(400, "unsupported_grant_type");
        }
        if ("two_factor_authentication".equals(r.seg(1)) && "validate".equals(r.seg(2)) && r.method.equals("POST")) {
            JsonObject user = byLogin(str(b, "username"));
            if (user == null || num(user, "two_factor_until") < now()
                    || !Objects.equals(str(user, "two_factor_code"), str(b, "code"))) {
                return Res.error(400, "invalid_code", "The two-factor code is not valid");
            }
            user.remove("two_factor_until");
            return tokens(user, str(b, "client_id"));
        }
        throw new Fail(404, "not_found");
    }

    private Res tokens(JsonObject user, String clientId) {
        long seconds = db.settings.has("token_seconds") ? db.settings.get("token_seconds").getAsLong() : 7200;
        JsonObject token = obj("access_token", random(), "refresh_token", random(), "user_id", id(user),
                "client_id", clientId, "expires_at", now() + seconds);
        db.insert("tokens", token);
        JsonObject answer = obj("access_token", token.get("access_token"),
                "refresh_token", token.get("refresh_token"), "token_type", "bearer", "expires_in", seconds);
        return Res.json(200, answer);
    }

    private JsonObject byLogin(String login) {
        return login == null ? null : db.first("users", u -> !bool(u, "deleted")
                && (login.equalsIgnoreCase(str(u, "email")) || login.equalsIgnoreCase(str(u, "username"))));
    }

    private JsonObject byEmail(String email) {
        return email == null ? null : db.first("users", u -> email.equalsIgnoreCase(str(u, "email")));
    }

    /** Invited users exist without a password or sign-in provider until they sign up. */
    private static boolean active(JsonObject user) {
        return str(user, "password") != null || str(user, "provider") != null;
    }

    private Res signup(Req r) {
        if (!r.method.equals("POST")) {
            throw new Fail(405, "method_not_allowed");
        }
        JsonObject b = r.json();
        if (r.seg(1) == null) {
            String email = str(b, "email");
            if (email == null || !email.contains("@")) {
                throw new Fail(422, "invalid_email");
            }
            JsonObject user = byEmail(email);
            if (user != null && active(user)) {
                throw new Fail(422, "email_taken");
            }
            JsonObject pending = db.first("signups", s -> email.equalsIgnoreCase(str(s, "email")));
            if (pending == null) {
                pending = db.insert("signups", obj("email", email));
            }
            pending.addProperty("token", random());
            // Stands in for the e-mail with the verification link.
            System.out.println("backend: sign-up token for " + email + ": " + str(pending, "token"));
            return NO_CONTENT;
        }
        JsonObject pending = db.first("signups", s -> r.seg(1).equals(str(s, "token")));
        if (pending == null) {
            throw new Fail(404, "invalid_signup_token");
        }
        if (str(b, "password") == null || str(b, "password").isEmpty()) {
            throw new Fail(400, "password_required");
        }
        JsonObject user = createOrComplete(str(pending, "email"), b);
        user.addProperty("password", str(b, "password"));
        db.remove("signups", id(pending));
        return tokens(user, str(b, "client_id"));
    }

    /** providers/{provider}/signup signs a user in through the provider, creating it when new. */
    private Res providerSignup(Req r) {
        if (!r.method.equals("POST") || !"signup".equals(r.seg(2))) {
            throw new Fail(404, "not_found");
        }
        JsonObject b = r.json();
        String email = str(b, "email");
        if (email == null || str(b, "token") == null) {
            throw new Fail(400, "invalid_request");
        }
        // The token is the provider's ID token (an unsigned JWT here); it must name the same email.
        JsonObject claims = Google.claims(str(b, "token"));
        if (claims == null || !email.equalsIgnoreCase(str(claims, "email"))) {
            throw new Fail(401, "invalid_token");
        }
        JsonObject user = byEmail(email);
        if (user == null || !active(user)) {
            user = createOrComplete(email, b);
            user.addProperty("provider", r.seg(1));
        }
        return tokens(user, str(b, "client_id"));
    }

    private JsonObject createOrComplete(String email, JsonObject b) {
        JsonObject user = byEmail(email);
        if (user != null && active(user)) {
            throw new Fail(422, "user_exists");
        }
        if (user == null) {
            user = newUser(email);
        }
        apply(b, user, "first_name last_name");
        touch(user);
        return user;
    }

    private JsonObject newUser(String email) {
        String stem = email.substring(0, email.indexOf('@')).toLowerCase().replaceAll("[^a-z0-9]", "");
        String username = stem;
        for (int n = 2; byLogin(username) != null; n++) {
            username = stem + n;
        }
        JsonObject user = obj("email", email, "username", username, "first_name", "", "last_name", "",
                "use_gravatar", false, "deleted", false);
        return db.insert("users", user);
    }

    /** account_verification?email=: how far the account of an address is set up; 404 when there is none. */
    private Res accountStatus(Req r) {
        String email = r.q("email") != null ? r.q("email") : str(r.json(), "email");
        JsonObject user = byEmail(email);
        String status = user != null && active(user) ? "active" : user != null ? "needs_profile"
                : db.first("signups", s -> str(s, "email").equalsIgnoreCase(email)) != null ? "to_confirm" : null;
        if (status == null) {
            throw new Fail(404, "no_account");
        }
        return Res.json(200, obj("email", email, "status", status));
    }

    // ---- people and organizations

    private Res me(Req r) {
        JsonObject user = r.user;
        if (r.method.equals("PUT")) {
            if (r.contentType().startsWith("multipart/")) {
                Part avatar = r.parts().get("avatar");
                if (avatar == null) {
                    throw new Fail(400, "avatar_required");
                }
                db.blobs.put("avatar:" + id(user), avatar.data);
                user.addProperty("avatar", true);
                user.addProperty("use_gravatar", false);
            } else {
                apply(r.json(), user, "first_name last_name wants_chat_push_notifications presence_status presence_until first_day_of_week");
            }
            touch(user);
        } else if (!r.method.equals("GET")) {
            throw new Fail(405, "method_not_allowed");
        }
        return one(r, "me", user, 200);
    }

    private Res users(Req r) {
        if (r.id() != null && "avatar".equals(r.seg(2))) {
            byte[] avatar = db.blobs.get("avatar:" + r.id());
            if (avatar == null) {
                throw new Fail(404, "not_found");
            }
            return new Res(200, "image/jpeg", avatar);
        }
        return read(r);
    }

    private Res organizations(Req r) {
        if (!r.method.equals("POST")) {
            return read(r);
        }
        String name = str(r.json(), "name");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(422, "name_required");
        }
        JsonObject plan = db.settings.has("default_subscription")
                ? db.settings.getAsJsonObject("default_subscription").deepCopy() : new JsonObject();
        JsonObject organization = obj("name", name, "is_pro", false, "product", "free",
                "subscription_id", id(db.insert("subscriptions", plan)));
        db.insert("organizations", organization);
        addMember(id(r.user), id(organization), "admin");
        return one(r, "organizations", organization, 201);
    }

    private Res memberships(Req r) {
        if (r.id() != null) {
            return read(r);
        }
        boolean externals = "true".equals(r.q("with_externals"));
        List<JsonObject> found = query(r, "memberships");
        found.removeIf(m -> !externals && "external".equals(str(m, "role")));
        return list(r, "memberships", found);
    }

    private JsonObject addMember(long user, long organization, String role) {
        return db.insert("memberships", obj("user_id", user, "organization_id", organization, "role", role));
    }

    private Res invite(Req r) {
        if (!r.method.equals("POST")) {
            throw new Fail(405, "method_not_allowed");
        }
        JsonObject b = r.json();
        JsonObject organization = db.get("organizations", num(b, "organization_id"));
        requireMember(r, organization);
        String email = str(b, "email");
        if (email == null || !email.contains("@")) {
            throw new Fail(422, "invalid_email");
        }
        JsonObject project = value(b, "project_id") == null ? null : project(num(b, "project_id"));
        if (value(b, "project_id") != null) {
            requirePerson(r, project);
            if (num(project, "organization_id") != id(organization)) {
                throw new Fail(422, "project_not_in_organization");
            }
        }
        JsonObject user = byEmail(email);
        if (user == null || member(id(user), id(organization)) == null) {
            JsonElement limit = value(db.get("subscriptions", num(organization, "subscription_id")), "available_users");
            if (limit != null && usedUsers(id(organization)) >= limit.getAsLong()) {
                throw new Fail(422, "user_quota_exceeded");
            }
        }
        if (user == null) {
            user = newUser(email);
            System.out.println("backend: invitation sent to " + email);
        }
        if (member(id(user), id(organization)) == null) {
            addMember(id(user), id(organization), "participant");
        }
        if (project != null && person(id(user), id(project)) == null) {
            addPerson(id(user), id(project), "participant");
        }
        return one(r, "users", user, 201);
    }

    // ---- workspaces

    private Res projects(Req r) {
        if (r.method.equals("GET")) {
            return read(r);
        }
        JsonObject b = r.json();
        if (r.method.equals("POST")) {
            JsonObject organization = db.get("organizations", num(b, "organization_id"));
            requireMember(r, organization);
            if (str(b, "name") == null || str(b, "name").trim().isEmpty()) {
                throw new Fail(422, "name_required");
            }
            JsonElement limit = value(db.get("subscriptions", num(organization, "subscription_id")), "available_projects");
            if (limit != null && usedProjects(id(organization)) >= limit.getAsLong()) {
                throw new Fail(422, "project_quota_exceeded");
            }
            JsonObject project = obj("name", str(b, "name"), "organization_id", id(organization),
                    "public", bool(b, "public"), "archived", false, "deleted", false, "user_id", id(r.user));
            db.insert("projects", project);
            addPerson(id(r.user), id(project), "admin");
            // A new workspace starts with one task list.
            db.insert("task_lists", obj("name", "To do", "project_id", id(project), "position", 0, "user_id", id(r.user)));
            return one(r, "projects", project, 201);
        }
        JsonObject project = visible(r, "projects");
        requirePerson(r, project);
        if (r.method.equals("PUT")) {
            apply(b, project, "name archived public");
            touch(project);
            return one(r, "projects", project, 200);
        }
        if (r.method.equals("DELETE")) {
            requireAdmin(r, project);
            project.addProperty("deleted", true);
            touch(project);
            return NO_CONTENT;
        }
        throw new Fail(405, "method_not_allowed");
    }

    /** POST people joins the caller to a workspace it can see, or adds a member of its organization. */
    private Res people(Req r) {
        if (!r.method.equals("POST")) {
            return read(r);
        }
        JsonObject b = r.json();
        long userId;
        JsonObject project;
        try {
            userId = Long.parseLong(str(b, "user_id"));
            project = project(Long.parseLong(str(b, "project_id")));
        } catch (RuntimeException e) {
            throw new Fail(422, "invalid_person");
        }
        if (project == null || !canSee("projects", project, r.user)) {
            throw new Fail(403, "access_denied");
        }
        if (userId != id(r.user)) {
            requirePerson(r, project);
            if (member(userId, num(project, "organization_id")) == null) {
                throw new Fail(422, "user_not_in_organization");
            }
        }
        JsonObject existing = person(userId, id(project));
        return existing != null ? one(r, "people", existing, 200)
                : one(r, "people", addPerson(userId, id(project), "participant"), 201);
    }

    private JsonObject addPerson(long user, long project, String role) {
        return db.insert("people", obj("project_id", project, "user_id", user, "role", role, "project_favorite", false));
    }

    private Res taskLists(Req r) {
        if (r.method.equals("GET") && r.id() == null && r.q("archived") != null) {
            boolean archived = "true".equals(r.q("archived"));
            List<JsonObject> found = query(r, "task_lists");
            found.removeIf(l -> bool(project(num(l, "project_id")), "archived") != archived);
            return list(r, "task_lists", found);
        }
        if (r.method.equals("POST") && r.id() == null) {
            JsonObject b = r.json();
            JsonObject project = project(num(b, "project_id"));
            requirePerson(r, project);
            requireName(b);
            JsonObject list = apply(b, obj("user_id", id(r.user)), "project_id name position");
            makeRoom("task_lists", "position", "project_id", list);
            return one(r, "task_lists", db.insert("task_lists", list), 201);
        }
        if (r.method.equals("DELETE") && r.id() != null) {
            JsonObject list = visible(r, "task_lists");
            requirePerson(r, project(num(list, "project_id")));
            db.find("tasks", t -> num(t, "task_list_id") == id(list)).forEach(t -> db.remove("tasks", id(t)));
            db.remove("task_lists", id(list));
            return NO_CONTENT;
        }
        return crud(r, "project_id name position", "name position", l -> requirePerson(r, project(num(l, "project_id"))));
    }

    /** Puts the record at its position (0 when absent) and moves the ones at or after it down. */
    private void makeRoom(String table, String field, String parent, JsonObject record) {
        long position = num(record, field);
        record.addProperty(field, position);
        for (JsonObject other : db.find(table, o -> num(o, parent) == num(record, parent) && num(o, field) >= position)) {
            other.addProperty(field, num(other, field) + 1);
        }
    }

    // ---- tasks and subtasks

    private Res tasks(Req r) {
        switch (r.method) {
            case "GET":
                if (r.id() != null) {
                    return read(r);
                }
                List<JsonObject> found = query(r, "tasks");
                String archived = r.q("archived");
                String assignee = r.q("assigned_user_id");
                found.removeIf(t -> archived != null && "true".equals(archived) != "resolved".equals(str(t, "status"))
                        || assignee != null && !ids(t, "assigned_user_ids").contains(Long.parseLong(assignee))
                        || "false".equals(r.q("archived_projects")) && bool(project(num(t, "project_id")), "archived"));
                return list(r, "tasks", found);
            case "POST":
                return createTask(r);
            case "PUT":
                return updateTask(r, visible(r, "tasks"));
            case "DELETE":
                JsonObject task = visible(r, "tasks");
                requirePerson(r, project(num(task, "project_id")));
                db.find("subtasks", s -> num(s, "task_id") == id(task)).forEach(s -> db.remove("subtasks", id(s)));
                db.remove("tasks", id(task));
                return NO_CONTENT;
            default:
                throw new Fail(405, "method_not_allowed");
        }
    }

    private Res createTask(Req r) {
        JsonObject b = r.json();
        JsonObject project = project(num(b, "project_id"));
        requirePerson(r, project);
        JsonObject list = db.get("task_lists", num(b, "task_list_id"));
        if (list == null || num(list, "project_id") != id(project)) {
            throw new Fail(422, "invalid_task_list");
        }
        requireName(b);
        JsonObject task = apply(b, obj("status", "open", "user_id", id(r.user), "deleted", false, "row_order", num(b, "position"),
                "watcher_ids", Arrays.asList(id(r.user))), "project_id task_list_id name description urgent start_on due_on tag_ids assigned_user_ids is_private");
        normalizeTask(task, r, str(b, "description") != null);
        makeRoom("tasks", "row_order", "task_list_id", task);
        db.insert("tasks", task);
        if (!ids(task, "assigned_user_ids").isEmpty()) {
            JsonObject before = task.deepCopy();
            before.add("assigned_user_ids", new JsonArray());
            activity(r, before, task);
        }
        return one(r, "tasks", task, 201);
    }

    /**
     * Changes what the body holds. With X-Mivarix-Supports-User-Intent: true, resolving a task that
     * open tasks block, or moving the dates of a task others depend on, answers 409 until the
     * X-Mivarix-User-Intent header says what to do ("resolve-blocked/yes", "move-dependent/yes"
     * moves the dependent tasks by as many days, "move-dependent/no" leaves them).
     */
    private Res updateTask(Req r, JsonObject task) {
        JsonObject b = r.json();
        requirePerson(r, project(num(task, "project_id")));
        boolean intents = "true".equalsIgnoreCase(r.header("X-Mivarix-Supports-User-Intent"));
        String intent = r.header("X-Mivarix-User-Intent");
        if (b.has("status")) {
            if (!STATUSES.contains(str(b, "status"))) {
                throw new Fail(422, "invalid_status");
            }
            List<Long> blocking = new ArrayList<>();
            for (long blocker : ids(task, "blocked_by")) {
                JsonObject other = db.get("tasks", blocker);
                if (other != null && !"resolved".equals(str(other, "status"))) {
                    blocking.add(blocker);
                }
            }
            if (intents && intent == null && "resolved".equals(str(b, "status"))
                    && !"resolved".equals(str(task, "status")) && !blocking.isEmpty()) {
                throw conflict("resolve-blocked", blocking);
            }
        }
        List<JsonObject> dependents = db.find("tasks", t -> ids(t, "blocked_by").contains(id(task)));
        long days = 0;
        if (b.has("due_on") || b.has("start_on")) {
            String field = b.has("due_on") ? "due_on" : "start_on";
            days = days(str(task, field), str(b, field));
            if (intents && intent == null && !dependents.isEmpty() && days != 0) {
                List<Long> dependentIds = new ArrayList<>();
                dependents.forEach(t -> dependentIds.add(id(t)));
                throw conflict("move-dependent", dependentIds);
            }
        }
        if (b.has("task_list_id") || b.has("project_id")) {
            JsonObject project = project(b.has("project_id") ? num(b, "project_id") : num(task, "project_id"));
            requirePerson(r, project);
            JsonObject list = db.get("task_lists", num(b, "task_list_id"));
            if (list == null || num(list, "project_id") != id(project)) {
                throw new Fail(422, "invalid_task_list");
            }
        }
        JsonObject before = task.deepCopy();
        apply(b, task, "name description assigned_user_ids urgent status due_on start_on tag_ids watcher_ids project_id task_list_id");
        normalizeTask(task, r, !Objects.equals(str(before, "description"), str(task, "description")));
        if ("move-dependent/yes".equals(intent) && days != 0) {
            for (JsonObject dependent : dependents) {
                for (String field : Arrays.asList("start_on", "due_on")) {
                    if (str(dependent, field) != null) {
                        dependent.addProperty(field, LocalDate.parse(str(dependent, field)).plusDays(days).toString());
                    }
                }
                touch(dependent);
            }
        }
        touch(task);
        activity(r, before, task);
        return one(r, "tasks", task, 200);
    }

    /** Empty dates and lists read as none; assignees follow the task; a new description gets its HTML. */
    private static void normalizeTask(JsonObject task, Req r, boolean described) {
        for (String date : Arrays.asList("due_on", "start_on")) {
            if ("".equals(str(task, date))) {
                task.remove(date);
            }
        }
        for (String list : Arrays.asList("assigned_user_ids", "tag_ids", "watcher_ids")) {
            if (value(task, list) == null) {
                task.add(list, new JsonArray());
            }
        }
        Set<Long> watchers = new LinkedHashSet<>(ids(task, "watcher_ids"));
        watchers.addAll(ids(task, "assigned_user_ids"));
        task.add("watcher_ids", array(watchers));
        if (described) {
            task.addProperty("description_html", html(str(task, "description")));
            task.addProperty("description_updated_at", now());
            task.addProperty("description_updated_by_user_id", id(r.user));
        }
    }

    private static Fail conflict(String intent, List<Long> taskIds) {
        return new Fail(Res.json(409, obj("error", "user_intent_required", "intent", intent, "task_ids", taskIds)));
    }

    private static long days(String from, String to) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to));
        } catch (RuntimeException noDate) {
            return 0;
        }
    }

    /** A change of status, assignee, due date or urgency is kept as a comment without body. */
    private void activity(Req r, JsonObject before, JsonObject task) {
        if (Objects.equals(str(before, "status"), str(task, "status")) && bool(before, "urgent") == bool(task, "urgent")
                && Objects.equals(str(before, "due_on"), str(task, "due_on"))
                && ids(before, "assigned_user_ids").equals(ids(task, "assigned_user_ids"))) {
            return;
        }
        addComment(r, task, "Task", obj("status", str(task, "status"), "previous_status", str(before, "status"),
                "assigned_id", first(task), "previous_assigned_id", first(before), "due_on", str(task, "due_on"),
                "previous_due_on", str(before, "due_on"), "urgent", bool(task, "urgent"),
                "previous_urgent", bool(before, "urgent")));
    }

    private static long first(JsonObject task) {
        List<Long> assignees = ids(task, "assigned_user_ids");
        return assignees.isEmpty() ? 0 : assignees.get(0);
    }

    private Res subtasks(Req r) {
        if (r.method.equals("GET") && r.id() == null) {
            List<JsonObject> found = query(r, "subtasks");
            found.removeIf(s -> "true".equals(r.q("ignore_resolved_parents"))
                    && "resolved".equals(str(db.get("tasks", num(s, "task_id")), "status")));
            return list(r, "subtasks", found);
        }
        if (r.method.equals("POST") && r.id() != null && "promote".equals(r.seg(2))) {
            JsonObject subtask = visible(r, "subtasks");
            JsonObject parent = db.get("tasks", num(subtask, "task_id"));
            requirePerson(r, project(num(parent, "project_id")));
            JsonObject task = obj("project_id", parent.get("project_id"), "task_list_id", parent.get("task_list_id"),
                    "name", subtask.get("name"), "status", bool(subtask, "resolved") ? "resolved" : "open",
                    "user_id", id(r.user), "urgent", false, "deleted", false, "due_on", subtask.get("due_on"),
                    "row_order", num(parent, "row_order") + 1, "watcher_ids", Arrays.asList(id(r.user)),
                    "assigned_user_ids", num(subtask, "assigned_user_id") == 0 ? Arrays.asList() : Arrays.asList(num(subtask, "assigned_user_id")));
            normalizeTask(task, r, false);
            makeRoom("tasks", "row_order", "task_list_id", task);
            db.insert("tasks", task);
            db.remove("subtasks", id(subtask));
            return one(r, "tasks", task, 201);
        }
        if (r.method.equals("PUT")) {
            JsonObject subtask = visible(r, "subtasks");
            JsonObject parent = db.get("tasks", num(subtask, "task_id"));
            requirePerson(r, project(num(parent, "project_id")));
            JsonObject before = subtask.deepCopy();
            apply(r.json(), subtask, "name resolved due_on assigned_user_id row_order");
            touch(subtask);
            subtaskActivity(r, before, subtask, parent);
            return one(r, "subtasks", subtask, 200);
        }
        return crud(r, "task_id name resolved row_order due_on assigned_user_id", "", s -> {
            JsonObject parent = db.get("tasks", num(s, "task_id"));
            if (parent == null || !canSee("tasks", parent, r.user)) {
                throw new Fail(422, "invalid_task");
            }
            requirePerson(r, project(num(parent, "project_id")));
        });
    }

    /** Followers of the task hear of a subtask ticked, dated or assigned. */
    private void subtaskActivity(Req r, JsonObject before, JsonObject subtask, JsonObject task) {
        if (bool(before, "resolved") == bool(subtask, "resolved") && num(before, "assigned_user_id") == num(subtask, "assigned_user_id")
                && Objects.equals(str(before, "due_on"), str(subtask, "due_on"))) {
            return;
        }
        JsonObject n = obj("subtask_name", subtask.get("name"),
                "subtask_resolved", bool(subtask, "resolved") ? 1 : 0,
                "previous_subtask_resolved", bool(before, "resolved") ? 1 : 0,
                "subtask_due_on", str(subtask, "due_on"), "previous_subtask_due_on", str(before, "due_on"),
                "subtask_assigned_user_id", num(subtask, "assigned_user_id"),
                "previous_subtask_assigned_user_id", num(before, "assigned_user_id"));
        JsonObject state = obj("status", str(task, "status"), "assigned_id", first(task),
                "due_on", str(task, "due_on"), "urgent", bool(task, "urgent"));
        notify(task, "Task", id(r.user), activityFields(state, n));
    }

    // ---- comments and conversations

    private Res comments(Req r) {
        if (r.method.equals("POST")) {
            JsonObject b = r.json();
            JsonObject item = target(str(b, "target_type"), num(b, "target_id"));
            if (item == null || !canSee(table(str(b, "target_type")), item, r.user)) {
                throw new Fail(422, "invalid_target");
            }
            requirePerson(r, project(num(item, "project_id")));
            if (str(b, "body") == null && ids(b, "file_ids").isEmpty() && num(b, "minutes") == 0) {
                throw new Fail(422, "body_required");
            }
            JsonObject comment = apply(b, new JsonObject(), "body file_ids parent_comment_id minutes time_tracking_on");
            return one(r, "comments", addComment(r, item, str(b, "target_type"), comment), 201);
        }
        if (r.method.equals("GET")) {
            return read(r);
        }
        JsonObject comment = visible(r, "comments");
        boolean author = num(comment, "user_id") == id(r.user);
        if (r.method.equals("PUT") && author) {
            apply(r.json(), comment, "body");
            comment.addProperty("body_html", html(str(comment, "body")));
            touch(comment);
            return one(r, "comments", comment, 200);
        }
        if (r.method.equals("DELETE")) {
            if (!author) {
                requireAdmin(r, project(num(comment, "project_id")));
            }
            db.remove("comments", id(comment));
            return NO_CONTENT;
        }
        throw new Fail(403, "access_denied");
    }

    /**
     * Stores a comment by the caller on a task or conversation: the task's status, assignee, due
     * date and urgency go with it unless it records a change of them. The commenter follows the
     * item from then on, and the other followers get a notification.
     */
    private JsonObject addComment(Req r, JsonObject item, String type, JsonObject comment) {
        comment.addProperty("user_id", id(r.user));
        comment.addProperty("target_type", type);
        comment.addProperty("target_id", id(item));
        comment.add("project_id", item.get("project_id"));
        comment.addProperty("is_private", bool(item, "is_private"));
        if (value(comment, "body") != null) {
            comment.addProperty("body_html", html(str(comment, "body")));
        }
        if ("Task".equals(type) && !comment.has("status")) {
            for (String field : Arrays.asList("status", "due_on", "urgent")) {
                comment.add(field, item.get(field));
                comment.add("previous_" + field, item.get(field));
            }
            comment.addProperty("assigned_id", first(item));
            comment.addProperty("previous_assigned_id", first(item));
        }
        db.insert("comments", comment);
        Set<Long> watchers = new LinkedHashSet<>(ids(item, "watcher_ids"));
        watchers.add(id(r.user));
        item.add("watcher_ids", array(watchers));
        touch(item);
        JsonObject n = obj("activity_id", id(comment), "target_type", "Comment", "target_id", id(comment),
                "body", comment.get("body"), "minutes", comment.get("minutes"),
                "time_tracking_on", comment.get("time_tracking_on"));
        notify(item, type, id(r.user), activityFields(comment, n));
        return comment;
    }

    /** Copies a comment's task state (now and before) into notification fields. */
    private static JsonObject activityFields(JsonObject state, JsonObject n) {
        n.addProperty("status", STATUSES.indexOf(str(state, "status")) < 0 ? 0 : STATUSES.indexOf(str(state, "status")));
        String previous = state.has("previous_status") ? str(state, "previous_status") : str(state, "status");
        n.addProperty("previous_status", STATUSES.indexOf(previous) < 0 ? 0 : STATUSES.indexOf(previous));
        n.addProperty("assigned_user_id", num(state, "assigned_id"));
        n.addProperty("previous_assigned_user_id", state.has("previous_assigned_id") ? num(state, "previous_assigned_id") : num(state, "assigned_id"));
        n.addProperty("due_on", str(state, "due_on"));
        n.addProperty("previous_due_on", state.has("previous_due_on") ? str(state, "previous_due_on") : str(state, "due_on"));
        n.addProperty("urgent", bool(state, "urgent"));
        n.addProperty("previous_urgent", state.has("previous_urgent") ? bool(state, "previous_urgent") : bool(state, "urgent"));
        return n;
    }

    /** One notification for each follower (and assignee) of the item but the one who acted. */
    private void notify(JsonObject item, String type, long actor, JsonObject fields) {
        Set<Long> recipients = new LinkedHashSet<>(ids(item, "watcher_ids"));
        recipients.addAll(ids(item, "assigned_user_ids"));
        recipients.remove(actor);
        for (long recipient : recipients) {
            JsonObject user = db.get("users", recipient);
            if (user == null || !canSee(table(type), item, user)) {
                continue;
            }
            JsonObject n = obj("recipient_id", recipient, "read", false, "sent", false, "watching", true, "user_id", actor,
                    "name", item.get("name"), "is_private", bool(item, "is_private"), "comment_target_type", type,
                    "comment_target_id", id(item), "project_id", item.get("project_id"));
            fields.deepCopy().entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
            db.insert("notifications", n);
        }
    }

    private Res conversations(Req r) {
        if (r.method.equals("POST")) {
            JsonObject b = r.json();
            requirePerson(r, project(num(b, "project_id")));
            requireName(b);
            JsonObject conversation = db.insert("conversations", apply(b, obj("user_id", id(r.user),
                    "watcher_ids", Arrays.asList(id(r.user))), "name project_id is_private"));
            if (str(b, "body") != null && !str(b, "body").isEmpty()) {
                addComment(r, conversation, "Conversation", obj("body", b.get("body")));
            }
            return one(r, "conversations", conversation, 201);
        }
        if (r.method.equals("DELETE") && r.id() != null) {
            JsonObject conversation = visible(r, "conversations");
            requirePerson(r, project(num(conversation, "project_id")));
            db.find("comments", c -> "Conversation".equals(str(c, "target_type")) && num(c, "target_id") == id(conversation))
                    .forEach(c -> db.remove("comments", id(c)));
            db.remove("conversations", id(conversation));
            return NO_CONTENT;
        }
        return crud(r, "", "name watcher_ids", c -> requirePerson(r, project(num(c, "project_id"))));
    }

    private static String table(String targetType) {
        return "Conversation".equalsIgnoreCase(targetType) ? "conversations" : "tasks";
    }

    private JsonObject target(String type, long id) {
        return "Task".equals(type) || "Conversation".equals(type) ? db.get(table(type), id) : null;
    }

    // ---- files

    private Res files(Req r) {
        if (r.id() != null && r.seg(2) != null && r.method.equals("GET")) {
            return fileContent(r, visible(r, "files"));
        }
        if (r.method.equals("POST") && r.id() == null) {
            Part asset = r.parts().get("asset");
            if (asset == null) {
                throw new Fail(400, "asset_required");
            }
            long projectId = r.q("project_id") == null ? 0 : Long.parseLong(r.q("project_id"));
            requirePerson(r, project(projectId));
            String targetType = r.q("target_type");
            long targetId = r.q("integer") != null ? Long.parseLong(r.q("integer"))
                    : r.q("target_id") != null ? Long.parseLong(r.q("target_id")) : 0;
            JsonObject item = target(targetType, targetId);
            if (targetType != null && (item == null || num(item, "project_id") != projectId)) {
                throw new Fail(422, "invalid_target");
            }
            String mime = asset.type != null ? asset.type : "application/octet-stream";
            boolean image = mime.startsWith("image/");
            JsonObject file = obj("name", r.q("name") != null ? r.q("name") : asset.filename,
                    "project_id", projectId, "parent_id", r.q("parent_id"),
                    "backend", r.q("backend") != null ? r.q("backend") : "mivarix", "size", asset.data.length,
                    "user_id", id(r.user), "mime_type", mime, "is_dir", false, "public_token", random(),
                    "pinned", false, "is_private", false, "target_type", targetType, "target_id", targetId,
                    "is_downloadable", true, "is_previewable", image || mime.startsWith("text/"),
                    "is_embeddable", image);
            long delay = db.settings.has("preview_seconds") ? db.settings.get("preview_seconds").getAsLong() : 3;
            file.addProperty("preview_at", now() + delay);
            db.insert("files", file);
            db.blobs.put("file:" + id(file), asset.data);
            return one(r, "files", file, 201);
        }
        if (r.method.equals("PUT") && r.id() != null) {
            JsonObject file = visible(r, "files");
            requirePerson(r, project(num(file, "project_id")));
            requirePerson(r, project(num(r.json(), "project_id")));
            file.add("project_id", r.json().get("project_id"));
            touch(file);
            return one(r, "files", file, 200);
        }
        if (r.method.equals("DELETE") && r.id() != null) {
            JsonObject file = visible(r, "files");
            requirePerson(r, project(num(file, "project_id")));
            db.remove("files", id(file));
            db.blobs.remove("file:" + id(file));
            return NO_CONTENT;
        }
        return read(r);
    }

    /**
     * files/{id}/preview: 202 with Retry-After until the preview is made, then an HTML page for
     * text or the file's address for images; 204 when the type has no preview.
     * files/{id}/thumb: a small image. files/{id}/public, /download[/name]: the file itself.
     */
    private Res fileContent(Req r, JsonObject file) {
        byte[] data = db.blobs.get("file:" + id(file));
        String mime = str(file, "mime_type");
        if (data == null) {
            throw new Fail(404, "not_found");
        }
        if ("preview".equals(r.seg(2))) {
            long wait = num(file, "preview_at") - now();
            if (wait > 0) {
                Res res = Res.error(202, "preview_pending", "The preview is being made");
                res.headers.put("Retry-After", String.valueOf(wait));
                return res;
            }
            if (mime.startsWith("image/")) {
                String url = r.base + "/files/" + id(file) + "/public?access_token=" + r.token;
                return new Res(200, "text/plain; charset=utf-8", url.getBytes(StandardCharsets.UTF_8));
            }
            if (mime.startsWith("text/")) {
                String page = "<html><body><pre>" + escape(new String(data, StandardCharsets.UTF_8)) + "</pre></body></html>";
                return new Res(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
            return NO_CONTENT;
        }
        if ("thumb".equals(r.seg(2))) {
            if (!mime.startsWith("image/")) {
                throw new Fail(404, "no_thumbnail");
            }
            return new Res(200, "image/png", thumbnail(data));
        }
        Res res = new Res(200, mime, data);
        res.headers.put("Content-Disposition", "attachment; filename=\"" + str(file, "name") + "\"");
        return res;
    }

    private static byte[] thumbnail(byte[] data) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image == null) {
                return data;
            }
            double scale = Math.min(1.0, 256.0 / Math.max(image.getWidth(), image.getHeight()));
            int width = Math.max(1, (int) (image.getWidth() * scale));
            int height = Math.max(1, (int) (image.getHeight() * scale));
            BufferedImage small = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            small.getGraphics().drawImage(image.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(small, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            return data;
        }
    }

    // ---- search, push, chat

    private Res search(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (String type : Arrays.asList("Task", "Conversation")) {
            for (JsonObject item : db.find(table(type), i -> canSee(table(type), i, r.user))) {
                String text = (str(item, "name") + " " + str(item, "description")).toLowerCase();
                if (!q.isEmpty() && text.contains(q)) {
                    JsonObject hit = obj("icon", type.toLowerCase(), "title", item.get("name"), "target_type", type,
                            "target_id", id(item), "user_id", item.get("user_id"),
                            "parent_id", item.get("project_id"), "created_at", item.get("created_at"),
                            "updated_at", item.get("updated_at"));
                    found.add(hit);
                }
            }
        }
        found.sort(order(r, "search"));
        return list(r, "search", found);
    }

    private Res deviceTokens(Req r) {
        if (r.method.equals("POST") && r.id() == null) {
            String token = str(r.json(), "token");
            JsonObject existing = db.first("device_tokens", d -> num(d, "user_id") == id(r.user) && Objects.equals(token, str(d, "token")));
            if (existing != null) {
                apply(r.json(), existing, "notify_on_task_assigned notify_on_watching_edit");
                touch(existing);
                return one(r, "device_tokens", existing, 200);
            }
        }
        return crud(r, "token user_id notify_on_task_assigned notify_on_watching_edit type app_id",
                "notify_on_task_assigned notify_on_watching_edit", d -> {
                    if (num(d, "user_id") != id(r.user) || str(d, "token") == null) {
                        throw new Fail(403, "access_denied");
                    }
                });
    }

    private Res channels(Req r) {
        if (r.method.equals("GET")) {
            return read(r);
        }
        if (r.id() == null && r.method.equals("POST")) {
            JsonObject b = r.json();
            long entity = num(b, "entity_id");
            JsonObject channel;
            if ("User".equals(str(b, "entity_type"))) {
                JsonObject other = db.get("users", entity);
                if (other == null || !canSee("users", other, r.user)) {
                    throw new Fail(422, "invalid_entity");
                }
                List<Long> pair = Arrays.asList(id(r.user), entity);
                channel = db.first("chat_channels", c -> "User".equals(str(c, "entity_type"))
                        && new LinkedHashSet<>(ids(c, "member_ids")).equals(new LinkedHashSet<>(pair)));
                if (channel == null) {
                    channel = obj("entity_type", "User", "member_ids", array(pair));
                    db.insert("chat_channels", channel);
                }
            } else if ("Project".equals(str(b, "entity_type"))) {
                requirePerson(r, project(entity));
                channel = db.first("chat_channels", c -> "Project".equals(str(c, "entity_type")) && num(c, "project_id") == entity);
                if (channel == null) {
                    channel = obj("entity_type", "Project", "project_id", entity);
                    db.insert("chat_channels", channel);
                }
            } else {
                throw new Fail(422, "invalid_entity_type");
            }
            return one(r, "chat_channels", channel, 200);
        }
        JsonObject channel = visible(r, "chat_channels");
        JsonObject state = state(channel, id(r.user), true);
        if ("read".equals(r.seg(2)) && r.method.equals("POST")) {
            state.addProperty("last_read_message_at", now());
            return NO_CONTENT;
        }
        if ("mute".equals(r.seg(2)) && r.method.equals("POST")) {
            String period = str(r.json(), "for");
            if (!"1-hour".equals(period) && !"1-day".equals(period)) {
                throw new Fail(400, "invalid_period");
            }
            state.addProperty("muted_until", now() + ("1-hour".equals(period) ? 3600 : 86400));
            return one(r, "chat_channels", channel, 200);
        }
        if ("unmute".equals(r.seg(2)) && r.method.equals("PUT")) {
            state.addProperty("muted_until", 0);
            return one(r, "chat_channels", channel, 200);
        }
        throw new Fail(404, "not_found");
    }

    /** A member's own view of a channel: muted_until and last_read_message_at. */
    private static JsonObject state(JsonObject channel, long user, boolean create) {
        if (!channel.has("state")) {
            channel.add("state", new JsonObject());
        }
        JsonObject states = channel.getAsJsonObject("state");
        if (!states.has(String.valueOf(user))) {
            if (!create) {
                return new JsonObject();
            }
            states.add(String.valueOf(user), new JsonObject());
        }
        return states.getAsJsonObject(String.valueOf(user));
    }

    private Res messages(Req r) {
        if (r.id() != null) {
            return read(r);
        }
        List<JsonObject> found = query(r, "chat_messages");
        Set<String> wanted = new LinkedHashSet<>(r.qs("ids[]"));
        String below = r.q("lower_than_id");
        found.removeIf(m -> !wanted.isEmpty() && !wanted.contains(String.valueOf(id(m)))
                || below != null && id(m) >= Long.parseLong(below));
        if ("true".equals(r.q("last_in_each_channel"))) {
            Map<Long, JsonObject> last = new LinkedHashMap<>();
            found.forEach(m -> last.merge(num(m, "channel_id"), m, (a, b) -> id(a) > id(b) ? a : b));
            found = new ArrayList<>(last.values());
            found.sort(order(r, "chat_messages"));
        }
        return list(r, "chat_messages", found);
    }

    // ---- generic reading and writing

    private Res read(Req r) {
        String table = r.seg(0);
        if (!r.method.equals("GET")) {
            throw new Fail(405, "method_not_allowed");
        }
        if (r.id() != null) {
            return one(r, table, visible(r, table), 200);
        }
        return list(r, table, query(r, table));
    }

    /**
     * GET reads; POST creates from the create fields; PUT changes the update fields; DELETE
     * removes. check throws when the caller may not write the record.
     */
    private Res crud(Req r, String createFields, String updateFields, Consumer<JsonObject> check) {
        String table = r.seg(0);
        if (r.method.equals("GET")) {
            return read(r);
        }
        if (r.method.equals("POST") && r.id() == null && !createFields.isEmpty()) {
            JsonObject record = apply(r.json(), new JsonObject(), createFields);
            check.accept(record);
            return one(r, table, db.insert(table, record), 201);
        }
        if (r.id() == null) {
            throw new Fail(405, "method_not_allowed");
        }
        JsonObject record = visible(r, table);
        check.accept(record);
        if (r.method.equals("PUT") && !updateFields.isEmpty()) {
            apply(r.json(), record, updateFields);
            touch(record);
            return one(r, table, record, 200);
        }
        if (r.method.equals("DELETE")) {
            db.remove(table, id(record));
            return NO_CONTENT;
        }
        throw new Fail(405, "method_not_allowed");
    }

    /** The records the caller may see that match the query's fields (an absent field reads as false). */
    private List<JsonObject> query(Req r, String table) {
        List<String> fields = FIELDS.get(table);
        List<JsonObject> found = db.find(table, o -> {
            if (!canSee(table, o, r.user)) {
                return false;
            }
            for (Map.Entry<String, List<String>> param : r.query.entrySet()) {
                String key = param.getKey();
                if (fields.contains(key) && !key.equals("id")) {
                    String have = str(o, key) == null ? "false" : str(o, key);
                    if (!param.getValue().contains(have)) {
                        return false;
                    }
                }
            }
            return true;
        });
        found.sort(order(r, table));
        return found;
    }

    /** order=created_at-DESC, id_ASC and the like; ties go by id. */
    private static Comparator<JsonObject> order(Req r, String table) {
        String spec = r.q("order") != null ? r.q("order") : DEFAULT_ORDER.getOrDefault(table, "id_ASC");
        String field = spec.replaceAll("[-_](?i:asc|desc)$", "");
        Comparator<JsonObject> comparator = Comparator.<JsonObject>comparingLong(o -> num(o, field)).thenComparingLong(Store::id);
        return spec.toUpperCase().endsWith("DESC") ? comparator.reversed() : comparator;
    }

    /** One page (page, per_page) of the records, with the PaginationTotalPages header. */
    private Res list(Req r, String table, List<JsonObject> records) {
        int perPage = Math.max(1, r.q("per_page") == null ? 1000 : Integer.parseInt(r.q("per_page")));
        int page = Math.max(1, r.q("page") == null ? 1 : Integer.parseInt(r.q("page")));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(records.size(), page * perPage); i++) {
            answer.add(out(table, records.get(i), r));
        }
        Res res = Res.json(200, answer);
        res.headers.put("PaginationTotalPages", String.valueOf((records.size() + perPage - 1) / perPage));
        return res;
    }

    private Res one(Req r, String table, JsonObject record, int status) {
        return Res.json(status, out(table, record, r));
    }

    /** The record as the app reads it: its response fields, narrowed to select when given. */
    private JsonObject out(String table, JsonObject record, Req r) {
        JsonObject full = decorate(table, record, r);
        List<String> select = r.qs("select");
        JsonObject answer = new JsonObject();
        for (String field : FIELDS.get(table)) {
            if (full.has(field) && (select.isEmpty() || select.contains(field) || field.equals("id"))) {
                answer.add(field, full.get(field));
            }
        }
        return answer;
    }

    /** Adds the fields the server works out: counts, quotas, addresses, a member's channel view. */
    private JsonObject decorate(String table, JsonObject record, Req r) {
        JsonObject d = record.deepCopy();
        long id = id(record);
        switch (table) {
            case "me":
                if (!d.has("presence_status")) {
                    d.addProperty("presence_status", "available");
                }
                if (!d.has("chat_token")) {
                    record.addProperty("chat_token", random());
                    d.add("chat_token", record.get("chat_token"));
                }
                // fall through
            case "users":
                if (bool(record, "avatar")) {
                    d.addProperty("avatar_url", r.base + "/users/" + id + "/avatar");
                    d.addProperty("profile_avatar_url", r.base + "/users/" + id + "/avatar");
                }
                break;
            case "organizations":
                JsonObject plan = db.get("subscriptions", num(record, "subscription_id"));
                d.addProperty("used_users", usedUsers(id));
                d.addProperty("seats", num(plan, "seats"));
                if (value(plan, "available_projects") != null) {
                    d.addProperty("remaining_projects", Math.max(0, num(plan, "available_projects") - usedProjects(id)));
                }
                break;
            case "subscriptions":
                JsonObject organization = db.first("organizations", o -> num(o, "subscription_id") == id);
                long org = id(organization);
                d.addProperty("used_projects", usedProjects(org));
                d.addProperty("used_users", usedUsers(org));
                long storage = 0;
                for (JsonObject file : db.find("files", f -> num(project(num(f, "project_id")), "organization_id") == org)) {
                    storage += num(file, "size");
                }
                d.addProperty("used_storage", storage);
                break;
            case "task_lists":
                d.addProperty("tasks_count", db.find("tasks", t -> num(t, "task_list_id") == id && !"resolved".equals(str(t, "status"))).size());
                break;
            case "conversations":
                List<JsonObject> comments = db.find("comments", c -> "Conversation".equals(str(c, "target_type")) && num(c, "target_id") == id);
                d.addProperty("comments_count", comments.size());
                d.addProperty("last_activity_id", comments.isEmpty() ? 0 : id(comments.get(comments.size() - 1)));
                break;
            case "files":
                String url = r.base + "/files/" + id;
                d.addProperty("file_url", url);
                d.addProperty("preview_url", url + "/preview");
                d.addProperty("thumb_url", url + "/thumb");
                break;
            case "chat_channels":
                long me = id(r.user);
                long other = ids(record, "member_ids").stream().filter(u -> u != me).findFirst().orElse(me);
                d.addProperty("entity_id", "User".equals(str(record, "entity_type")) ? other : num(record, "project_id"));
                JsonObject state = state(record, me, false);
                d.addProperty("muted_until", num(state, "muted_until"));
                d.addProperty("last_read_message_at", num(state, "last_read_message_at"));
                List<JsonObject> messages = db.find("chat_messages", m -> num(m, "channel_id") == id);
                if (!messages.isEmpty()) {
                    JsonObject last = messages.get(messages.size() - 1);
                    d.add("last_chat_message_id", last.get("id"));
                    d.add("last_chat_message_at", last.get("created_at"));
                }
                String mention = "@" + str(r.user, "username");
                d.addProperty("unread_mentions_count", messages.stream().filter(m -> num(m, "created_at") > num(state, "last_read_message_at")
                        && num(m, "from_entity_id") != me && String.valueOf(str(m, "message")).contains(mention)).count());
                break;
            default:
                break;
        }
        return d;
    }

    private JsonObject visible(Req r, String table) {
        JsonObject record = db.get(table, r.id());
        if (record == null) {
            throw new Fail(404, "not_found");
        }
        if (!canSee(table, record, r.user)) {
            throw new Fail(403, "access_denied");
        }
        return record;
    }

    /**
     * Organizations and what hangs on them are seen by their members; a workspace by its people,
     * and when public by the members of its organization; a private task or conversation only by
     * those it involves.
     */
    private boolean canSee(String table, JsonObject o, JsonObject user) {
        long me = id(user);
        switch (table) {
            case "organizations":
                return member(me, id(o)) != null;
            case "memberships": case "tags": case "tag_groups":
                return member(me, num(o, "organization_id")) != null;
            case "subscriptions":
                return db.first("organizations", g -> num(g, "subscription_id") == id(o) && member(me, id(g)) != null) != null;
            case "users":
                return id(o) == me || db.first("memberships", m -> num(m, "user_id") == id(o) && member(me, num(m, "organization_id")) != null) != null;
            case "projects":
                JsonObject membership = member(me, num(o, "organization_id"));
                return !bool(o, "deleted") && (person(me, id(o)) != null
                        || bool(o, "public") && membership != null && !"external".equals(str(membership, "role")));
            case "people": case "task_lists": case "notes":
                return canSee("projects", project(num(o, "project_id")), user);
            case "tasks": case "conversations":
                return canSee("projects", project(num(o, "project_id")), user) && (!bool(o, "is_private")
                        || num(o, "user_id") == me || ids(o, "watcher_ids").contains(me) || ids(o, "assigned_user_ids").contains(me));
            case "subtasks":
                return canSee("tasks", db.get("tasks", num(o, "task_id")), user);
            case "comments": case "files":
                JsonObject item = target(str(o, "target_type"), num(o, "target_id"));
                return item != null ? canSee(table(str(o, "target_type")), item, user) : canSee("projects", project(num(o, "project_id")), user);
            case "notifications":
                return num(o, "recipient_id") == me;
            case "device_tokens":
                return num(o, "user_id") == me;
            case "features":
                return "Organization".equalsIgnoreCase(str(o, "target_type")) ? member(me, num(o, "target_id")) != null
                        : !"User".equalsIgnoreCase(str(o, "target_type")) || num(o, "target_id") == me;
            case "chat_channels":
                return "User".equals(str(o, "entity_type")) ? ids(o, "member_ids").contains(me)
                        : person(me, num(o, "project_id")) != null;
            case "chat_messages":
                return canSee("chat_channels", db.get("chat_channels", num(o, "channel_id")), user);
            default:
                return o != null;
        }
    }

    private JsonObject project(long id) {
        return db.get("projects", id);
    }

    private JsonObject person(long user, long project) {
        return db.first("people", p -> num(p, "user_id") == user && num(p, "project_id") == project);
    }

    private JsonObject member(long user, long organization) {
        return db.first("memberships", m -> num(m, "user_id") == user && num(m, "organization_id") == organization);
    }

    private long usedProjects(long organization) {
        return db.find("projects", p -> num(p, "organization_id") == organization && !bool(p, "deleted")).size();
    }

    private long usedUsers(long organization) {
        return db.find("memberships", m -> num(m, "organization_id") == organization && !"external".equals(str(m, "role"))).size();
    }

    /** Writing in a workspace takes being one of its people. */
    private void requirePerson(Req r, JsonObject project) {
        if (project == null) {
            throw new Fail(422, "invalid_project");
        }
        if (bool(project, "deleted") || person(id(r.user), id(project)) == null) {
            throw new Fail(403, "access_denied");
        }
    }

    private void requireAdmin(Req r, JsonObject project) {
        requirePerson(r, project);
        if (!"admin".equals(str(person(id(r.user), id(project)), "role"))) {
            throw new Fail(403, "access_denied");
        }
    }

    private void requireMember(Req r, JsonObject organization) {
        if (organization == null) {
            throw new Fail(422, "invalid_organization");
        }
        JsonObject membership = member(id(r.user), id(organization));
        if (membership == null || "external".equals(str(membership, "role"))) {
            throw new Fail(403, "access_denied");
        }
    }

    private static void requireName(JsonObject body) {
        if (str(body, "name") == null || str(body, "name").trim().isEmpty()) {
            throw new Fail(422, "name_required");
        }
    }

    /** Copies the named keys the body holds, a JSON null included. */
    private static JsonObject apply(JsonObject from, JsonObject to, String names) {
        for (String name : names.split(" ")) {
            if (!name.isEmpty() && from.has(name)) {
                to.add(name, from.get(name));
            }
        }
        return to;
    }

    private static void touch(JsonObject record) {
        record.addProperty("updated_at", now());
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String text) {
        return text == null ? null : "<p>" + escape(text).replace("\n", "<br>") + "</p>";
    }
}
