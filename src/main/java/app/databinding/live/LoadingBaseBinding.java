/*
 * Abstract binding that passes root to ViewDataBinding and keeps the given RelativeLayout in
 * liveLoad, final and unchanged, for subclasses and callers.
 */
package app.databinding.live;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the live loading binding: its root layout. */
public abstract class LoadingBaseBinding extends ViewDataBinding {

    public final RelativeLayout liveLoad;

    protected LoadingBaseBinding(View root, RelativeLayout liveLoad) {
        super(root);
        this.liveLoad = liveLoad;
    }
}
