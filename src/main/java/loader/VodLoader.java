/*
 * Turns the wait for the start-up preload into an RxJava result. init polls the shared Preloader
 * on an io thread and emits true once a result is held, or false when there is no future to wait
 * on. Failures of get other than cancellation reach the subscriber as an error.
 */
package loader;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import preload.Preloader;

/**
 * The data init: done once the preload of this start has its result.
 */
public final class VodLoader {
    private static VodLoader instance;

    /**
     * Lazily made shared instance; synchronized so two threads calling it first still get one
     * object.
     */
    public static synchronized VodLoader ins() {
        if (instance == null)
            instance = new VodLoader();
        return instance;
    }

    /**
     * Waits off the main thread for the preload; false when it was cancelled and not started
     * again.
     */
    public Observable<Boolean> init() {
        return Observable.fromCallable(() -> {
            Preloader preloader = Preloader.ins();
            // Checked before any wait, so a preload that has already finished returns true without
            // blocking.
            while (preloader.result == null) {
                Future<?> future = preloader.future;
                if (future == null)
                    return false;
                try {
                    future.get();
                } catch (CancellationException ex) {
                    // Identity check against the current field: if the preload was restarted, the
                    // field holds a new future and the loop waits on that one instead.
                    if (future == preloader.future)
                        return false;
                }
            }
            return true;
        }).subscribeOn(Schedulers.io());
    }
}
