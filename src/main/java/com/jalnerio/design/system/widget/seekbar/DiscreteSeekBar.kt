/*
 * A discrete seek bar with one position per entry of progressStates. It draws its own centred
 * line, a dot and tinted tick at each position except the current one, and the thumb. An internal
 * listener, registered on the superclass, moves progress off Inactive states. It also shows
 * stateThumb on Selected states and forwards only the accepted changes to the listener passed to
 * setOnSeekBarChangeListener.
 */
package com.jalnerio.design.system.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.graphics.withTranslation

import com.jalnerio.R

import designsystem.Styleable
import designsystem.withTint

import paints.CirclePaintFactory
import paints.StrokePaintFactory

class DiscreteSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs, R.attr.discreteSeekBarStyle) {

    /**
     * The dot radius is 6dp in pixels.
     */
    private val dotRadius: Float = 6 * resources.displayMetrics.density
    private val strokePaint: Paint by lazy(StrokePaintFactory(this))
    private val circlePaint: Paint by lazy(CirclePaintFactory)

    /**
     * The caller's listener. Because the internal listener filters first, it never receives
     * onProgressChanged for an Inactive position.
     */
    private var userSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null

    private var tickDrawable: Drawable? = null
    private var defaultThumb: Drawable? = null
    private var stateThumb: Drawable? = null

    private var trackColor: Int = Color.GRAY
    private var activeStateColor: Int = Color.GRAY
    private var inactiveStateColor: Int = Color.GRAY

    /**
     * Setting max to size-1 gives one position per state. For example, four states give positions
     * 0..3.
     */
    var progressStates: List<ProgressState> = emptyList()
        set(value) {
            field = value
            max = value.size - 1
        }

    init {
        context.obtainStyledAttributes(attrs, Styleable.DiscreteSeekBar, R.attr.discreteSeekBarStyle, 0)
                .apply {
                    trackColor = getColor(1, Color.GRAY)
                    tickDrawable = getDrawable(5)
                    activeStateColor = getColor(3, Color.GRAY)
                    inactiveStateColor = getColor(4, Color.GRAY)
                    stateThumb = getDrawable(2)
                    defaultThumb = getDrawable(0)
                }
                .recycle()

        // This registers the internal listener through super. The override below only stores the
        // caller's listener, so the internal one can't be replaced.
        super.setOnSeekBarChangeListener(ProgressChangeListener())

        // Without this, onDraw might be skipped.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        userSeekBarChangeListener = listener
    }

    /**
     * super.onDraw is not called, so all visible parts are drawn here. The line spans the padded
     * width at mid-height.
     */
    override fun onDraw(canvas: Canvas) {
        val lineStartX = paddingStart.toFloat()
        val lineStartY = height / 2f
        val lineEndX = (width - paddingEnd).toFloat()
        val lineEndY = height / 2f
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, strokePaint)

        tickDrawable?.let { tickDrawable ->
            val count = max
            // Ticks are drawn only when max is above 1, that is, with at least three positions.
            if (count > 1) {
                val w = tickDrawable.intrinsicWidth
                val h = tickDrawable.intrinsicHeight
                // A negative intrinsic size (no intrinsic size) falls back to a half extent of
                // 1px.
                val halfW = if (w >= 0) w / 2 else 1
                val halfH = if (h >= 0) h / 2 else 1
                // For example, a content width of 300 with max 3 gives spacing 100, so ticks sit
                // at 0, 100, 200 and 300 from paddingStart.
                val spacing = (width - paddingStart - paddingEnd).toFloat() / count
                canvas.withTranslation(paddingStart.toFloat(), height / 2f) {

                    // The position at the current progress is skipped because the thumb covers it.
                    repeat(count + 1) { index ->
                        if (index != progress) {
                            drawCircle(0f, 0f, dotRadius, circlePaint)

                            // Neutral positions, and any index past the list, get the active
                            // colour. Selected and Inactive positions get the inactive colour.
                            val tickColor: Int = if (isNotInactive(index) && !isSelected(index)) {
                                activeStateColor
                            } else {
                                inactiveStateColor
                            }

                            val tickBg = tickDrawable.withTint(tickColor)
                            tickBg?.setBounds(-halfW, -halfH, halfW, halfH)
                            tickBg?.draw(this)
                        }

                        // Translations add up across iterations, and withTranslation restores the
                        // canvas afterwards.
                        canvas.translate(spacing, 0f)
                    }
                }
            }
        }

        thumb?.let { thumbDrawable ->
            canvas.withTranslation(paddingStart - thumbOffset.toFloat(), paddingTop.toFloat()) {
                thumbDrawable.draw(this)
            }
        }
    }

    sealed class ProgressState {
        object Selected : ProgressState()
        object Inactive : ProgressState()
        object Neutral : ProgressState()
    }

    private fun isNotInactive(progress: Int): Boolean {
        // getOrNull makes an index outside the list count as not inactive.
        return progressStates.getOrNull(progress) != ProgressState.Inactive
    }

    private fun isSelected(progress: Int): Boolean {
        return progressStates.getOrNull(progress) == ProgressState.Selected
    }

    // Keeps the progress off inactive states and swaps the thumb for selected ones
    private inner class ProgressChangeListener : SeekBar.OnSeekBarChangeListener {
        /**
         * -1 means no drag is in progress. With no last valid progress, a jump onto an inactive
         * state moves to the first state that is not inactive.
         */
        private var lastValidProgress = DEFAULT_PROGRESS

        /**
         * An Inactive position triggers setProgress to the last valid one, which re-enters this
         * method with a valid value. For example, with states [Inactive, Neutral, Selected] and no
         * drag, progress 0 moves to 1. If every state is Inactive, indexOfFirst returns -1, so
         * nothing moves and the caller is not notified.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!isNotInactive(progress)) {
                val target = if (lastValidProgress == DEFAULT_PROGRESS) {
                    progressStates.indexOfFirst { it != ProgressState.Inactive }
                } else {
                    lastValidProgress
                }
                if (target != DEFAULT_PROGRESS) this@DiscreteSeekBar.setProgress(target)
            } else {
                lastValidProgress = progress
                // The selected-state thumb is shown only on Selected positions. Otherwise the
                // default thumb is used.
                this@DiscreteSeekBar.thumb = stateThumb.takeIf { isSelected(progress) } ?: defaultThumb
                userSeekBarChangeListener?.onProgressChanged(seekBar, progress, fromUser)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Remembers where the drag began, so the thumb can snap back there when it reaches an
            // Inactive position.
            lastValidProgress = this@DiscreteSeekBar.progress
            userSeekBarChangeListener?.onStartTrackingTouch(seekBar)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // After a drag ends, a jump onto an Inactive position goes to the first non-inactive
            // state again.
            lastValidProgress = DEFAULT_PROGRESS
            userSeekBarChangeListener?.onStopTrackingTouch(seekBar)
        }
    }

    companion object {
        private const val DEFAULT_PROGRESS: Int = -1
    }
}
