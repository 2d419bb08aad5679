// Stands in for the real backend's actions for calls and call requests; keeps this area's state in its own fields.
package com.jaltavia.standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class CallActions {
    private final StandInServer server;
    private final List<JsonObject> endedCalls = new ArrayList<>(); // each: the endchat fields below

    public CallActions(StandInServer server) {
        this.server = server;
        server.register("endchat", this::endChat);
    }

    /** endchat (table_id, userid, partnerid, callinitid, status, usedtime, calltype): records the call's end. */
    private JsonObject endChat(Request r) {
        if (server.state().sessionMember(r.get("table_id")) == null) return StandInServer.reply(1, "Please sign in again");
        JsonObject call = new JsonObject();
        for (String key : new String[] {"userid", "partnerid", "callinitid", "status", "calltype"}) call.addProperty(key, r.get(key));
        int used = r.getInt("usedtime", 0);
        call.addProperty("usedtime", used);
        endedCalls.add(call);
        return StandInServer.reply(0, "Call ended after " + used + " seconds");
    }
}
