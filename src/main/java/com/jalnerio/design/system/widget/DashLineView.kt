/*
 * Draws one dashed stroke across the view: either a straight vertical line down the middle, or a
 * cubic curve from one top corner to the opposite bottom corner. Stroke color, width, dash length,
 * curve direction and mode are read from XML attributes in the constructor. The paint is built
 * lazily on first draw from those fields, while the path is reused and rebuilt on every draw from
 * the current width and height.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.palette.StyleableIds

class DashLineView : View {

    private var strokeColor = 0
    private var strokeWidth = 2F
    private var dashLength = 8F

    private var curveDirection: Direction = Direction.START
    private var dashMode: Mode = Mode.CURVE

    enum class Mode {
        LINE, CURVE
    }

    enum class Direction {
        START, END
    }

    /**
     * The paint is created on first use, so it captures the color, width and dash length as they
     * are at the first draw; later changes to those fields do not reach it.
     */
    private val dashPaintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            this.strokeWidth = this@DashLineView.strokeWidth
            // The on and off intervals are equal, so with a dashLength of 8 the stroke is 8 px of
            // ink followed by an 8 px gap.
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0.0f)
        }
    }

    private fun getDashPaint() = dashPaintLazy.value
    private val path = Path()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, StyleableIds.DashLineView, 0, 0).apply {
            strokeColor = getColor(StyleableIds.DashLineView_strokeColor, strokeColor)
            strokeWidth = getDimension(StyleableIds.DashLineView_strokeWidth, 2F)
            dashLength = getDimension(StyleableIds.DashLineView_dashLength, 8F)
            // The attribute's int is used as an index into the enum entries; a value outside them
            // throws IndexOutOfBoundsException.
            curveDirection = Direction.entries[getInt(StyleableIds.DashLineView_curveDirection, curveDirection.ordinal)]
            dashMode = Mode.entries[getInt(StyleableIds.DashLineView_dashMode, dashMode.ordinal)]
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Resetting clears the previous frame's segments so they do not pile up in the reused
        // path.
        path.reset()
        if (dashMode == Mode.LINE) {
            path.moveTo(width / 2F, 0F)
            path.lineTo(width / 2F, height.toFloat())
        } else {
            if (curveDirection == Direction.START) {
                path.moveTo(width.toFloat(), 0F)
                // START runs from the top-right to the bottom-left corner; for a 100x200 view the
                // control points are (80,140) and (10,20).
                path.cubicTo(width * 0.8f, height * 0.7f, width * 0.1f, height * 0.1f, 0F, height.toFloat())
            } else {
                path.moveTo(0F, 0F)
                // END mirrors START from the top-left to the bottom-right corner; for the same
                // 100x200 view the control points are about (20,140) and (90,20).
                path.cubicTo(width * 0.19999999f, height * 0.7f, width * 0.9f, height * 0.1f, width.toFloat(), height.toFloat())
            }
        }

        canvas.drawPath(path, getDashPaint())
    }
}
