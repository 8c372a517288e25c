/*
 * Wraps a layout whose FrameLayout root holds one mapped text view. The constructors turn the root
 * into a two-slot array, cast the slots and mark the binding dirty. The two overrides report that
 * dirty state and clear it.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class KindItemBinding extends SingleRootBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds kind_item_text and slot 0 is the root, so the count passed below is 2 and
        // the constructor reads only indices 0 and 1.
        sViewsWithIds.put(coolcat.cr.R.id.kind_item_text, 1);
    }

    public long mDirtyFlags = -1L;

    public KindItemBinding(View root) {
        this(root, ViewDataBinding.E(root, 2, sViewsWithIds));
    }
    private KindItemBinding(View root, Object[] bindings) {
        super(root, (android.widget.FrameLayout) bindings[0]
                );

        android.widget.FrameLayout kindItemLayout = (android.widget.FrameLayout)bindings[0];
        android.widget.TextView kindItemText = (android.widget.TextView)bindings[1];
        kindItemLayout.setTag(null);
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
