/*
 * Logs the device in with an asynchronous POST to the inner host's /login path and passes the
 * outcome to the registered listeners. The answer's token field decides success. Both OkHttp
 * callbacks post to a main-looper Handler, so loggedIn and every listener call run on the main
 * thread. The Lifecycle callbacks all do nothing.
 */
package link;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.linklib.data.UsrInfo;
import com.linklib.listeners.OnSimpleActListener;
import com.linklib.utils.MLog;
import com.linklib.utils.OKHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the device in at UsrInfo's inner host and tells the listeners how it went.
 */
public class LinkCore {
    public boolean inited;
    public Context appContext;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Lifecycle();
    /**
     * Copy-on-write, so a listener may add or remove listeners during loggedIn's loops without a
     * ConcurrentModificationException; each loop sees the list as it was when that loop began.
     */
    public final List<OnSimpleActListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addActListener(OnSimpleActListener listener) {
        // contains uses equals, so adding the same listener twice keeps one copy; null is ignored.
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void delActListener(OnSimpleActListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the device facts off the main thread; a token in the answer logs in, and the
     * listeners get onToken then onSuccess, else onFailed, on the main thread.
     */
    public void login(boolean auto, boolean manually) {
        UsrInfo info = UsrInfo.Ins();
        // String.valueOf turns a missing value into the text "null", e.g. an unset contentTAG is
        // sent as contentTAG=null rather than left out.
        FormBody body = new FormBody.Builder()
                .add("devType", String.valueOf(info.getDevType()))
                .add("contentTAG", String.valueOf(info.getContentTAG()))
                .add("APP_HARDWARE", String.valueOf(info.getInfo("APP_HARDWARE")))
                .add("SYSTEM_VERSION", String.valueOf(info.getInfo("SYSTEM_VERSION")))
                .add("auto", String.valueOf(auto))
                .add("manually", String.valueOf(manually))
                .build();
        Request request = new Request.Builder().url(info.getInnerHost() + "/login").post(body).build();
        // Needs innerHost and the OKHttpUtils client to be set first; enqueue returns at once, and
        // the answer arrives on an OkHttp thread.
        OKHttpUtils.getIns().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                MLog.e("LinkCore", "login err:" + ex.getMessage());
                mainHandler.post(() -> loggedIn(null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String token = null;
                try {
                    // A non-2xx answer leaves token null, and optString gives "" when the field is
                    // missing; loggedIn treats both as failure.
                    if (response.isSuccessful())
                        token = new JSONObject(response.body().string()).optString("token");
                } catch (IOException | JSONException ex) {
                    MLog.e("LinkCore", "login answer:" + ex.getMessage());
                } finally {
                    // Closed in finally so the connection is released whether reading or parsing
                    // succeeded or failed.
                    response.close();
                }
                // Copied into an effectively final local, because the lambda cannot capture token,
                // which is assigned more than once.
                String result = token;
                mainHandler.post(() -> loggedIn(result));
            }
        });
    }

    private void loggedIn(String token) {
        // e.g. an answer {"token":""} calls onFailed on every listener and returns, leaving the
        // token already in UsrInfo untouched.
        if (token == null || token.isEmpty()) {
            for (OnSimpleActListener listener : listeners)
                listener.onFailed();
            return;
        }
        // Stored before any callback, so onToken handlers that read UsrInfo see the new token;
        // every listener gets onToken before any listener gets onSuccess.
        UsrInfo.Ins().setToken(token);
        for (OnSimpleActListener listener : listeners)
            listener.onToken();
        for (OnSimpleActListener listener : listeners)
            listener.onSuccess();
    }

    /**
     * Every callback is empty, so registering lifecycleCallbacks reacts to nothing.
     */
    public static final class Lifecycle implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
