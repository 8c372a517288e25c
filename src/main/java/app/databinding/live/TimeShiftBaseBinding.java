/*
 * Abstract binding that only passes the root view to ViewDataBinding; it adds no fields and holds
 * no other view references.
 */
package app.databinding.live;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base of the time shift binding: only the root. */
public abstract class TimeShiftBaseBinding extends ViewDataBinding {

    protected TimeShiftBaseBinding(View root) {
        super(root);
    }
}
