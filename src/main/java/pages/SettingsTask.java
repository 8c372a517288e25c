/*
 * A Runnable posted by PageHandler; it checks menuView for null because the page's views may not
 * exist when it runs, and it ignores codes other than 0.
 */
package pages;

/**
 * Runs a step of the settings page after a layout pass; 0 puts the focus back on the menu.
 */
public final class SettingsTask implements Runnable {
    private final SettingsPage page;
    private final int what;

    public SettingsTask(SettingsPage page, int what) {
        this.page = page;
        this.what = what;
    }

    @Override
    public final void run() {
        if (what == 0 && page.menuView != null) {
            page.menuView.requestFocus();
        }
    }
}
