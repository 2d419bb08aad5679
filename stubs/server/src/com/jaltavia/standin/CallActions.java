// Stands in for the real backend's action for the end of a call.
package com.jaltavia.standin;

import com.google.gson.JsonObject;

public class CallActions {
    private final StandInServer server;

    public CallActions(StandInServer server) {
        this.server = server;
        server.register("endchat", this::endChat);
    }

    /** endchat (table_id, userid, partnerid, callinitid, status, usedtime, calltype): answers how long the call lasted. */
    private JsonObject endChat(Request r) {
        if (server.state().sessionMember(r.get("table_id")) == null) return StandInServer.reply(1, "Please sign in again");
        int used = r.getInt("usedtime", 0);
        return StandInServer.reply(0, "Call ended after " + used + " seconds");
    }
}
