/*
 * Abstract binding that passes root to ViewDataBinding and keeps one more view, stored unchanged
 * in the final field view.
 */
package app.databinding.live;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings that hand on one inner view. */
public abstract class LiveSingleViewBinding extends ViewDataBinding {

    public final View view;

    protected LiveSingleViewBinding(View root, View view) {
        super(root);
        this.view = view;
    }
}
