/*
 * Wraps a layout whose LinearLayout root holds the progress bar live_start_progress_bar. The
 * superclass gets the bar in slot 1, and the root in slot 0 is cast only to clear its plain tag.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveStartProgressBinding extends LiveSingleViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.live_start_progress_bar, 1);
    }

    public long mDirtyFlags = -1L;

    public LiveStartProgressBinding(View root) {
        this(root, ViewDataBinding.E(root, 2, sViewsWithIds));
    }
    private LiveStartProgressBinding(View root, Object[] bindings) {
        // Slot 1 must be a ProgressBar. Any other view type at that id throws ClassCastException
        // before the binding is tagged.
        super(root, (android.widget.ProgressBar) bindings[1]
        );

        android.widget.LinearLayout liveStartProgress = (android.widget.LinearLayout)bindings[0];
        liveStartProgress.setTag(null);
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
        // Nothing is written to any view here, so a rebind amounts to zeroing the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
