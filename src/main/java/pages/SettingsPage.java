/*
 * Settings page that inflates one layout holding a title, menu, detail, popup and dialog, keeps
 * each as a public field, and gives them a PageHandler. Other code closes layers by sending
 * message codes to that handler. Closing the detail also posts a SettingsTask that moves the focus
 * back to the menu.
 */
package pages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFragment;
import coolcat.cr.R;

/**
 * Settings: a menu, the detail of its chosen entry, and a popup and a dialog above them.
 */
public class SettingsPage extends BaseFragment {
    public TextView titleView;
    public View menuView;
    public View detailView;
    public View popupView;
    public View dialogView;
    public Handler handler;

    /**
     * 0 closes the dialog, 4 the popup, 5 is the popup's auto-close, 10 leaves the detail.
     */
    public static final class PageHandler extends Handler {
        private final SettingsPage page;

        public PageHandler(SettingsPage page) {
            // Bound to the main looper, so messages sent from any thread change views on the UI
            // thread.
            super(Looper.getMainLooper());
            this.page = page;
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    page.dialogView.setVisibility(View.GONE);
                    break;
                case 4:
                case 5:
                    page.popupView.setVisibility(View.GONE);
                    break;
                case 10:
                    page.detailView.setVisibility(View.GONE);
                    // Posted rather than run now, so the focus request waits until the current
                    // message is done and the detail is already gone.
                    page.menuView.post(new SettingsTask(page, 0));
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.settings_page, container, false);
        titleView = view.findViewById(R.id.settings_title);
        menuView = view.findViewById(R.id.settings_menu);
        detailView = view.findViewById(R.id.settings_detail);
        popupView = view.findViewById(R.id.settings_popup);
        dialogView = view.findViewById(R.id.settings_dialog);
        // The view fields stay null until this runs; the handler is made last, so by the time it
        // exists every view it touches is set.
        handler = new PageHandler(this);
        return view;
    }
}
