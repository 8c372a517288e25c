/*
 * Abstract data-binding base that keeps public final references to the live channel screen's
 * views. It holds three RecyclerViews, for kinds, channels and the epg list, each with its
 * enclosing layout, plus the liveNoData text. Holding these references lets code reach the views
 * without looking them up. The constructor hands root to ViewDataBinding and only stores the other
 * views.
 */
package app.databinding.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the channel list binding: the kind, channel and epg lists. */
public abstract class ChannelListBaseBinding extends ViewDataBinding {

    public final LinearLayout liveChalLayout;
    public final RecyclerView liveChalList;
    public final FrameLayout liveEpgListRootV;
    public final RecyclerView liveEpgListRv;
    public final LinearLayout liveKindLayout;
    public final RecyclerView liveKindList;
    public final RelativeLayout liveEpgRootLayout;
    public final TextView liveNoData;

    /**
     * Each view is stored as given, with no null check; because several arguments share a type,
     * passing them in the wrong order still compiles but binds the wrong views.
     */
    protected ChannelListBaseBinding(
            View root, LinearLayout liveChalLayout, RecyclerView liveChalList,
            FrameLayout liveEpgListRootV, RecyclerView liveEpgListRv, LinearLayout liveKindLayout,
            RecyclerView liveKindList, RelativeLayout liveEpgRootLayout, TextView liveNoData) {
        super(root);
        this.liveChalLayout = liveChalLayout;
        this.liveChalList = liveChalList;
        this.liveEpgListRootV = liveEpgListRootV;
        this.liveEpgListRv = liveEpgListRv;
        this.liveKindLayout = liveKindLayout;
        this.liveKindList = liveKindList;
        this.liveEpgRootLayout = liveEpgRootLayout;
        this.liveNoData = liveNoData;
    }
}
