/*
 * Draws an audio waveform as a centred row of rounded bars, one per amplitude value, and colours
 * the bars before the progress fraction differently from the rest. Setting chunks rebuilds the bar
 * rectangles, while setting progress only redraws them. onLayout stores the size and rebuilds the
 * rectangles when the bounds change, so chunks that were set before layout get placed again once
 * the size is known. Sizes are dp values turned into pixels with the screen density.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.jalnerio.design.system.R
import com.google.android.material.color.MaterialColors
import kotlin.math.roundToInt

/**
 * An amplitude of this value makes a bar span the full measured height, and larger values run past
 * it.
 */
private const val MAX_MAS_AMPLITUDE = 25000

class AudioWaveView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    private val chunkWidth = (
        4f * context.resources.displayMetrics.density
    ).roundToInt()

    private val chunkGap = (
        2f * context.resources.displayMetrics.density
    ).roundToInt()

    private val minChunkHeight = (
        2f * context.resources.displayMetrics.density
    ).roundToInt()

    @ColorInt
    private val remainingColor = MaterialColors.getColor(context, R.attr.border_static_default_low, 0)

    private val cornerRadius = (
        2f * context.resources.displayMetrics.density
    ).roundToInt()

    /**
     * Assigning a colour replaces the progress paint without invalidating, so the new colour
     * appears at the next redraw.
     */
    var chunkProgressColor: Int = MaterialColors.getColor(context, R.attr.border_static_success_hi, 0)
        set(value) {
            field = value
            chunkProgressPaint = Paint().apply {
                isAntiAlias = true
                color = field
            }
        }

    private var chunkProgressPaint =
        Paint().apply {
            isAntiAlias = true
            color = chunkProgressColor
        }

    private val remainingPaint = Paint().apply {
        isAntiAlias = true
        color = remainingColor
    }

    var chunks: IntArray = intArrayOf()
        set(value) {
            field = value
            updateChunkRects()
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var chunkRects = ArrayList<RectF>()
    /**
     * Size from the latest onLayout; both stay 0 until the first layout.
     */
    private var width = 0
    private var height = 0

    private val chunkStep: Int
        get() = chunkWidth + chunkGap

    private val centerY: Int
        get() = height / 2

    private fun updateChunkRects() {
        chunkRects = ArrayList()

        // Centres the row by integer division: at density 2 the step is 12 px, so 20 chunks in a
        // 300 px width start at (300 - 240) / 2 = 30.
        val startX = (width - (chunkWidth + chunkGap) * chunks.size) / 2

        // One rect per amplitude value. Half-heights scale linearly against MAX_MAS_AMPLITUDE, so an
        // amplitude of 12500 in a 100 px tall view gives 25 px, minus the minimum height; anything
        // at or below the minimum adds nothing extra.
        chunks.forEachIndexed { index, chunk ->
            // Extra half-height above the minimum one
            val chunkHeight =
                ((chunk.toFloat() / MAX_MAS_AMPLITUDE * (measuredHeight / 2f)).toInt().coerceAtLeast(minChunkHeight) -
                    minChunkHeight).toFloat()
            // Each bar starts half a chunkWidth into its step and is chunkGap wide: with the
            // numbers above, bar 0 spans x 34 to 38 and is mirrored around centerY.
            chunkRects.add(
                RectF(
                    startX + chunkWidth / 2f + index * chunkStep,
                    centerY - minChunkHeight - chunkHeight,
                    startX + chunkWidth / 2f + chunkGap + index * chunkStep,
                    centerY + minChunkHeight + chunkHeight
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A bar takes the progress paint when index / count < progress: with 10 bars and progress
        // 0.35, bars 0 to 3 do; progress 0 colours none and 1 colours all.
        chunkRects.forEachIndexed { index, rect ->
            canvas.drawRoundRect(
                rect,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                if (index.toFloat() / chunkRects.size < progress) chunkProgressPaint else remainingPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        width = right - left
        height = bottom - top

        // Unchanged bounds keep the existing rectangles.
        if (changed) {
            updateChunkRects()
            invalidate()
        }
    }
}
