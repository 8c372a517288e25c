/*
 * Runs one of two main-screen actions, chosen by what, whether it is invoked as an RxJava Consumer
 * or as a Callable; both entry points end in run. For what 1, data must be a CmdDatas, and its
 * words open a SearchPage through the animated page change. For what 2, data must be a File, and a
 * dialog offers to install it.
 */
package callback;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.linklib.data.UsrInfo;
import com.renbevia.MainActivity;
import com.voiceprj.datas.CmdDatas;

import java.io.File;
import java.util.concurrent.Callable;

import coolcat.cr.R;
import io.reactivex.functions.Consumer;
import pages.SearchPage;

/**
 * Work of the main screen run on its thread: 1 runs a speech command, 2 shows the update dialog.
 */
public final class ActivityCallback implements Callable<Boolean>, Consumer<Object> {
    private final MainActivity activity;
    private final Object data;
    private final int what;

    public ActivityCallback(MainActivity activity, Object data, int what) {
        this.activity = activity;
        this.data = data;
        this.what = what;
    }

    @Override
    public final Boolean call() {
        run();
        // Always returns true; the value exists only to satisfy Callable.
        return true;
    }

    @Override
    public final void accept(Object ignored) {
        run();
    }

    private void run() {
        // Any what other than 1 or 2 does nothing; a data object of the wrong type throws
        // ClassCastException at the cast.
        switch (what) {
            case 1:
                activity.changeFragmentAnim(SearchPage.of(((CmdDatas) data).words));
                break;
            case 2:
                File file = (File) data;
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.update_tips)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> install(file))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
        }
    }

    private void install(File file) {
        // The authority comes from UsrInfo.getProviderStr and must match a FileProvider declared
        // for the app, or getUriForFile throws IllegalArgumentException. The APK MIME type sends
        // the intent to the package installer, and the read-grant flag lets the installer open the
        // content URI.
        Uri uri = FileProvider.getUriForFile(activity, UsrInfo.Ins().getProviderStr(), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
