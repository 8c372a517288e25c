/*
 * Abstract binding that gives the root to ViewDataBinding and keeps one ViewGroup, final and
 * unchanged, as rootLayout for subclasses and callers.
 */
package app.databinding.live;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings that hand on only their root layout. */
public abstract class SingleRootBinding extends ViewDataBinding {

    public final ViewGroup rootLayout;

    protected SingleRootBinding(View root, ViewGroup rootLayout) {
        super(root);
        this.rootLayout = rootLayout;
    }
}
