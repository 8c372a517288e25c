/*
 * Wraps a loading layout whose RelativeLayout root holds a load text, a second text and a start
 * progress bar. Only the root goes to the superclass; the three mapped views are cast into locals.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveLoadingBinding extends LoadingBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.live_load_text, 1);
        sViewsWithIds.put(coolcat.cr.R.id.live_ceshi, 2);
        sViewsWithIds.put(coolcat.cr.R.id.live_start_progress_bar, 3);
    }

    public long mDirtyFlags = -1L;

    public LiveLoadingBinding(View root) {
        // The count 4 covers the root at slot 0 plus slots 1 to 3 from sViewsWithIds. For example,
        // live_start_progress_bar is slot 3, which is cast to ProgressBar below.
        this(root, ViewDataBinding.E(root, 4, sViewsWithIds));
    }
    private LiveLoadingBinding(View root, Object[] bindings) {
        super(root, (android.widget.RelativeLayout) bindings[0]
        );

        android.widget.TextView liveCeshi = (android.widget.TextView)bindings[2];
        android.widget.RelativeLayout liveLoad = (android.widget.RelativeLayout)bindings[0];
        android.widget.TextView liveLoadText = (android.widget.TextView)bindings[1];
        android.widget.ProgressBar liveStartProgressBar = (android.widget.ProgressBar)bindings[3];

        liveLoad.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The lock guards the 64-bit flag word. Without synchronization or volatile, the Java
        // memory model does not make writes to a long atomic or visible to other threads.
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
