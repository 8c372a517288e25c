/*
 * Wraps a menu layout with a RelativeLayout root and twelve mapped views: two LinearLayouts, one
 * RecyclerView and nine TextViews. The public constructor requests thirteen slots. The private
 * constructor passes every slot from 0 to 12 to the superclass in that class's own argument order.
 * One flag word tracks the pending rebind.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveMenuBinding extends MenuBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public LiveMenuBinding(View root) {
        // 13 is slot 0 for the root plus slots 1 to 12 set in the static block below. That block
        // runs when the class is initialised, before this constructor.
        this(root, ViewDataBinding.E(root, 13, sViewsWithIds));
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.live_menu_fav_list, 1);
        sViewsWithIds.put(coolcat.cr.R.id.live_menu_fav_ls, 2);
        sViewsWithIds.put(coolcat.cr.R.id.live_menu_layout, 3);
        sViewsWithIds.put(coolcat.cr.R.id.live_menu_fav, 4);
        sViewsWithIds.put(coolcat.cr.R.id.live_menu_voice, 5);
        sViewsWithIds.put(coolcat.cr.R.id.live_text_pay, 6);
        sViewsWithIds.put(coolcat.cr.R.id.live_text_hard, 7);
        sViewsWithIds.put(coolcat.cr.R.id.live_text_soft, 8);
        sViewsWithIds.put(coolcat.cr.R.id.live_switch_account, 9);
        sViewsWithIds.put(coolcat.cr.R.id.live_num_usr, 10);
        sViewsWithIds.put(coolcat.cr.R.id.live_last_day, 11);
        sViewsWithIds.put(coolcat.cr.R.id.live_now_menu_ver, 12);
    }

    private LiveMenuBinding(View root, Object[] bindings) {
        // The superclass fixes the argument order: slot 11, live_last_day, comes first and slot 0,
        // the root, is sixth. Exchanging two TextView slots here still compiles and runs but puts
        // a view in the wrong field.
        super(root, (android.widget.TextView) bindings[11],

                (android.widget.TextView) bindings[4],

                (android.widget.LinearLayout) bindings[1],

                (androidx.recyclerview.widget.RecyclerView) bindings[2],

                (android.widget.LinearLayout) bindings[3],

                (android.widget.RelativeLayout) bindings[0],

                (android.widget.TextView) bindings[5],

                (android.widget.TextView) bindings[12],

                (android.widget.TextView) bindings[10],

                (android.widget.TextView) bindings[9],

                (android.widget.TextView) bindings[7],

                (android.widget.TextView) bindings[6],

                (android.widget.TextView) bindings[8]

        );

        android.widget.RelativeLayout liveMenuRoot = (android.widget.RelativeLayout)bindings[0];
        liveMenuRoot.setTag(null);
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
