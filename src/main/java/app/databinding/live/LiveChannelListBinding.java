/*
 * Wraps a channel list layout: a RelativeLayout root over a kind list, a channel list, an EPG list
 * with its image, and a no-data text. The public constructor requests nine slots keyed by
 * sViewsWithIds. The private constructor casts slots 0 to 7 in the order the superclass expects.
 * The flag word then marks one pending rebind.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveChannelListBinding extends ChannelListBaseBinding  {

    /**
     * The static block that fills this map comes later in the file. It still runs when the class
     * is first initialised, before any constructor can read the map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;


    public LiveChannelListBinding(View root) {
        // 9 is one more than the highest slot, 8 for live_epg_list_img_v; slot 0 is the root
        // layout.
        this(root, ViewDataBinding.E(root, 9, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.live_kind_layout, 1);
        sViewsWithIds.put(coolcat.cr.R.id.live_kind_list, 2);
        sViewsWithIds.put(coolcat.cr.R.id.live_chal_layout, 3);
        sViewsWithIds.put(coolcat.cr.R.id.live_chal_list, 4);
        sViewsWithIds.put(coolcat.cr.R.id.live_epg_list_root_v, 5);
        sViewsWithIds.put(coolcat.cr.R.id.live_epg_list_rv, 6);
        sViewsWithIds.put(coolcat.cr.R.id.live_no_data, 7);
        sViewsWithIds.put(coolcat.cr.R.id.live_epg_list_img_v, 8);
    }

    private LiveChannelListBinding(View root, Object[] bindings) {
        // The superclass takes views in its own order, not slot order. Slot 3, the channel layout,
        // comes first and slot 0, the root, is seventh, so swapping two same-typed arguments
        // compiles and runs but wires the wrong view.
        super(root, (android.widget.LinearLayout) bindings[3],

                (androidx.recyclerview.widget.RecyclerView) bindings[4],

                (android.widget.FrameLayout) bindings[5],

                (androidx.recyclerview.widget.RecyclerView) bindings[6],

                (android.widget.LinearLayout) bindings[1],

                (androidx.recyclerview.widget.RecyclerView) bindings[2],

                (android.widget.RelativeLayout) bindings[0],

                (android.widget.TextView) bindings[7]

        );

        android.widget.LinearLayout liveChalLayout = (android.widget.LinearLayout)bindings[3];
        android.widget.ImageView liveEpgListImgV = (android.widget.ImageView)bindings[8];




        android.widget.RelativeLayout liveEpgRootLayout = (android.widget.RelativeLayout)bindings[0];
        liveEpgRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
