// Part of the replacement for the app's unavailable backend server: one request body, read the way
// the real server binds it (keys case-insensitively, numbers sent as text or as numbers).
package com.brabenia.gmelectrical.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class Req {
    final Backend b;
    final JsonObject body;
    /** Base URL the app used (for the URLs of files in replies). */
    final String base;
    /** SlNo of the user whose access token the call carries (null on calls without one). */
    final Integer caller;

    Req(Backend b, JsonObject body, Integer caller, String base) {
        this.b = b;
        this.body = body;
        this.caller = caller;
        this.base = base;
    }

    JsonElement get(String key) {
        JsonElement e = body.get(key);
        if (e != null) return e;
        for (Map.Entry<String, JsonElement> en : body.entrySet())
            if (en.getKey().equalsIgnoreCase(key)) return en.getValue();
        return null;
    }

    boolean has(String key) {
        JsonElement e = get(key);
        return e != null && !e.isJsonNull();
    }

    String s(String key) {
        JsonElement e = get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    double d(String key) {
        try {
            return s(key).isEmpty() ? 0 : Double.parseDouble(s(key));
        } catch (NumberFormatException ex) {
            throw Backend.fail("Invalid " + key);
        }
    }

    int i(String key) {
        return (int) Math.round(d(key));
    }

    boolean bool(String key) {
        return s(key).equalsIgnoreCase("true") || s(key).equals("1");
    }

    /** A list the app sends either as a JSON array or as a JSON string of one. */
    JsonArray arr(String key) {
        JsonElement e = get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        String s = e.getAsString().trim();
        if (s.isEmpty()) return new JsonArray();
        try {
            return JsonParser.parseString(s).getAsJsonArray();
        } catch (RuntimeException ex) {
            throw Backend.fail("Invalid " + key);
        }
    }

    /** The calling user (STD field UserId = the user's SlNo). */
    JsonObject user() {
        JsonObject u = b.user(i("UserId"));
        if (u == null) throw Backend.fail("Invalid user");
        return u;
    }

    int uid() {
        return user().get("SlNo").getAsInt();
    }

    /** URL under which the backend serves a stored file. */
    String fileUrl(String name) {
        return name == null || name.isEmpty() ? "" : base + "files/" + name;
    }
}
