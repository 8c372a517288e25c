/*
 * Wraps a layout whose RelativeLayout root holds the text view load_text. The root goes to the
 * superclass, and slot 1 is only cast locally.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LoadTextBinding extends SingleRootBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.load_text, 1);
    }


    public long mDirtyFlags = -1L;

    public LoadTextBinding(View root) {
        this(root, ViewDataBinding.E(root, 2, sViewsWithIds));
    }
    private LoadTextBinding(View root, Object[] bindings) {
        super(root, (android.widget.RelativeLayout) bindings[0]
                );
        // The root's plain tag is cleared before slot 1 is cast. If load_text is the wrong view
        // type, the exception comes after that tag is already null but before the dataBinding tag
        // is set.
        android.widget.RelativeLayout loadLayout = (android.widget.RelativeLayout)bindings[0];
        loadLayout.setTag(null);
        android.widget.TextView loadText = (android.widget.TextView)bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as the writes in the constructor and
            // executeBindings, so a call from another thread sees the current flag word.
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
