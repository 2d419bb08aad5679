// Stands in for the real backend's actions for sign-in and the home screen; keeps this area's state in its own fields.
package com.jaltavia.standin;

import com.google.gson.JsonObject;

public class HomeActions {
    private final StandInServer server;

    public HomeActions(StandInServer server) {
        this.server = server;
        server.register("Login", this::login);
    }

    /** Login (facebookid, email): opens a device session for that member. */
    private JsonObject login(Request r) {
        State s = server.state();
        String table = s.signIn(r.get("facebookid"), r.get("email"));
        if (table == null) return StandInServer.reply(1, "No active profile for this account");
        JsonObject m = s.sessionMember(table), data = new JsonObject();
        data.addProperty("userid", m.get("id").getAsString());
        data.addProperty("table_id", table);
        data.addProperty("facebookid", m.get("facebookid").getAsString());
        data.addProperty("email", m.get("email").getAsString());
        data.addProperty("name", m.get("name").getAsString());
        JsonObject out = StandInServer.reply(0, "Welcome, " + m.get("name").getAsString());
        out.add("data", data);
        return out;
    }
}
