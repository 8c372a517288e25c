/*
 * Debug and error logging that stays silent until init finds the debuggable flag on the
 * application. Before init, on is false and nothing is logged; in a build that is not debuggable,
 * nothing is ever logged.
 */
package com.linklib.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Logs through android.util.Log in debuggable builds only.
 */
public final class MLog {
    private static boolean on;

    public static void init(Application application) {
        on = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void d(String tag, String msg) {
        if (on)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (on)
            Log.e(tag, msg);
    }
}
