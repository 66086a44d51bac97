/*
 * A two-thumb range slider. Each thumb's position is stored as a fraction from 0 to 1, mapped to
 * pixels for drawing and hit tests, and mapped to the integer range between minValue and maxValue
 * for reading and setting. On a down event the touch picks a thumb, and moveActiveThumb moves it
 * on each later event. Step-snapped values go to onRangeChangeListener while a thumb is held and
 * to onRangeFinishedListener on release or cancel. Each fraction setter clamps against the other
 * fraction, so the minimum thumb cannot pass the maximum.
 */
package com.jalnerio.design.system.widget.control.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.palette.StyleableIds
import app.resources5.ResourceIds
import app.helpers.AppHelpers
import com.bumptech.glide.ThemeColors
import listeners.PriceRangeListener
import resources.assets.DrawableResources
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/**
 * BmSlider is a slider view that allows selecting a range of values by moving two thumbs.
 * It supports step intervals and value change listeners.
 */
class BmSlider(
    context: Context,
    attributeSet: AttributeSet?,
) : View(context, attributeSet) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The pressed bitmap's width sets halfThumbSize, the inset at each track end, while drawThumb
     * centres each bitmap by its own width.
     */
    private val pressedThumb = AppHelpers.drawableToBitmap(context, DrawableResources.ic_slider_thumb_pressed)
    private val thumbImage = AppHelpers.drawableToBitmap(context, DrawableResources.ic_slider_thumb)
    private var activeTrackColor = Color.WHITE
    private var inactiveTrackColor = Color.WHITE
    /**
     * Both getters convert dp constants to pixels on every read; at density 2 the bar is 100 px
     * tall with a 4 px corner radius.
     */
    private val seekBarHeight: Int
        get() = (SEEK_BAR_HEIGHT * resources.displayMetrics.density).roundToInt()
    private val trackRadius: Float
        get() = (RADIUS * resources.displayMetrics.density).roundToInt().toFloat()
    /**
     * With both ends at -1 the range is zero until attributes or minValue/maxValue set it, and the
     * selected setters then fall back to fractions 0.0 and 1.0.
     */
    private val initialValue = -1
    /**
     * minValue and maxValue read and write these fields directly, so changing an end keeps the
     * thumbs' fractions and only rescales what selectedMinValue and selectedMaxValue report,
     * without requesting a redraw.
     */
    private var absoluteMinValue = initialValue
    private var absoluteMaxValue = initialValue

    /**
     * The range's ends, which the layout's attributes set first; the price screen sets them from its price
     * state (slider.minValue / maxValue, as the first commit's price observer calls them) before the thumbs.
     */
    var minValue: Int by this::absoluteMinValue
    var maxValue: Int by this::absoluteMaxValue
    private var step = DEFAULT_STEP
    /**
     * Extra hit-test margin in dp, added to a full thumb width in isTouchOnThumb.
     */
    private val onTouchExtraMeasure = 8
    private val halfThumbSize = (pressedThumb.width / 2f)
    /**
     * Built while width is still 0, so only top and bottom are final here: centred on the bar and
     * TRACK_HEIGHT dp tall, for example 46 to 54 px at density 2. onDraw resets left and right on
     * every frame.
     */
    private val trackRect =
        RectF(
            halfThumbSize,
            (seekBarHeight / 2).toFloat() - TRACK_HEIGHT * resources.displayMetrics.density / 2,
            width - halfThumbSize,
            (seekBarHeight / 2).toFloat() + TRACK_HEIGHT * resources.displayMetrics.density / 2,
        )

    /**
     * Thumb positions as fractions of the track, kept so that 0 ≤ min ≤ max ≤ 1.
     */
    private var normalizedMinValue = 0.0
    private var normalizedMaxValue = 1.0
    /**
     * Set on ACTION_DOWN to the thumb being held and cleared on up or cancel; together with
     * dragging it decides which bitmap is drawn.
     */
    private var touchedThumb: Thumb? = null
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var downX = 0f
    private var dragging = false

    var onRangeChangeListener: PriceRangeListener? = null
    var onRangeFinishedListener: PriceRangeListener? = null

    enum class Thumb { MIN, MAX }

    init {
        activeTrackColor = ThemeColors.resolveColor(context, ResourceIds.border_static_default_hi)
        inactiveTrackColor = ThemeColors.resolveColor(context, ResourceIds.border_static_default_low)
        // Attributes override the -1 ends and the default step; the typed array is recycled once
        // the reads are done.
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.BmSlider, 0, 0)
        absoluteMinValue = typedArray.getInt(StyleableIds.BmSlider_absoluteMinValue, initialValue)
        absoluteMaxValue = typedArray.getInt(StyleableIds.BmSlider_absoluteMaxValue, initialValue)
        step = typedArray.getInt(StyleableIds.BmSlider_step, DEFAULT_STEP)
        typedArray.recycle()
    }

    /**
     * Maximum selected value of the slider.
     */
    var selectedMaxValue: Int
        get() = (round((normalizedMaxValue * (absoluteMaxValue - absoluteMinValue) + absoluteMinValue) * 100) / 100).toInt()
        set(value) {
            // The value is mapped to a fraction, so 250 in 0..1000 gives 0.25. Reading back scales
            // the fraction and truncates: 0.4567 of 0..1000 gives 456.7 after rounding to two
            // decimals, and toInt makes it 456. Because the max setter clamps to at least the
            // current minimum fraction, set the two ends in an order that keeps min below max.
            val range = absoluteMaxValue - absoluteMinValue
            setNormalizedMaxValue(if (range == 0) 1.0 else (if (range == 0) 0.0 else (value.toDouble() - absoluteMinValue) / range))
        }

    /**
     * Minimum selected value of the slider.
     */
    var selectedMinValue: Int
        get() = (round((normalizedMinValue * (absoluteMaxValue - absoluteMinValue) + absoluteMinValue) * 100) / 100).toInt()
        set(value) {
            // A value above the current maximum is clamped to it; with a zero range the thumb goes
            // to fraction 0.
            val range = absoluteMaxValue - absoluteMinValue
            setNormalizedMinValue(if (range == 0) 0.0 else (if (range == 0) 0.0 else (value.toDouble() - absoluteMinValue) / range))
        }

    /**
     * Updates the maximum normalized value and clamps it within the valid range.
     */
    private fun setNormalizedMaxValue(value: Double) {
        // Clamps the fraction to between normalizedMinValue and 1, then requests a redraw.
        normalizedMaxValue = max(0.0, min(1.0, max(value, normalizedMinValue)))
        invalidate()
    }

    /**
     * Updates the minimum normalized value and clamps it within the valid range.
     */
    private fun setNormalizedMinValue(value: Double) {
        // Clamps the fraction to between 0 and normalizedMaxValue, then requests a redraw.
        normalizedMinValue = max(0.0, min(1.0, min(value, normalizedMaxValue)))
        invalidate()
    }

    /**
     * Handles drawing of the seek bar and the two thumbs.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // trackRect is shared with the active segment below, so its ends are reset to the full
        // inset track before each frame.
        trackRect.left = halfThumbSize
        trackRect.right = width - halfThumbSize

        paint.color = inactiveTrackColor
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint)
        val xMin = valueToX(normalizedMinValue)
        val xMax = valueToX(normalizedMaxValue)

        // The active segment reuses the rect between the two thumb centres and is drawn over the
        // inactive track.
        trackRect.left = xMin
        trackRect.right = xMax

        paint.color = activeTrackColor
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint)

        // Thumbs are drawn last so they sit above both track layers.
        drawThumb(xMin, canvas, Thumb.MIN)
        drawThumb(xMax, canvas, Thumb.MAX)
    }

    /**
     * Converts the provided value to its corresponding x-coordinate on the seek bar.
     */
    fun valueToX(value: Double) = (value * (width - 2 * halfThumbSize) + halfThumbSize).toFloat()

    /**
     * Converts the provided x value to a corresponding value in the range.
     */
    fun xToValue(x: Float): Double {
        // Inverse of valueToX: with width 400 and halfThumbSize 20, x 200 gives (200-20)/360 =
        // 0.5. An x outside the track clamps to 0 or 1, and a view no wider than one thumb returns
        // 0 rather than dividing by a zero or negative span.
        return if (width.toFloat() <= halfThumbSize * 2) {
            0.0
        } else {
            min(1.0, max(0.0, (x - halfThumbSize).toDouble() / (width - 2 * halfThumbSize)))
        }
    }

    /**
     * Draws the thumb on the canvas.
     */
    fun drawThumb(
        value: Float,
        canvas: Canvas,
        whichThumb: Thumb,
    ) {
        // Only the held thumb shows the pressed bitmap, and only while dragging.
        val thumb = if (whichThumb == touchedThumb && dragging) pressedThumb else thumbImage
        // Centred vertically on the canvas and horizontally on the x computed by valueToX.
        canvas.drawBitmap(thumb, value - thumb.width / 2, canvas.height / 2.0f - thumb.height / 2.0f, paint)
    }

    /**
     * Determines whether a given touch position is on the specified thumb.
     */
    fun isTouchOnThumb(
        x: Float,
        value: Double,
    ): Boolean {
        val distance = abs(x - valueToX(value))
        // The tolerance is a full thumb width plus 8 dp, for example 48 + 16 = 64 px at density 2,
        // so both thumbs can match when they are close together.
        return distance <= thumbImage.width + (onTouchExtraMeasure * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Handles measuring the view based on the provided measure specifications.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Width follows the parent's size for EXACTLY and AT_MOST and is 0 when unspecified;
        // height is the bar height, capped by a bounded spec.
        val desiredWidth = if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) MeasureSpec.getSize(widthMeasureSpec) else 0
        val desiredHeight = seekBarHeight

        val height = if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) min(desiredHeight, MeasureSpec.getSize(heightMeasureSpec)) else desiredHeight

        setMeasuredDimension(desiredWidth, height)
    }

    /**
     * Handles touch events for interacting with the thumbs.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled slider declines the whole gesture.
        if (!isEnabled) return false
        val pointerIndex: Int

        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Records the last pointer's id, because later events look it up by id and pointer
                // indices can change.
                pointerIndex = event.pointerCount - 1
                activePointerId = event.getPointerId(pointerIndex)
                downX = event.getX(event.findPointerIndex(activePointerId))
                val isTouchingMin = isTouchOnThumb(downX, normalizedMinValue)
                val isTouchingMax = isTouchOnThumb(downX, normalizedMaxValue)
                touchedThumb =
                    when {
                        // When both thumbs are hit, a touch in the right half takes MIN and one in
                        // the left half takes MAX, so thumbs stacked at either end can still be
                        // pulled apart. For example, at fraction 1 a held MAX could not move,
                        // since it is clamped to at least the minimum.
                        isTouchingMin && isTouchingMax -> if (downX / width > 0.5f) Thumb.MIN else Thumb.MAX
                        isTouchingMin -> Thumb.MIN
                        isTouchingMax -> Thumb.MAX
                        else -> null
                    }
                // Touches away from both thumbs go to the base View handling.
                if (touchedThumb == null) return super.onTouchEvent(event)
                isPressed = true
                invalidate()
                dragging = true
                // The held thumb jumps to the touch x at once. The parent is then asked not to
                // intercept, so a scrolling container does not take over the drag.
                moveActiveThumb(event)
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchedThumb != null) {
                    if (dragging) {
                        moveActiveThumb(event)
                    } else {
                        // When not yet dragging, the thumb only starts moving once the finger
                        // passes the system touch slop from downX.
                        val pointerIndex = event.findPointerIndex(activePointerId)
                        val x = event.getX(pointerIndex)
                        if (abs(x - downX) > ViewConfiguration.get(getContext()).scaledTouchSlop) {
                            isPressed = true
                            invalidate()
                            dragging = true
                            moveActiveThumb(event)
                            parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    // Reports on every move while a thumb is held, with both values snapped to
                    // step.
                    onRangeChangeListener?.invoke(snapToStep(selectedMinValue), snapToStep(selectedMaxValue))
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // The release position is applied before the final values are reported.
                    moveActiveThumb(event)
                    dragging = false
                    isPressed = false
                } else {
                    // dragging is raised only around this move; moveActiveThumb itself does not
                    // check it.
                    dragging = true
                    moveActiveThumb(event)
                    dragging = false
                }
                // Clearing touchedThumb before invalidate makes the redraw show the normal bitmap.
                // With no thumb held, the move above changes nothing, but both listeners still
                // fire.
                touchedThumb = null
                invalidate()
                onRangeChangeListener?.invoke(snapToStep(selectedMinValue), snapToStep(selectedMaxValue))
                onRangeFinishedListener?.invoke(snapToStep(selectedMinValue), snapToStep(selectedMaxValue))
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancel keeps the last positions and sends only the finished callback, with no
                // range-change call.
                if (touchedThumb != null) {
                    dragging = false
                    isPressed = false
                    touchedThumb = null
                    invalidate()
                    onRangeFinishedListener?.invoke(snapToStep(selectedMinValue), snapToStep(selectedMaxValue))
                }
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }

    /**
     * Moves the active thumb based on the touch event.
     */
    fun moveActiveThumb(event: MotionEvent?) {
        // findPointerIndex returns -1 once the tracked pointer is gone, and the event is then
        // ignored.
        val pointerIndex = event!!.findPointerIndex(activePointerId)
        if (pointerIndex >= 0) {
            val x = event.getX(pointerIndex)
            when (touchedThumb) {
                Thumb.MIN -> setNormalizedMinValue(xToValue(x))
                Thumb.MAX -> setNormalizedMaxValue(xToValue(x))
                else -> {}
            }
        }
    }

    /**
     * Rounds a given value down to a multiple of the step defined by the custom attributes of the slider
     * and keeps it within the absolute range.
     */
    fun snapToStep(value: Int): Int {
        // Integer division truncates toward zero: with step 50, 237 becomes 200 and -37 becomes 0,
        // before the result is clamped to the absolute range. step must be nonzero, or the
        // division throws ArithmeticException.
        val snappedValue = (value / this.step) * this.step
        return max(absoluteMinValue, min(absoluteMaxValue, snappedValue))
    }

    private companion object {
        /**
         * Sizes are in dp and scaled by display density where used; a step of 1 leaves values
         * unchanged by snapToStep.
         */
        const val SEEK_BAR_HEIGHT = 50
        const val RADIUS = 2
        const val TRACK_HEIGHT = 4
        const val DEFAULT_STEP = 1
    }
}
