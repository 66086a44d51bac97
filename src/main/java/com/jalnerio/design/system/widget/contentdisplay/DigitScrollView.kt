package com.jalnerio.design.system.widget.contentdisplay

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose position can only be moved from code.
 */
internal class DigitScrollView(
    context: Context,
    attrs: AttributeSet?
) : ScrollView(context, attrs, 0) {

    // Touch events are neither intercepted nor consumed, so the user
    // cannot scroll this view by gesture.

    override fun onInterceptTouchEvent(ev: MotionEvent) = false

    /**
     * Returning false means the gesture is left to the parent.
     */
    override fun onTouchEvent(ev: MotionEvent) = false

}
