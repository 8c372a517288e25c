/*
 * SeekBar subclass that has only the inflation constructor; all seeking behaviour is SeekBar's.
 */
package com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The player's seek bar: a plain SeekBar. */
public class MSeekBar extends SeekBar {

    public MSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
