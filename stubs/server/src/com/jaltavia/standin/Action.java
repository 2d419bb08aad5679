// Stands in for one action of the matrimony app's real backend: computes the JSON reply to a POST /api request.
package com.jaltavia.standin;

import com.google.gson.JsonObject;

public interface Action {
    JsonObject handle(Request r);
}
