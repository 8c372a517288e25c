/*
 * Wraps a layout whose LinearLayout root holds the text view live_bottom_chal_id_v. The root is
 * passed to the superclass, and one long flag word tracks whether a rebind is pending.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveBottomChalBinding extends SingleRootBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_chal_id_v, 1);
    }

    /**
     * -1 is only the starting value. The constructor replaces it with 1 and executeBindings resets
     * it to 0, so any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public LiveBottomChalBinding(View root) {
        this(root, ViewDataBinding.E(root, 2, sViewsWithIds));
    }
    private LiveBottomChalBinding(View root, Object[] bindings) {
        super(root, (android.widget.LinearLayout) bindings[0]
                );

        android.widget.TextView liveBottomChalIdV = (android.widget.TextView)bindings[1];
        android.widget.LinearLayout liveBottomChalLayoutV = (android.widget.LinearLayout)bindings[0];
        // Clears the root's plain tag. The keyed dataBinding tag set on the next line is stored
        // separately and is not affected.
        liveBottomChalLayoutV.setTag(null);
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
