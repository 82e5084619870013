/*
 * Stand-in for Google's OAuth 2.0 token endpoint (www.googleapis.com/oauth2/v4/token, the code
 * exchange of single sign-on) and userinfo endpoint (www.googleapis.com/oauth2/v3/userinfo), as
 * routes of backend.StubServer under that host name. A code is what Google's sign-in page grants
 * for the account the user picked: a "google_grants" record (code, nonce, email, given_name,
 * family_name). ID tokens are unsigned JWTs.
 */
package backend;

import static backend.Store.now;
import static backend.Store.obj;
import static backend.Store.str;

import backend.StubServer.Fail;
import backend.StubServer.Req;
import backend.StubServer.Res;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

public final class Google {

    static final String HOST = "www.googleapis.com";

    private Google() {
    }

    static Res handle(Store db, Req r) {
        if ("token".equals(r.seg(2)) && r.method.equals("POST")) {
            JsonObject b = r.json();
            String code = str(b, "code");
            JsonObject grant = code == null ? null : db.first("google_grants", g -> code.equals(str(g, "code")));
            if (!"authorization_code".equals(str(b, "grant_type")) || grant == null) {
                throw new Fail(400, "invalid_grant");
            }
            // A code is used once.
            db.remove("google_grants", Store.id(grant));
            JsonObject token = obj("access_token", UUID.randomUUID().toString(), "email", str(grant, "email"),
                    "given_name", str(grant, "given_name"), "family_name", str(grant, "family_name"));
            db.insert("google_tokens", token);
            String idToken = idToken(obj("iss", "https://accounts.google.com", "aud", str(b, "client_id"),
                    "sub", str(grant, "email"), "email", str(grant, "email"), "nonce", str(grant, "nonce"),
                    "iat", now(), "exp", now() + 3600));
            return Res.json(200, obj("access_token", str(token, "access_token"), "token_type", "Bearer",
                    "expires_in", 3600, "id_token", idToken));
        }
        if ("userinfo".equals(r.seg(2)) && r.method.equals("GET")) {
            String header = r.header("Authorization");
            JsonObject token = header == null ? null
                    : db.first("google_tokens", t -> header.equals("Bearer " + str(t, "access_token")));
            if (token == null) {
                throw new Fail(401, "invalid_token");
            }
            return Res.json(200, obj("sub", str(token, "email"), "email", str(token, "email"),
                    "given_name", str(token, "given_name"), "family_name", str(token, "family_name")));
        }
        throw new Fail(404, "not_found");
    }

    /** An unsigned JWT with the given claims. */
    public static String idToken(JsonObject claims) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The claims of an ID token, or null when it is not one. */
    static JsonObject claims(String idToken) {
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notJwt) {
            return null;
        }
    }
}
