/*
 * Draws a two-thumb range slider whose thumbs hold positions as fractions from 0 to 1, converted
 * to integers within an absolute range read from XML. A touch down picks the thumb near the
 * finger, later moves update that thumb through trackTouch, and release or cancel ends the drag.
 * Each fraction change invalidates the view so onDraw repaints the track, the highlighted span and
 * both thumbs. Reported values are snapped to the step and clamped to the range.
 */
package com.jalnerio.design.system.widget.slider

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
import androidx.core.content.withStyledAttributes
import bitmaps.drawableToBitmap
import colors.getColorCompat
import com.jalnerio.design.system.R
import thumb.Thumb
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt

class BmSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * These are fractions of the track, kept within 0..1 and with min at most max by
     * setNormalizedMinValue and setNormalizedMaxValue.
     */
    private var normalizedMaxValue = 1.0
    private var normalizedMinValue = 0.0
    private var pressedThumb: Thumb? = null
    private var touchDownX = 0f
    private var dragging = false
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBitmap: Bitmap =
        drawableToBitmap(R.drawable.ic_slider_thumb, context)
    private val pressedThumbBitmap: Bitmap =
        drawableToBitmap(R.drawable.ic_slider_thumb_pressed, context)
    private val colorHigh: Int =
        getColorCompat(context, R.color.border_static_default_hi)
    private val colorLow: Int =
        getColorCompat(context, R.color.border_static_default_low)
    /**
     * This is half of the pressed bitmap's width. valueToX and xToValue inset the usable track by
     * this amount on each side.
     */
    private val thumbHalfWidth: Float = pressedThumbBitmap.width / 2f
    /**
     * The track is a band 2 dp thick centred at half of getSeekBarHeight. Width is still 0 while
     * the view is built, so onDraw resets left and right on every pass.
     */
    private val trackRect: RectF = RectF(
        thumbHalfWidth,
        getSeekBarHeight() / 2 - context.resources.displayMetrics.density * 2 / 2f,
        width - thumbHalfWidth,
        getSeekBarHeight() / 2 + context.resources.displayMetrics.density * 2 / 2f
    )

    private fun getSeekBarHeight(): Int {
        return (50 * context.resources.displayMetrics.density).roundToInt()
    }

    /**
     * With both bounds left at -1 the range is zero, so the value setters pin the fractions to 0
     * and 1 and both getters return -1.
     */
    private var absoluteMinValue = -1

    private var absoluteMaxValue = -1

    private var step = 1

    private var activePointerId = INVALID_POINTER_ID
    var onFinishListener: ((Int, Int) -> Unit)? = null
    var onValueChangeListener: ((Int, Int) -> Unit)? = null

    init {
        context.withStyledAttributes(attrs, R.styleable.BmSlider) {
            absoluteMinValue = getInt(R.styleable.BmSlider_absoluteMinValue, -1)
            absoluteMaxValue = getInt(R.styleable.BmSlider_absoluteMaxValue, -1)
            step = getInt(R.styleable.BmSlider_step, 1)
        }
    }

    /**
     * The thumb is centred horizontally on screenCoord and vertically on the track's top edge.
     * Only the pressed thumb during a drag uses the pressed bitmap.
     */
    fun drawThumb(screenCoord: Float, canvas: Canvas, property: Thumb) {
        val buttonToDraw =
            if (property == pressedThumb && dragging) pressedThumbBitmap else thumbBitmap
        canvas.drawBitmap(
            buttonToDraw,
            screenCoord - buttonToDraw.width / 2,
            trackRect.top - buttonToDraw.height / 2,
            paint
        )
    }

    fun isTouchingThumb(touchX: Float, normalizedThumbValue: Double): Boolean {
        // The hit area reaches a full thumb width plus 8 dp on either side of the thumb centre.
        // With a 40 px thumb at density 2, that is 56 px.
        return abs(touchX - valueToX(normalizedThumbValue)) <= thumbBitmap.width + (8 * context.resources.displayMetrics.density).roundToInt()
    }

    private fun onPointerDown(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is routed here, so this index is 0 and the stored id belongs to the
        // first finger. Later lookups go through this id.
        val pointerIndex = event.pointerCount - 1
        activePointerId = event.getPointerId(pointerIndex)
        val x = event.getX(event.findPointerIndex(activePointerId))
        touchDownX = x
        val touchMin = isTouchingThumb(x, normalizedMinValue)
        val touchMax = isTouchingThumb(x, normalizedMaxValue)
        // When both thumbs are under the finger, the touched half of the view decides.
        pressedThumb = if (touchMin && touchMax) {
            if (x / width > 0.5f) Thumb.MIN else Thumb.MAX
        } else if (touchMin) {
            Thumb.MIN
        } else if (touchMax) {
            Thumb.MAX
        } else {
            null
        }
        if (pressedThumb == null) return false
        isPressed = true
        invalidate()
        dragging = true
        trackTouch(event)
        // This stops an enclosing scrollable parent from intercepting the rest of the gesture.
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    private fun onSeekBarValueChange(minValue: Int, maxValue: Int) {
        onValueChangeListener?.invoke(snapToStep(minValue), snapToStep(maxValue))
    }

    /**
     * Before a drag starts, the finger must move farther than the system touch slop. After that,
     * the view behaves as it does after a down on a thumb.
     */
    private fun onPointerMove(event: MotionEvent) {
        if (pressedThumb != null) {
            if (dragging) {
                trackTouch(event)
            } else {
                val x = event.getX(event.findPointerIndex(activePointerId))
                if (abs(x - touchDownX) > ViewConfiguration.get(context).scaledTouchSlop) {
                    isPressed = true
                    invalidate()
                    dragging = true
                    trackTouch(event)
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            onSeekBarValueChange(minValue = selectedMinValue, maxValue = selectedMaxValue)
        }
    }

    /**
     * Both branches apply the release position through trackTouch before clearing the pressed
     * thumb. Both listeners then run on every up, even when no thumb was pressed.
     */
    private fun onPointerUp(event: MotionEvent) {
        if (dragging) {
            trackTouch(event)
            dragging = false
            isPressed = false
        } else {
            dragging = true
            trackTouch(event)
            dragging = false
        }
        pressedThumb = null
        invalidate()

        onSeekBarValueChange(minValue = selectedMinValue, maxValue = selectedMaxValue)
        onFinishListener?.invoke(snapToStep(selectedMinValue), snapToStep(selectedMaxValue))

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (!onPointerDown(event)) return super.onTouchEvent(event)
            MotionEvent.ACTION_MOVE -> onPointerMove(event)
            MotionEvent.ACTION_UP -> onPointerUp(event)
            // Cancel keeps the last tracked position and reports only to the finish listener, and
            // only when a thumb was held.
            MotionEvent.ACTION_CANCEL -> if (pressedThumb != null) {
                dragging = false
                isPressed = false
                pressedThumb = null
                invalidate()
                onFinishListener?.invoke(snapToStep(selectedMinValue), snapToStep(selectedMaxValue))
            }
            else -> {}
        }
        // While the view is enabled, every event except a down that misses both thumbs is
        // consumed.
        return true
    }

    var selectedMaxValue: Int
        get() {
            // Example: a range of 0..10 with fraction 0.333 gives 3.33, which is rounded to two
            // decimals and then truncated to 3.
            val result = absoluteMinValue + normalizedMaxValue * (absoluteMaxValue - absoluteMinValue)
            return (round(result * 100) / 100.0).toInt()
        }
        set(value) {
            if (absoluteMaxValue - absoluteMinValue == 0) {
                setNormalizedMaxValue(1.0)
            } else {
                setNormalizedMaxValue(normalizedValueMax(value))
            }
        }

    var selectedMinValue: Int
        get() {
            val result = absoluteMinValue + normalizedMinValue * (absoluteMaxValue - absoluteMinValue)
            return (round(result * 100) / 100.0).toInt()
        }

        set(value) {
            if (absoluteMaxValue - absoluteMinValue == 0) {
                setNormalizedMinValue(0.0)
            } else {
                setNormalizedMinValue(normalizedValueMin(value))
            }
        }

    private fun normalizedValueMax(value: Int): Double {
        return if (absoluteMaxValue - absoluteMinValue == 0) 0.0
        else (value.toDouble() - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue)
    }

    private fun normalizedValueMin(value: Int): Double {
        return if (absoluteMaxValue - absoluteMinValue == 0) 0.0
        else (value.toDouble() - absoluteMinValue) / (absoluteMaxValue - absoluteMinValue)
    }

    private fun setNormalizedMaxValue(value: Double) {
        // Example: with the min fraction at 0.4, a request for 0.2 becomes 0.4, and a request for
        // 1.3 becomes 1.0.
        normalizedMaxValue = max(0.0, min(1.0, max(value, normalizedMinValue)))
        invalidate()
    }

    private fun setNormalizedMinValue(value: Double) {
        normalizedMinValue = max(0.0, min(1.0, min(value, normalizedMaxValue)))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's size unless it is unspecified, in which case it is 0. Height
        // is the preferred height capped by any given size, so at density 2 an 80 px limit gives
        // 80 and a 120 px exact size still gives 100.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED)
            MeasureSpec.getSize(widthMeasureSpec) else {
            0
        }
        val height = if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED)
            min(getSeekBarHeight(), MeasureSpec.getSize(heightMeasureSpec))
        else getSeekBarHeight()

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // The track is reset to its full inset span before the low-color pass, because the
        // previous draw left it narrowed to the selected span.
        trackRect.apply {
            left = thumbHalfWidth
            right = width - trackRect.left
        }
        paint.color = colorLow
        canvas.drawRect(trackRect, paint)
        trackRect.apply {
            left = valueToX(normalizedMinValue)
            right = valueToX(normalizedMaxValue)
        }
        paint.color = colorHigh
        canvas.drawRect(trackRect, paint)
        drawThumb(valueToX(normalizedMinValue), canvas, Thumb.MIN)
        drawThumb(valueToX(normalizedMaxValue), canvas, Thumb.MAX)
    }

    /**
     * Example: with width 400 and half width 20, fraction 0.5 maps to 20 + 0.5 × 360 = 200.
     */
    fun valueToX(value: Double): Float =
        (thumbHalfWidth + value * (width - 2 * thumbHalfWidth)).toFloat()

    /**
     * This is the inverse of valueToX, clamped to 0..1. A view no wider than two half thumbs
     * yields 0, so the division never runs on a zero or negative span.
     */
    fun xToValue(x: Float): Double =
        if (width <= 2 * thumbHalfWidth) 0.0 else min(
            1.0,
            max(0.0, (x - thumbHalfWidth).toDouble() / (width - 2 * thumbHalfWidth))
        )

    fun trackTouch(event: MotionEvent) {
        val pointerIndex = event.findPointerIndex(activePointerId)
        // findPointerIndex gives -1 once the tracked finger is gone, and the event is then
        // ignored.
        if (pointerIndex >= 0) {
            val x = event.getX(pointerIndex)
            when (pressedThumb) {
                Thumb.MIN -> setNormalizedMinValue(xToValue(x))
                Thumb.MAX -> setNormalizedMaxValue(xToValue(x))
                else -> {}
            }
        }
    }

    fun snapToStep(value: Int): Int {
        // Integer division truncates toward zero, so step 5 maps 23 to 20 and -7 to -5. The result
        // is then clamped to the absolute range.
        val snappedValue = (value / step) * step
        return max(absoluteMinValue, min(absoluteMaxValue, snappedValue))
    }

    companion object {
        private val INVALID_POINTER_ID: Int =
            MotionEvent.INVALID_POINTER_ID
    }
}
