// Stands in for the real backend's actions for the search screens; keeps this area's state in its own fields.
package com.jaltavia.standin;

public class SearchActions {
    private final StandInServer server;

    public SearchActions(StandInServer server) {
        this.server = server;
    }
}
