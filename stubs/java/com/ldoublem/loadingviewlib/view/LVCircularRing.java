/*
 * A bare View: draws no ring.
 */
package com.ldoublem.loadingviewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stands in for the LoadingView library's circular ring: a plain View. */
public class LVCircularRing extends View {

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
