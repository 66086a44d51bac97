/*
 * A two-thumb range slider that draws a grey track with a highlighted segment between its lower
 * and upper thumbs. Each thumb position is stored as a fraction from 0 to 1, and the lower
 * fraction is kept no greater than the upper one. normalizedToX turns a fraction into pixels, and
 * normalizedToValue turns it into an integer between the absolute bounds read from XML. On touch
 * down a thumb is picked by a hit test, and trackTouchEvent then moves it to the pointer's X.
 * During moves onRangeChanged gets the values rounded to the step; on up both callbacks get them,
 * and on cancel only onRangeChangeFinished does.
 */
package com.jalnerio.design.system.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat

import com.jalnerio.R

import bitmaps.loadBitmap

import designsystem.Styleable

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.rint
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
class BackRangeSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {


    /**
     * Called on ACTION_UP and ACTION_CANCEL with the lower and upper values, each passed through
     * roundToStep.
     */
    var onRangeChangeFinished: ((Int, Int) -> Unit)? = null

    /**
     * Called on every ACTION_MOVE while a thumb is selected, and again on ACTION_UP, with the
     * step-rounded values.
     */
    var onRangeChanged: ((Int, Int) -> Unit)? = null

    /**
     * The lower thumb as a fraction of the range. setNormalizedMinValue keeps it within 0 to
     * normalizedMaxValue.
     */
    private var normalizedMinValue = 0.0
    private var thumbBitmap: Bitmap = loadBitmap(context, R.drawable.ic_seek_bar_thumb_dark)
    private var pressedThumbBitmap: Bitmap = loadBitmap(context, R.drawable.ic_seek_bar_thumb_pressed_dark)
    private var selectedThumb: Thumb? = null
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var activeTrackColor: Int = ContextCompat.getColor(context, R.color.grey_200)
    private var inactiveTrackColor: Int = ContextCompat.getColor(context, R.color.grey_500)
    /**
     * Inset at both track ends, so a thumb centred at fraction 0 or 1 still fits inside the view.
     */
    private val thumbHalfWidth: Float = 0.5f * pressedThumbBitmap.width
    private var touchDownX = 0f
    private var isDragging = false
    private val seekBarHeight: Int
        get() = (SEEK_BAR_HEIGHT * resources.displayMetrics.density).roundToInt()
    /**
     * Width is still 0 at construction, so onDraw resets left and right before every draw. Top and
     * bottom centre a LINE_HEIGHT dp line in seekBarHeight; for example, at density 2 that gives a
     * height of 100 and a line from 48 to 52. drawThumb also uses top to centre the thumbs
     * vertically.
     */
    private val trackRect = RectF(thumbHalfWidth, seekBarHeight / 2 - resources.displayMetrics.density * LINE_HEIGHT / 2,
            width - thumbHalfWidth,
            seekBarHeight / 2 + resources.displayMetrics.density * LINE_HEIGHT / 2)
    /**
     * When the range has zero span, the lower thumb goes to 0. Otherwise the value becomes a
     * fraction; for example, 50 in a range of 0..200 gives 0.25. That fraction is then clamped to
     * 0 and the upper thumb.
     */
    var selectedMinValue: Int
        set(value) {
            if (maxAbsoluteValue - minAbsoluteValue == 0) {
                setNormalizedMinValue(0.0)
            } else {
                setNormalizedMinValue(valueToNormalized(value))
            }
        }
        get() = normalizedToValue(normalizedMinValue)
    /**
     * Works like selectedMinValue, except that with a zero span the upper thumb is pinned to 1.0.
     */
    var selectedMaxValue: Int
        set(value) {
            if (maxAbsoluteValue - minAbsoluteValue == 0) {
                setNormalizedMaxValue(1.0)
            } else {
                setNormalizedMaxValue(valueToNormalized(value))
            }
        }
        get() = normalizedToValue(normalizedMaxValue)

    /**
     * Both bounds default to -1, so the span is zero unless XML sets the attributes.
     */
    private var minAbsoluteValue: Int = -1
    private var maxAbsoluteValue: Int = -1
    private var step: Int = DEFAULT_STEP
    private var normalizedMaxValue = 1.0
    /**
     * The pointer that started the gesture. Move and up events read X by this id, not by index.
     */
    private var activePointerId = INVALID_POINTER_ID

    /**
     * Reads the bounds and step from the styled attributes: max from index 0, min from index 1 and
     * step from index 2. The thumbs keep their fractions 0 and 1, so they start at the XML bounds.
     */
    init {
        var minScale = MIN_SCALE_DEFAULT_VALUE
        var maxScale = MAX_SCALE_DEFAULT_VALUE
        var stepScale = DEFAULT_STEP
        context.obtainStyledAttributes(attrs, Styleable.BackRangeSeekBar, 0, 0).apply {
            minScale = getInt(1, MIN_SCALE_DEFAULT_VALUE)
            maxScale = getInt(0, MAX_SCALE_DEFAULT_VALUE)
            stepScale = getInt(2, DEFAULT_STEP)
        }.recycle()

        minAbsoluteValue = minScale
        maxAbsoluteValue = maxScale
        step = stepScale

    }

