/*
 * Stores itself in a static field in onCreate, so ctx returns null before the Application is
 * created and the application afterwards.
 */
package com.utils;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, reachable from anywhere through ctx().
 */
public class AppMain extends Application {
    private static AppMain app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Context ctx() {
        return app;
    }
}
