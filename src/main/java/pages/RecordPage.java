/*
 * Builds record pages through factories that store the kind in the fragment arguments, which
 * survive the fragment being re-created, and reads it back from there.
 */
package pages;

import android.os.Bundle;

import base.BaseFragment;

/**
 * The user's records of one kind: favorites or history.
 */
public class RecordPage extends BaseFragment {
    public static final int FAVORITES = 0;
    public static final int HISTORY = 1;

    public static RecordPage favorites() {
        return of(FAVORITES);
    }

    public static RecordPage history() {
        return of(HISTORY);
    }

    private static RecordPage of(int kind) {
        RecordPage page = new RecordPage();
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        page.setArguments(args);
        return page;
    }

    public int getKind() {
        // requireArguments throws if the page was made without a factory and so has no arguments.
        return requireArguments().getInt("kind");
    }
}
