// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the matrices that turn chart values into view pixels for one axis. Only the members the app and
// this stand-in use.
package com.github.mikephil.charting.utils

import android.graphics.Matrix
import android.graphics.RectF

/**
 * Values go through two matrices: [mMatrixValueToPx] scales the value range onto the content
 * size (y growing upwards), [mMatrixOffset] moves the result into the content rect of
 * [viewPortHandler].
 */
class Transformer(private val viewPortHandler: ViewPortHandler) {

    @JvmField
    val mMatrixValueToPx = Matrix()

    @JvmField
    val mMatrixOffset = Matrix()

    /** Maps x from [xChartMin] over [deltaX] and y from [yChartMin] over [deltaY] onto the content size. */
    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        val scaleX = viewPortHandler.contentWidth() / (if (deltaX == 0f) 1f else deltaX)
        val scaleY = viewPortHandler.contentHeight() / (if (deltaY == 0f) 1f else deltaY)
        mMatrixValueToPx.reset()
        mMatrixValueToPx.postTranslate(-xChartMin, -yChartMin)
        mMatrixValueToPx.postScale(scaleX, -scaleY)
    }

    /** Places the scaled values in the current content rect, the lowest value on its bottom edge. */
    fun prepareMatrixOffset() {
        val content = viewPortHandler.mContentRect
        mMatrixOffset.reset()
        mMatrixOffset.postTranslate(content.left, content.bottom)
    }

    /** Turns [rect], given in values, into view pixels in place. */
    fun rectValueToPixel(rect: RectF) {
        mMatrixValueToPx.mapRect(rect)
        mMatrixOffset.mapRect(rect)
    }
}
