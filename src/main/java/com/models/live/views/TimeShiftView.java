/*
 * View subclass that has only the inflation constructor; it draws nothing beyond what View itself
 * draws.
 */
package com.models.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The time shift screen's timeline view: a plain View. */
public class TimeShiftView extends View {

    public TimeShiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
