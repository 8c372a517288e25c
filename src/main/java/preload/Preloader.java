/*
 * Shared holder for the start-up preload. A LoadTask collects two Build values into a map, copies
 * each into UsrInfo, then publishes the map as result. Other code keeps the task's future in the
 * future field and waits on it; a non-null result is the sign the preload finished.
 */
package preload;

import android.content.Context;
import android.os.Build;

import com.linklib.data.UsrInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Reads the device facts that the login sends, once per start.
 */
public final class Preloader {
    public static Preloader instance;

    public Future<?> future;
    public volatile Map<String, String> result;

    public static synchronized Preloader ins() {
        if (instance == null)
            instance = new Preloader();
        return instance;
    }

    public static final class LoadTask implements Runnable {
        private final Preloader preloader;

        public LoadTask(Preloader preloader, Context context) {
            this.preloader = preloader;
        }

        @Override
        public final void run() {
            Map<String, String> facts = new HashMap<>();
            facts.put("APP_HARDWARE", Build.HARDWARE);
            facts.put("SYSTEM_VERSION", Build.VERSION.RELEASE);
            for (Map.Entry<String, String> fact : facts.entrySet()) {
                UsrInfo.Ins().putInfo(fact.getKey(), fact.getValue());
            }
            // Written last and volatile, so a thread that sees the map also sees the UsrInfo
            // writes made before it.
            preloader.result = facts;
        }
    }
}
