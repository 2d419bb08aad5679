// Stands in for the real backend's database: the members (loaded from members.json), device sessions,
// deleted profiles, the paid flag, unread notifications and uploaded files, all kept in memory.
package com.jaltavia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    private final StandInServer server;
    private final List<JsonObject> members = new ArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>(); // device table id -> member id
    private final AtomicInteger nextTable = new AtomicInteger(5001);
    private final Map<String, String[]> deleted = new ConcurrentHashMap<>(); // member id -> {reason id, feedback}
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> unread = new ConcurrentHashMap<>(); // member id -> unread notifications
    private final Map<String, Upload> files = new ConcurrentHashMap<>();
    private final Set<String> blocked = ConcurrentHashMap.newKeySet(); // "member|member they blocked"
    private final AtomicInteger nextFile = new AtomicInteger(1);

    State(StandInServer server, Path dataDir) {
        this.server = server;
        try (Reader in = Files.newBufferedReader(dataDir.resolve("members.json"))) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonArray()) members.add(e.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every member of the data folder, the device's own included. */
    public List<JsonObject> members() { return Collections.unmodifiableList(members); }

    public JsonObject member(String id) {
        for (JsonObject m : members) if (m.get("id").getAsString().equals(id)) return m;
        return null;
    }

    public JsonObject deviceMember() {
        for (JsonObject m : members) if (m.has("device") && m.get("device").getAsBoolean()) return m;
        return null;
    }

    public String imageUrl(String name) { return server.baseUrl() + "images/" + name + ".png"; }

    public String photoUrl(JsonObject member) {
        return member.has("photos") && member.getAsJsonArray("photos").size() > 0
                ? imageUrl(member.getAsJsonArray("photos").get(0).getAsString()) : imageUrl("nophoto");
    }

    /** Signs in the member with that facebook id (or email): the new device table id, or null when refused. */
    public String signIn(String facebookId, String email) {
        for (JsonObject m : members) {
            if (!(same(m, "facebookid", facebookId) || same(m, "email", email))) continue;
            String id = m.get("id").getAsString();
            if (isDeleted(id)) return null;
            String table = String.valueOf(nextTable.getAndIncrement());
            sessions.put(table, id);
            return table;
        }
        return null;
    }

    private static boolean same(JsonObject m, String key, String value) {
        return value != null && !value.isEmpty() && m.has(key) && !m.get(key).isJsonNull()
                && m.get(key).getAsString().equalsIgnoreCase(value);
    }

    public boolean hasSession(String tableId) { return tableId != null && sessions.containsKey(tableId); }

    /** The member signed in under that device table id, or null. */
    public JsonObject sessionMember(String tableId) { return hasSession(tableId) ? member(sessions.get(tableId)) : null; }

    public void endSession(String tableId) { if (tableId != null) sessions.remove(tableId); }

    /** Deletes a profile: it can no longer sign in and its sessions end. */
    public void markDeleted(String memberId, String reasonId, String feedback) {
        deleted.put(memberId, new String[] {reasonId, feedback});
        sessions.values().removeIf(memberId::equals);
    }

    public boolean isDeleted(String id) { return id != null && deleted.containsKey(id); }

    /** Only test code calls this: the stand-in's billing never makes anyone paid. */
    public void markPaid(String memberId) { paid.add(memberId); }

    public boolean isPaid(String memberId) { return memberId != null && paid.contains(memberId); }

    /** Tells a member of another member's action (an interest, a message): one more unread notification. */
    public void notifyMember(String memberId) { unread.merge(memberId, 1, Integer::sum); }

    public int unreadNotifications(String memberId) { return unread.getOrDefault(memberId, 0); }

    /** Who blocked whom, as "member|member they blocked" pairs; the search and chat areas both read and change it. */
    public Set<String> blocked() { return blocked; }

    /** Keeps an uploaded file; answers the URL it is served back at. */
    public String storeFile(Upload u) {
        String id = String.valueOf(nextFile.getAndIncrement());
        files.put(id, u);
        return server.baseUrl() + "files/" + id;
    }

    Upload storedFile(String id) { return files.get(id); }
}
