/*
 * Fills binding slots from a view tree and posts rebinds to the main looper.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Stands in for the data binding runtime (androidx.databinding), with what the bindings call. */
public abstract class ViewDataBinding {

    /**
     * Root is dropped here; the library keeps it for getRoot.
     */
    protected ViewDataBinding(View root) {
    }

    public static Object[] E(View root, int count, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        D(root, bindings, ids, true);
        return bindings;
    }

    public static void D(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        Object tag = view.getTag();
        String s = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && s.startsWith("layout/") || s.startsWith("binding_")) {
            index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
        } else if (ids != null) {
            index = ids.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                D(group.getChildAt(i), bindings, ids, false);
            }
        }
    }

    protected void requestRebind() {
        new Handler(Looper.getMainLooper()).post(this::executeBindings);
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();
}
