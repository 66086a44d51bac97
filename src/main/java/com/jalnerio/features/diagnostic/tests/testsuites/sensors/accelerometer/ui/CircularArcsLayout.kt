/*
 * Draws a ring of eight stroked arcs on a FrameLayout's own canvas, sized from the measured view.
 * onMeasure derives the radius and the arc bounds, and onDraw paints each arc in the success color
 * if its index is in highlightedArcs and in the info color otherwise. Changes to highlightedArcs
 * appear on the next draw.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.color.MaterialColors
import designsystem.R
import app.diagnostic4.DiagnosticSection
import app.logging.util.log

class CircularArcsLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    var radius: Int = 0
        private set
    private var centerX: Int = 0

    private val arcPaint =
        Paint().also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = STROKE_WIDTH
            it.color = MaterialColors.getColor(context, R.attr.background_static_info_mid, 0)
            it.strokeJoin = Paint.Join.ROUND
            it.strokeCap = Paint.Cap.ROUND
            it.flags = it.flags + Paint.ANTI_ALIAS_FLAG
        }

    private val highlightPaint =
        Paint(arcPaint)
    private val arcBounds = RectF()
    val strokeWidth: Float = STROKE_WIDTH
    /**
     * Holds nine start angles, 0 through 360 in 45° steps, one more than the number of arcs drawn.
     */
    val arcAngles: ArrayList<Int> =
        ArrayList<Int>().also { list ->
            var angle = 0
            repeat(ARCS_COUNT_TOTAL) {
                list.add(angle)
                angle += ARC_ANGLE
            }
        }

    val highlightedArcs = ArrayList<Int>(ARCS_COUNT)
    var animating = false

    var onCenterChanged: (() -> Unit)? = null

    init {
        // A ViewGroup skips onDraw by default, so without this the arcs would never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Arc i spans 2+45i to 43+45i degrees, so arc 0 covers 2–43 and arc 7 covers 317–358,
        // which leaves a 4° gap between neighbouring arcs.
        var angle = ARC_START_ANGLE
        for (index in 0 until ARCS_COUNT) {
            val paint =
                if (highlightedArcs.contains(index)) {
                    highlightPaint.also {
                        it.color = MaterialColors.getColor(context, R.attr.background_static_success_hi, 0)
                    }
                } else {
                    arcPaint
                }
            canvas.drawArc(arcBounds, angle, ARC_SWEEP_ANGLE, false, paint)
            DiagnosticSection.diagnostic.log("Draw ARC from $angle to ${ARC_SWEEP_ANGLE + angle}")
            angle += ARC_ANGLE
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // When both specs are zero the update is skipped, and the previous radius and bounds are
        // kept.
        if (widthMeasureSpec == 0 && heightMeasureSpec == 0) return

        centerX = measuredWidth / 2

        val centerY = measuredHeight / 2
        // A 300×200 view gives centers of 150 and 100, so the radius is 100 and the bounds are
        // 5..195 on both axes, a square anchored at the top-left corner.
        radius = centerX.coerceAtMost(centerY)

        // Inset by half the stroke so the arcs are not clipped at the edges
        arcBounds.set(
            STROKE_WIDTH / 2,
            STROKE_WIDTH / 2,
            radius.times(2f) - STROKE_WIDTH / 2,
            radius.times(2f) - STROKE_WIDTH / 2,
        )
    }

    companion object {
        private const val ARCS_COUNT_TOTAL = 9
        private const val ARCS_COUNT = ARCS_COUNT_TOTAL - 1
        private const val ARC_ANGLE = 360 / ARCS_COUNT
        private const val ARC_SWEEP_ANGLE = 41f
        private const val ARC_START_ANGLE = 2f
        private const val STROKE_WIDTH = 10f
    }
}
