// Stands in for the real backend's actions for calls and call requests; keeps this area's state in its own fields.
package com.jaltavia.standin;

public class CallActions {
    private final StandInServer server;

    public CallActions(StandInServer server) {
        this.server = server;
    }
}
