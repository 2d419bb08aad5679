/*
 * Adapts a Retrofit callback to a ResponseCallback. The constructor may put up a non-cancelable
 * progress dialog, and onResponse or onFailure closes it before reporting. A successful reply with
 * a parsed body goes to getResponse; every other outcome goes to getError with a message.
 */
package com.foloww.webservicehelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a server reply to its ResponseCallback; shows a progress dialog while the call runs when
 * asked to and the Context is an Activity.
 */
public class ResponseHandler implements Callback<JsonObject> {
    private final ResponseCallback callback;
    private ProgressDialog progressDialog;

    public ResponseHandler(boolean showLoader, Context context, ResponseCallback callback, Call<JsonObject> call) {
        this.callback = callback;
        // A finishing Activity or a non-Activity Context gets no dialog, leaving progressDialog
        // null for dismiss to skip.
        if (showLoader && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        dismiss();
        if (response.isSuccessful() && response.body() != null) {
            // getResponse receives the HTTP status code, for example 200, as its serviceID
            // argument.
            callback.getResponse(response.code(), response.body());
        } else {
            callback.getError(call, "Server error " + response.code());
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        dismiss();
        callback.getError(call, "Could not reach the server: " + t.getMessage());
    }

    private void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the screen went away while the call ran
            }
        }
        // Clearing the field makes any later dismiss call a no-op.
        progressDialog = null;
    }
}
