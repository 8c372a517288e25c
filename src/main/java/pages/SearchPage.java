/*
 * A fragment whose whole view is a TextView built in code, showing the search words passed to of
 * through the fragment arguments.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFragment;

/**
 * Shows the words it searches for.
 */
public class SearchPage extends BaseFragment {

    public static SearchPage of(String words) {
        SearchPage page = new SearchPage();
        Bundle args = new Bundle();
        args.putString("words", words);
        page.setArguments(args);
        return page;
    }

    public String getWords() {
        Bundle args = getArguments();
        // Falls back to the empty string both when there are no arguments and when the words were
        // stored as null, so the view is never given null text.
        return args == null ? "" : args.getString("words", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        TextView view = new TextView(inflater.getContext());
        view.setText(getWords());
        return view;
    }
}
