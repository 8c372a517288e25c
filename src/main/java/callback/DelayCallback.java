/*
 * Shared Consumer that ignores its value and, when invoked, kills the current process by its own
 * pid, so nothing after that call runs.
 */
package callback;

import android.os.Process;

import io.reactivex.functions.Consumer;

/**
 * Ends the app's process once the exit delay has passed.
 */
public final class DelayCallback implements Consumer<Boolean> {
    public static final DelayCallback INSTANCE = new DelayCallback();

    @Override
    public final void accept(Boolean ignored) {
        Process.killProcess(Process.myPid());
    }
}
