/*
 * A bare ViewGroup that takes every touch event away from its children.
 */
package com.evlavio;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class CustomViewGroup extends ViewGroup {

    public CustomViewGroup(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    /**
     * Returning true here sends each touch event to this group's own onTouchEvent instead of to
     * its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting event
        return true;
    }
}
