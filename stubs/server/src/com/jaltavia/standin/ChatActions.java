// Stands in for the real backend's actions for the chat screen; keeps this area's state in its own fields.
package com.jaltavia.standin;

public class ChatActions {
    private final StandInServer server;

    public ChatActions(StandInServer server) {
        this.server = server;
    }
}
