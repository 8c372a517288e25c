/*
 * Static fields shared between the main screen and the image loads: client is the current
 * OkHttpClient, and factory is the Call.Factory the loads should use. refresh and
 * LinkListener.onToken both lock the class, so a refresh and a token arrival never interleave.
 */
package com.views;

import android.content.Context;

import com.linklib.listeners.OnSimpleActListener;

import app.VodCore;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The image loads' HTTP client, set up by the main screen and shared through these fields.
 */
public final class MGlideModule {
    public static OkHttpClient client;
    public static VodCore core;
    public static Context appContext;
    public static Call.Factory factory;
    public static boolean foreground;

    /**
     * In front, the image loads get the current client when they have no factory yet.
     */
    public static synchronized void refresh() {
        // Fills factory only while foreground is true and only if it is still null, whereas
        // onToken overwrites it on every new token.
        if (foreground && factory == null)
            factory = client;
    }

    /**
     * On a new token the image loads take the given factory, or else the current client.
     */
    public static final class LinkListener extends OnSimpleActListener {
        private final Call.Factory given;

        public LinkListener(Call.Factory given) {
            this.given = given;
        }

        @Override
        public final void onToken() {
            synchronized (MGlideModule.class) {
                factory = given != null ? given : client;
            }
        }
    }
}
