package com.foloww.webservicehelper;

import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Receives the outcome of one server call.
 */
public interface ResponseCallback {
    void getResponse(int serviceID, JsonObject result);

    void getError(Call<JsonObject> call, String error);
}
