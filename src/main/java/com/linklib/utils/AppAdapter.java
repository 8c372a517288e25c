/*
 * Lazily made singleton whose public application field stays null until init is called; each later
 * init call replaces the stored application.
 */
package com.linklib.utils;

import android.app.Application;

/**
 * Holds the application for the core's adapters.
 */
public final class AppAdapter {
    private static AppAdapter instance;
    public Application application;

    public static synchronized AppAdapter Ins() {
        if (instance == null)
            instance = new AppAdapter();
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}
