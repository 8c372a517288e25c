/*
 * Wraps a layout whose RelativeLayout root holds the text view kind_name. The superclass gets slot
 * 1, the text view. Slot 0, the root, is cast here only to clear its plain tag.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class KindNameBinding extends LiveSingleViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.kind_name, 1);
    }

    public long mDirtyFlags = -1L;

    public KindNameBinding(View root) {
        this(root, ViewDataBinding.E(root, 2, sViewsWithIds));
    }
    private KindNameBinding(View root, Object[] bindings) {
        // If the view at kind_name is not a TextView, this cast throws ClassCastException before
        // the root is tagged with this binding.
        super(root, (android.widget.TextView) bindings[1]
        );

        android.widget.RelativeLayout liveKind = (android.widget.RelativeLayout)bindings[0];
        liveKind.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flags are set to 1 under the lock before requestRebind, so hasPendingBindings
        // reports true until executeBindings zeroes them.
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
