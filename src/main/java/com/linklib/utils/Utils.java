/*
 * Null-safe wrappers that send or remove an empty Handler message by its what code, and do nothing
 * when the handler is null.
 */
package com.linklib.utils;

import android.os.Handler;

public final class Utils {

    public static void sendMsg(Handler handler, int what) {
        if (handler != null)
            handler.sendEmptyMessage(what);
    }

    public static void removeMsg(Handler handler, int what) {
        if (handler != null)
            handler.removeMessages(what);
    }
}
