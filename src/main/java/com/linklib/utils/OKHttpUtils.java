/*
 * Holds one OkHttpClient, built by initNetTools with system DNS, ten-second connect and read
 * timeouts, and NetInterceptor added to every call.
 */
package com.linklib.utils;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import net.NetInterceptor;
import okhttp3.OkHttpClient;

/**
 * The core's shared HTTP client: system lookups, the login token on every request.
 */
public final class OKHttpUtils {
    private static OKHttpUtils instance;
    private OkHttpClient client;

    public static synchronized OKHttpUtils getIns() {
        if (instance == null)
            instance = new OKHttpUtils();
        return instance;
    }

    /**
     * Calling this again replaces the client; calls already made keep the old client.
     */
    public void initNetTools(Application application) {
        client = new OkHttpClient.Builder()
                .dns(new MHttpDns(application))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new NetInterceptor())
                .build();
    }

    /**
     * Returns null until initNetTools has run, so a login or sync started before then fails with a
     * NullPointerException.
     */
    public OkHttpClient getClient() {
        return client;
    }
}
