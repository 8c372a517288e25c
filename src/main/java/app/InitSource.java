/*
 * Reports once, as an Observable source, whether a "download" folder under the app's internal
 * files directory is present or was just made, then completes.
 */
package app;

import android.app.Activity;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits whether the app's download folder, where an update file is kept, exists or could be
 * made; 0 is the only kind of init there is.
 */
public final class InitSource implements ObservableOnSubscribe<Boolean> {
    private final Activity activity;

    public InitSource(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        File dir = new File(activity.getFilesDir(), "download");
        // isDirectory is tried first, so mkdirs runs only when the folder is absent; mkdirs gives
        // false if it fails or if a plain file holds that name.
        emitter.onNext(dir.isDirectory() || dir.mkdirs());
        emitter.onComplete();
    }
}
