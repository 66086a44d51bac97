// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the chart's size and the content rect inside it where the bars are drawn. Only the members the
// app and this stand-in use.
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {

    /** The area the values are drawn in, in view pixels. */
    @JvmField
    val mContentRect = RectF()

    @JvmField
    var mChartWidth = 0f

    @JvmField
    var mChartHeight = 0f

    fun offsetLeft(): Float = mContentRect.left
    fun offsetTop(): Float = mContentRect.top
    fun offsetRight(): Float = mChartWidth - mContentRect.right
    fun offsetBottom(): Float = mChartHeight - mContentRect.bottom

    fun contentWidth(): Float = mContentRect.width()
    fun contentHeight(): Float = mContentRect.height()

    /** Sets the content rect from the distances of its edges to the chart's edges. */
    fun restrainViewPort(offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom)
    }

    /**
     * Takes the chart's new size. With [keepOffsets] the content rect keeps its distances to the
     * chart's edges; otherwise it fills the whole chart.
     */
    fun setChartDimens(width: Float, height: Float, keepOffsets: Boolean) {
        val left = offsetLeft()
        val top = offsetTop()
        val right = offsetRight()
        val bottom = offsetBottom()
        mChartWidth = width
        mChartHeight = height
        if (keepOffsets) restrainViewPort(left, top, right, bottom) else restrainViewPort(0f, 0f, 0f, 0f)
    }
}
