package com.foloww.webservicehelper;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server API on Retrofit. The server's address is the system property
 * "webservice.baseurl", by default this machine's port 8080. Replies are handed over on the main
 * thread.
 */
public class Retrofit_Helper {
    public static final String BASE_URL_SETTING = "webservice.baseurl";
    private static final OkHttpClient client = new OkHttpClient();

    public ApiService getRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080/"))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
