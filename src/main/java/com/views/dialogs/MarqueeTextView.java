/*
 * TextView subclass that adds only the inflation constructor; any marquee scrolling comes from
 * TextView attributes.
 */
package com.views.dialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The live screens' scrolling text: a plain TextView. */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
