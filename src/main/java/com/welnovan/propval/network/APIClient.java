/*
 * Builds the Retrofit implementation of APIRequests, with Gson converting bodies, and caches it
 * for the base URL then in effect. getInstance reads the URL on every call and builds a new client
 * whenever it differs from the cached one, so pointing propval.api at another server takes effect
 * on the next call. Every callback is posted to the main looper.
 */
package com.welnovan.propval.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    /** The firm's server; the setting propval.api points runs and tests at the server on this machine. */
    public static String getBaseUrl() {
        // Read anew on each call, with localhost port 8080 as the default. Retrofit needs a base
        // URL ending in "/".
        return System.getProperty("propval.api", "http://localhost:8080/");
    }

    private static APIRequests instance;
    private static String instanceUrl;

    public static synchronized APIRequests getInstance() {
        String url = getBaseUrl();
        // For example, when propval.api switches from port 8080 to a stub server's port, the next
        // call sees a different URL and rebuilds the client.
        if (instance == null || !url.equals(instanceUrl)) {
            // Posting through a main-looper Handler lets onResponse and onFailure update views
            // directly; synchronized keeps concurrent first calls from building two clients.
            final Handler main = new Handler(Looper.getMainLooper());
            Executor callbacks = new Executor() {
                @Override
                public void execute(Runnable command) {
                    main.post(command);
                }
            };
            instance = new Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(callbacks)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(APIRequests.class);
            instanceUrl = url;
        }
        return instance;
    }
}
