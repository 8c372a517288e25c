/*
 * FrameLayout subclass that has only the two-argument constructor used when the view is inflated
 * from layout XML.
 */
package com.models.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The live player's video view: a plain FrameLayout. */
public class IjkVideoView extends FrameLayout {

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
