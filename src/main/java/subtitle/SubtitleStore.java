/*
 * Lazily made shared holder for a SharedPreferences; instance is public so teardown code can null
 * it, and the next ins() call then makes a new one.
 */
package subtitle;

import android.content.SharedPreferences;

/**
 * Keeps the subtitle settings in the app's private preferences.
 */
public final class SubtitleStore {
    public static SubtitleStore instance;

    public SharedPreferences prefs;

    public static synchronized SubtitleStore ins() {
        if (instance == null)
            instance = new SubtitleStore();
        return instance;
    }
}