    /**
     * The pressed bitmap is used only for the selected thumb while it is being dragged. The bitmap
     * is centred horizontally on xPos.
     */
    private fun drawThumb(xPos: Float, canvas: Canvas, whichThumb: Thumb) {
        val bitmap = if (whichThumb == selectedThumb) {
            if (isDragging) pressedThumbBitmap else thumbBitmap
        } else {
            thumbBitmap
        }

        canvas.drawBitmap((bitmap), xPos - (bitmap.width / 2), (trackRect.top - bitmap.height / 2), paint)
    }

    /**
     * The hit zone reaches a full bitmap width plus RANGE_PADDING dp on each side of the thumb
     * centre. For example, a 40px bitmap at density 2 accepts touches within 56px.
     */
    private fun isTouchOnThumb(touchX: Float, normalizedThumbValue: Double): Boolean {
        return abs(touchX - normalizedToX(normalizedThumbValue)) <=
                thumbBitmap.width + (RANGE_PADDING * resources.displayMetrics.density).roundToInt()
    }


    /**
     * Maps fraction 0..1 onto thumbHalfWidth..width-thumbHalfWidth. For example, with width 400
     * and half width 20, 0.5 maps to 200.
     */
    private fun normalizedToX(value: Double) = (value * (width - 2 * thumbHalfWidth) + thumbHalfWidth).toFloat()

    /**
     * Interpolates between the bounds, rounds to two decimals, then toInt truncates toward zero.
     * For example, in a range of 0..10 a fraction of 0.333 gives 3.33, which becomes 3.
     */
    private fun normalizedToValue(normalized: Double): Int {
        val v = minAbsoluteValue + normalized * (maxAbsoluteValue - minAbsoluteValue)
        return (rint(100 * v) / 100).toInt() // round to two decimals
    }

    /**
     * Integer division truncates toward zero before the value is clamped to the bounds. For
     * example, with step 5, 23 becomes 20 and -3 becomes 0.
     */
    private fun roundToStep(value: Int): Int {
        return ((value / step) * step)
                .coerceAtMost(maxAbsoluteValue)
                .coerceAtLeast(minAbsoluteValue)
    }

    /**
     * The upper thumb can't go below the lower one or leave 0..1. Each change redraws.
     */
    private fun setNormalizedMaxValue(value: Double) {
        normalizedMaxValue = max(0.0, min(1.0, max(value, normalizedMinValue)))
        invalidate()
    }

    /**
     * The lower thumb can't go above the upper one or leave 0..1.
     */
    private fun setNormalizedMinValue(value: Double) {
        normalizedMinValue = max(0.0, min(1.0, min(value, normalizedMaxValue)))
        invalidate()
    }

    /**
     * For example, in a range of 10..30 the value 15 gives 0.25.
     */
    private fun valueToNormalized(value: Int) =
            if (0 == maxAbsoluteValue - minAbsoluteValue) {
                0.0 // prevent division by zero, simply return 0.
            } else {
                (value - minAbsoluteValue) / (maxAbsoluteValue - minAbsoluteValue).toDouble()
            }

