// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// a view that draws the bars of its BarData in its content rect. Only the members the app calls;
// no axes, grid, labels, legend, description or touch handling (the app switches those off).
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

open class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val mViewPortHandler = ViewPortHandler()

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    val description = Description()

    /** Value-to-pixel matrices of the left and right axis (the bars are drawn on the left one). */
    @JvmField
    val mLeftAxisTransformer = Transformer(mViewPortHandler)

    @JvmField
    val mRightAxisTransformer = Transformer(mViewPortHandler)

    /** Animation phases; each animation frame redraws the chart. */
    val animator = ChartAnimator(ValueAnimator.AnimatorUpdateListener { invalidate() })

    /**
     * True once the content rect is set by the caller through [mViewPortHandler]: a new view size
     * then keeps its offsets. While false the content rect fills the view.
     */
    @JvmField
    var mCustomViewPortEnabled = false

    // Settings the app turns off; this stand-in draws no shadows, value texts, borders or grid
    // background and does not zoom, so they change nothing.
    fun setDrawBarShadow(enabled: Boolean) = Unit
    fun setDrawValueAboveBar(enabled: Boolean) = Unit
    fun setPinchZoom(enabled: Boolean) = Unit
    fun setScaleEnabled(enabled: Boolean) = Unit
    fun setDrawBorders(enabled: Boolean) = Unit
    fun setDrawGridBackground(enabled: Boolean) = Unit

    /** The bars drawn; setting it refits the value range. Call invalidate() to redraw. */
    var data: BarData? = null
        set(value) {
            field = value
            prepareValuePxMatrix()
        }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val barRect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewPortHandler.setChartDimens(w.toFloat(), h.toFloat(), mCustomViewPortEnabled)
        prepareOffsetMatrix()
        prepareValuePxMatrix()
    }

    /** Places both axes' values in the current content rect. */
    fun prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset()
        mLeftAxisTransformer.prepareMatrixOffset()
    }

    /**
     * Fits the data's range onto the content size: x from the first bar's left edge to the last
     * bar's right edge; y from the lowest to the highest bar, the lowest widened by each axis's
     * spaceBottom percent. Guess: the range always holds 0, since bars are drawn from 0 (the app's
     * price histogram has empty buckets at 0 anyway).
     */
    fun prepareValuePxMatrix() {
        val barData = data
        val halfBar = (barData?.barWidth ?: 0f) / 2f
        val xMin = (barData?.xMin ?: 0f) - halfBar
        val xMax = (barData?.xMax ?: 0f) + halfBar
        val yLow = min(0f, barData?.yMin ?: 0f)
        val yHigh = max(0f, barData?.yMax ?: 0f)
        val yRange = if (yHigh - yLow == 0f) 1f else yHigh - yLow
        fun fit(transformer: Transformer, axis: YAxis) {
            val bottom = yLow - yRange * axis.spaceBottom / 100f
            transformer.prepareMatrixValuePx(xMin, xMax - xMin, yHigh - bottom, bottom)
        }
        fit(mLeftAxisTransformer, axisLeft)
        fit(mRightAxisTransformer, axisRight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barData = data ?: return
        val halfBar = barData.barWidth / 2f
        val save = canvas.save()
        canvas.clipRect(mViewPortHandler.mContentRect)
        for (set in barData.dataSets) {
            // phaseX draws that share of the bars from the left, phaseY that share of each height.
            val count = ceil(set.entries.size * animator.phaseX).toInt()
            for (index in 0 until count) {
                val entry = set.entries[index]
                val height = entry.y * animator.phaseY
                barRect.set(entry.x - halfBar, max(height, 0f), entry.x + halfBar, min(height, 0f))
                mLeftAxisTransformer.rectValueToPixel(barRect)
                barRect.sort()
                barPaint.color = set.getColor(index)
                canvas.drawRect(barRect, barPaint)
            }
        }
        canvas.restoreToCount(save)
    }
}
