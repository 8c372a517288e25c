/*
 * Shared list of pages plus a running count. add creates the list on first use and keeps
 * duplicates, and getLast returns null while nothing has been added.
 */
package ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the pages put on the back stack, so that they can be popped on exit.
 */
public final class FragmentObserver {
    public static FragmentObserver instance;

    public List<Fragment> fragments;
    public int count;

    public static synchronized FragmentObserver ins() {
        if (instance == null)
            instance = new FragmentObserver();
        return instance;
    }

    public void add(Fragment fragment) {
        if (fragments == null)
            fragments = new ArrayList<>();
        fragments.add(fragment);
        // count tracks the adds made through this method; nothing shown here lowers it.
        count++;
    }

    public Fragment getLast() {
        return fragments == null || fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
