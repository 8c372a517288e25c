/*
 * Plain holder of three settings; until setup runs, both strings are null rather than empty.
 */
package ui;

/**
 * The app's run settings.
 */
public final class AppConfig {
    public String code;
    public boolean enabled;
    public String tag;

    /**
     * Starts from the defaults: no code, off, no tag.
     */
    public void setup() {
        code = "";
        enabled = false;
        tag = "";
    }
}
