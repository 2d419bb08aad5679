/*
 * Stand-in for the Facebook sign-in service, which can't be had here. It signs the device's
 * account in at the stand-in server (action "Login") and hands back the session that the app
 * stores. The device's account is the setting "standin.facebookid" (by default "fb100", the
 * device member of the stand-in server's data).
 */
package com.jaltavia.standin.signin;

import android.os.Handler;
import android.os.Looper;

import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FacebookSignIn {

    public interface Callback {
        void onSignedIn(String userId, String deviceTableId, String facebookId, String email);

        void onError(String message);
    }

    public static void signIn(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String base = System.getProperty(Retrofit_Helper.BASE_URL_SETTING, "http://127.0.0.1:8080/");
            Request request = new Request.Builder().url(base + "api").post(new FormBody.Builder()
                    .add("action", "Login")
                    .add("facebookid", System.getProperty("standin.facebookid", "fb100"))
                    .build()).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
                if (reply.get("errorcode").getAsInt() != 0) {
                    main.post(() -> callback.onError(reply.get("message").getAsString()));
                    return;
                }
                JsonObject data = reply.getAsJsonObject("data");
                main.post(() -> callback.onSignedIn(data.get("userid").getAsString(), data.get("table_id").getAsString(),
                        data.get("facebookid").getAsString(), data.get("email").getAsString()));
            } catch (Exception e) {
                main.post(() -> callback.onError("Sign-in failed: " + e.getMessage()));
            }
        }, "sign-in").start();
    }
}
