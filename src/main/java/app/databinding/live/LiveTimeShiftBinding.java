/*
 * Wraps a time-shift layout: a FrameLayout root holding a loading indicator, a no-data text, a
 * RecyclerView, a TimeShiftView and two more text views. The superclass receives only the root
 * view. Slots 1 to 6 are cast into locals, where a view of the wrong type throws
 * ClassCastException during construction.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveTimeShiftBinding extends TimeShiftBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.live_bookloading, 1);
        sViewsWithIds.put(coolcat.cr.R.id.live_no_data, 2);
        sViewsWithIds.put(coolcat.cr.R.id.live_time_rv, 3);
        sViewsWithIds.put(coolcat.cr.R.id.live_time_shift_v, 4);
        sViewsWithIds.put(coolcat.cr.R.id.live_chal_name, 5);
        sViewsWithIds.put(coolcat.cr.R.id.live_play_tips, 6);
    }

    public long mDirtyFlags = -1L;

    public LiveTimeShiftBinding(View root) {
        // 7 slots: the root at 0 and the six mapped views at 1 to 6.
        this(root, ViewDataBinding.E(root, 7, sViewsWithIds));
    }

    private LiveTimeShiftBinding(View root, Object[] bindings) {
        // No child view is passed up; the superclass gets the root view alone.
        super(root);
        com.wang.avi.AVLoadingIndicatorView liveBookloading = (com.wang.avi.AVLoadingIndicatorView)bindings[1];
        android.widget.TextView liveChalName = (android.widget.TextView)bindings[5];
        android.widget.TextView liveNoData = (android.widget.TextView)bindings[2];
        android.widget.TextView livePlayTips = (android.widget.TextView)bindings[6];
        androidx.recyclerview.widget.RecyclerView liveTimeRv = (androidx.recyclerview.widget.RecyclerView)bindings[3];
        com.models.live.views.TimeShiftView liveTimeShiftV = (com.models.live.views.TimeShiftView)bindings[4];
        android.widget.FrameLayout liveTimeShiftLayout = (android.widget.FrameLayout)bindings[0];
        liveTimeShiftLayout.setTag(null);
        // The tag is set before the flags become 1. A reader of the tag may therefore see
        // mDirtyFlags still at -1, which is nonzero and so also counts as pending.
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