    /**
     * The full track is drawn first in the inactive colour. The same rect is then narrowed to the
     * span between the thumbs for the active colour, so the order matters. The max thumb is drawn
     * last and sits on top when the thumbs overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        trackRect.left = thumbHalfWidth
        trackRect.right = width - thumbHalfWidth
        paint.color = inactiveTrackColor
        canvas.drawRect(trackRect, paint)
        trackRect.left = normalizedToX(normalizedMinValue)
        trackRect.right = normalizedToX(normalizedMaxValue)
        paint.color = activeTrackColor
        canvas.drawRect(trackRect, paint)
        drawThumb(normalizedToX(normalizedMinValue), canvas, Thumb.MIN)
        drawThumb(normalizedToX(normalizedMaxValue), canvas, Thumb.MAX)
    }

    /**
     * Width takes the spec size unless the spec is UNSPECIFIED, in which case it is 0. Height is
     * seekBarHeight, capped by the spec size whenever the spec gives one.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = if (widthMode != MeasureSpec.UNSPECIFIED) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            0
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec).takeIf { it != MeasureSpec.UNSPECIFIED }
        val height = heightMode?.let {
            seekBarHeight.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
        } ?: seekBarHeight
        setMeasuredDimension(width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            // Masking strips the pointer index bits, so pointer-specific actions compare by type
            // only.
            val e = (event!!.action and MotionEvent.ACTION_MASK)
            return when (e) {
                MotionEvent.ACTION_DOWN -> {
                    // Remember where the motion event started
                    activePointerId = event.getPointerId(event.pointerCount - 1)
                    val touchX = event.getX(event.findPointerIndex(activePointerId))
                    touchDownX = touchX
                    val minThumbTouched = isTouchOnThumb(touchX, normalizedMinValue)
                    val maxThumbTouched = isTouchOnThumb(touchX, normalizedMaxValue)
                    // When both hit zones contain the touch, a touch right of centre takes MIN and
                    // one left of centre takes MAX, so the thumb with room to move is picked. For
                    // example, with width 400, a touch at 300 (0.75) picks MIN.
                    selectedThumb = when {
                        minThumbTouched && maxThumbTouched -> {
                            if (touchX / width > 0.5f) Thumb.MIN else Thumb.MAX
                        }
                        minThumbTouched -> Thumb.MIN
                        maxThumbTouched -> Thumb.MAX
                        else -> null
                    }

                    // A touch on no thumb falls back to the default View handling.
                    if (selectedThumb == null) {
                        return super.onTouchEvent(event)
                    }

                    // Start dragging the thumb that's been selected
                    isPressed = true
                    invalidate()
                    isDragging = true

                    // The selected thumb jumps to the touch X right away on down.
                    trackTouchEvent(event)
                    // Keeps scrolling parents from taking over the gesture while a thumb is
                    // dragged.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only handle thumb dragging here.
                    if (selectedThumb != null) {
                        if (isDragging) {
                            trackTouchEvent(event)
                        } else {
                            // Dragging starts only once the pointer moves beyond the system touch
                            // slop from touchDownX.
                            val x = event.getX(event.findPointerIndex(activePointerId))
                            if (abs(x - touchDownX) > ViewConfiguration.get(context).scaledTouchSlop) {
                                isPressed = true
                                invalidate()
                                isDragging = true
                                trackTouchEvent(event)
                                parent?.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        // Only the reported values are rounded to the step. The stored fractions
                        // stay continuous.
                        onRangeChanged?.invoke(roundToStep(selectedMinValue), roundToStep(selectedMaxValue))
                    }
                    true
                }
                // ACTION_UP applies the final pointer position in both branches.
                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        trackTouchEvent(event)
                        isDragging = false
                        isPressed = false
                    } else {
                        // Touch up when we never crossed the touch slop threshold
                        // -> should be interpreted as a click event
                        isDragging = true
                        trackTouchEvent(event)
                        isDragging = false
                    }
                    // Clearing the selection makes both thumbs draw with the normal bitmap again.
                    selectedThumb = null
                    invalidate()
                    onRangeChanged?.invoke(roundToStep(selectedMinValue), roundToStep(selectedMaxValue))
                    onRangeChangeFinished?.invoke(roundToStep(selectedMinValue), roundToStep(selectedMaxValue))
                    true
                }
                // Cancel keeps the current positions and does not apply the pointer's X. It
                // reports them as finished, but onRangeChanged is not called.
                MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    isPressed = false
                    selectedThumb = null
                    invalidate()
                    onRangeChangeFinished?.invoke(roundToStep(selectedMinValue), roundToStep(selectedMaxValue))
                    true
                }
                else -> true
            }
        } else {
            // A disabled view returns false, so the event isn't consumed.
            return false
        }
    }

    /**
     * If the tracked pointer is missing from this event, nothing changes. With no selected thumb,
     * nothing moves.
     */
    private fun trackTouchEvent(event: MotionEvent) {
        val pointerIndex = event.findPointerIndex(activePointerId)
        if (pointerIndex < 0) {
            return
        }

        val x = event.getX(pointerIndex)
        when (selectedThumb) {
            Thumb.MIN -> {
                setNormalizedMinValue(xToNormalized(x))
            }
            Thumb.MAX -> {
                setNormalizedMaxValue(xToNormalized(x))
            }
            null -> {
            }
        }
    }

    /**
     * If the view is narrower than two thumb halves (for example width 0 before layout), the
     * result is 0. Otherwise this inverts normalizedToX and clamps; for example, with width 400
     * and half width 20, x=110 gives 90/360 = 0.25.
     */
    private fun xToNormalized(x: Float): Double {
        return if (0 >= width - 2 * thumbHalfWidth) {
            0.0
        } else {
            min(1.0, max(0.0, (x - thumbHalfWidth).toDouble() / (width - 2 * thumbHalfWidth)))
        }
    }

    private enum class Thumb {
        MIN, MAX
    }

    private companion object {
        const val INVALID_POINTER_ID = -1
        /**
         * SEEK_BAR_HEIGHT, LINE_HEIGHT and RANGE_PADDING are in dp and are scaled by display
         * density where they are used.
         */
        const val SEEK_BAR_HEIGHT = 50f
        const val LINE_HEIGHT = 2f
        const val RANGE_PADDING = 8f
        const val MIN_SCALE_DEFAULT_VALUE = -1
        const val MAX_SCALE_DEFAULT_VALUE = -1
        const val DEFAULT_STEP = 1
    }
}
