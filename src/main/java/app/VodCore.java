/*
 * Extends LinkCore with a lazily made, process-wide instance and a single worker thread. Tasks
 * passed to submit run one at a time, in the order given. SyncTask is one such task: it fetches a
 * JSON object from the inner host's /sync path and copies each of its top-level keys into
 * UsrInfo's info map.
 */
package app;

import com.linklib.data.UsrInfo;
import com.linklib.utils.MLog;
import com.linklib.utils.OKHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import link.LinkCore;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's core: the sign-in of LinkCore and one worker thread for its background tasks.
 */
public final class VodCore extends LinkCore {
    public static VodCore instance;

    /**
     * One thread only, so a sync never overlaps another submitted task, and a long task delays
     * every task queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future<?> syncFuture;
    public SyncTask syncTask;

    /**
     * synchronized so that two threads calling at once still share one instance.
     */
    public static synchronized VodCore ins() {
        if (instance == null)
            instance = new VodCore();
        return instance;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    /**
     * Fetches the account of the logged-in user into UsrInfo's info; a task whose core was
     * cleared stores nothing.
     */
    public static final class SyncTask implements Runnable {
        public VodCore core;

        public SyncTask(VodCore core) {
            this.core = core;
        }

        @Override
        public final void run() {
            UsrInfo info = UsrInfo.Ins();
            Request request = new Request.Builder().url(info.getInnerHost() + "/sync").build();
            // try-with-resources closes the response on every path, including the early returns;
            // execute blocks, so run must stay off the main thread, for example by going through
            // submit.
            try (Response response = OKHttpUtils.getIns().getClient().newCall(request).execute()) {
                if (!response.isSuccessful())
                    return;
                JSONObject account = new JSONObject(response.body().string());
                if (core == null)
                    return;
                // Each value is stored in its string form, e.g. {"vip":1} puts "vip" -> "1", and a
                // nested object is stored as its JSON text.
                for (Iterator<String> keys = account.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    info.putInfo(key, account.optString(key));
                }
            } catch (IOException | JSONException ex) {
                // Network and parse errors are only logged; the keys already in UsrInfo stay as
                // they were.
                MLog.e("VodCore", "sync err:" + ex.getMessage());
            }
        }
    }
}
