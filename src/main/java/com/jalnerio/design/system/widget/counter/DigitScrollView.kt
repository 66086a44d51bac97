/*
 * A ScrollView that neither intercepts nor handles touch events, so user drags never scroll it,
 * while code can still move it by setting scrollY.
 */
package com.jalnerio.design.system.widget.counter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * ScrollView disallowing intercepting touch events.
 */
class DigitScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ScrollView(context, attrs, 0) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
