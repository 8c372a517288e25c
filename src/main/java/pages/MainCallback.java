/*
 * Consumer for the main screen's init results that re-posts each result to the main looper, so
 * MainActivity is touched on its own thread whatever thread the Rx stream ends on.
 */
package pages;

import android.os.Handler;
import android.os.Looper;

import com.renbevia.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * Takes a result of the main screen's init on any thread and hands it on on the main thread;
 * 3 is the login check.
 */
public final class MainCallback implements Consumer<Boolean> {
    private final MainActivity activity;
    private final int what;

    public MainCallback(MainActivity activity, int what) {
        this.activity = activity;
        this.what = what;
    }

    @Override
    public final void accept(Boolean ok) {
        // Any other what value is dropped without effect.
        if (what == 3) {
            new Handler(Looper.getMainLooper()).post(() -> MainActivity.onLoginChecked(activity, ok));
        }
    }
}
