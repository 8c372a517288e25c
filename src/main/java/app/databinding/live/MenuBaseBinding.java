/*
 * Abstract binding base that gives callers direct, final references to the live menu's views: its
 * root and layout, the liveMenuFav text with its list layout and RecyclerView, and the TextViews
 * of the menu's entries. Subclasses pass in every view; nothing here inflates the layout or looks
 * views up, and each field is set once and never replaced.
 */
package app.databinding.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the live menu binding: the menu's lists and texts. */
public abstract class MenuBaseBinding extends ViewDataBinding {

    public final TextView liveLastDay;
    public final TextView liveMenuFav;
    public final LinearLayout liveMenuFavList;
    public final RecyclerView liveMenuFavLs;
    public final LinearLayout liveMenuLayout;
    public final RelativeLayout liveMenuRoot;
    public final TextView liveMenuVoice;
    public final TextView liveNowMenuVer;
    public final TextView liveNumUsr;
    public final TextView liveSwitchAccount;
    public final TextView liveTextHard;
    public final TextView liveTextPay;
    public final TextView liveTextSoft;

    /**
     * Arguments are stored in the order given, with no null checks. Most share the TextView type,
     * so swapping two of them compiles but points the fields at the wrong views.
     */
    protected MenuBaseBinding(
            View root, TextView liveLastDay, TextView liveMenuFav, LinearLayout liveMenuFavList,
            RecyclerView liveMenuFavLs, LinearLayout liveMenuLayout, RelativeLayout liveMenuRoot,
            TextView liveMenuVoice, TextView liveNowMenuVer, TextView liveNumUsr,
            TextView liveSwitchAccount, TextView liveTextHard, TextView liveTextPay,
            TextView liveTextSoft) {
        super(root);
        this.liveLastDay = liveLastDay;
        this.liveMenuFav = liveMenuFav;
        this.liveMenuFavList = liveMenuFavList;
        this.liveMenuFavLs = liveMenuFavLs;
        this.liveMenuLayout = liveMenuLayout;
        this.liveMenuRoot = liveMenuRoot;
        this.liveMenuVoice = liveMenuVoice;
        this.liveNowMenuVer = liveNowMenuVer;
        this.liveNumUsr = liveNumUsr;
        this.liveSwitchAccount = liveSwitchAccount;
        this.liveTextHard = liveTextHard;
        this.liveTextPay = liveTextPay;
        this.liveTextSoft = liveTextSoft;
    }
}
