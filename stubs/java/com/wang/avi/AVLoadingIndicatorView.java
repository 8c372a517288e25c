/*
 * A bare View; no indicator is drawn.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stands in for the AVLoadingIndicatorView library's loading indicator: a plain View. */
public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
