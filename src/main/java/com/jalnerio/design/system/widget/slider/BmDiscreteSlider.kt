/*
 * A seek bar limited to discrete positions, each of which can carry a ProgressState that sets its
 * tick colour, the thumb drawable and whether the thumb may rest there. Assigning progressStates
 * sets max to the list's last index. onDraw paints the track line, then a circle and a tinted tick
 * at every position except the current one, then the thumb. A SeekBarListener installed at
 * construction snaps moves onto Unavailable positions back to the last accepted position, swaps
 * the thumb at Reached positions and forwards accepted changes to sliderListener.
 */
package com.jalnerio.design.system.widget.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.jalnerio.design.system.R
import discreteslider.CirclePaintFactory
import discreteslider.OnSliderChangeListener
import discreteslider.StrokePaintFactory
import drawables.colored
import themeattributes.ThemeColors

class BmDiscreteSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSeekBar(context, attrs, R.attr.seekBarStyle) {

    @JvmField
    var sliderListener: OnSliderChangeListener? = null

    @JvmField
    @ColorInt
    var borderColor: Int = DEFAULT_COLOR

    @JvmField
    @ColorInt
    var activeTickColor: Int = DEFAULT_COLOR

    @JvmField
    @ColorInt
    var inactiveTickColor: Int = DEFAULT_COLOR

    /**
     * The radius is 6 dp converted to pixels, so at density 2.0 each position's background circle
     * has a 12 px radius.
     */
    private val circleRadius = 6 * resources.displayMetrics.density
    /**
     * Both paints are built by their factories on first access, which happens in the first onDraw.
     */
    private val strokePaint: Paint by lazy(StrokePaintFactory(this))
    private val circlePaint: Paint by lazy(CirclePaintFactory(context))

    var progressStates: List<ProgressState> = emptyList()
        set(value) {
            // The list is stored before max is set, so a setProgress triggered by the max change
            // sees the new states. An empty list gives max -1.
            field = value
            max = value.lastIndex
        }

    init {
        // Construction replaces the gray defaults with theme colours. The fields stay public, and
        // onDraw reads them on every pass.
        borderColor = ThemeColors.resolve(context, R.attr.border_static_default_low, -1)
        inactiveTickColor = ThemeColors.resolve(context, R.attr.text_action_default_hi_disabled, -1)
        activeTickColor = ThemeColors.resolve(context, R.attr.text_static_default_hi, -1)
    }

    /**
     * These initializers run after the init block above, in declaration order. A null tickMark
     * makes onDraw skip every tick.
     */
    private val tickMark = ContextCompat.getDrawable(context, R.drawable.ic_slider_tick_mark)
    private val disabledThumb =
        ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_disabled)
    private val enabledThumb =
        ContextCompat.getDrawable(context, R.drawable.selector_ic_slider_thumb)

    init {
        setThumb(ContextCompat.getDrawable(context, R.drawable.selector_ic_slider_thumb))
        // Any later call to setOnSeekBarChangeListener replaces this listener.
        super.setOnSeekBarChangeListener(SeekBarListener())
        // Clears the will-not-draw flag so the custom onDraw is called.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    // Positions outside the list of states count as enabled.
    fun isEnabledAt(index: Int): Boolean {
        return (progressStates.getOrNull(index) ?: true) != ProgressState.Unavailable
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(
            paddingStart.toFloat(),
            height / 2f,
            (width - paddingEnd).toFloat(), height / 2f,
            strokePaint
        )
        tickMark?.let { tickMark ->
            if (max > 1) {
                val w = tickMark.intrinsicWidth
                val h = tickMark.intrinsicHeight
                // A drawable with no intrinsic size reports -1, so the half-extent falls back to 1
                // px.
                val halfW = if (w >= 0) w / 2 else 1
                val halfH = if (h >= 0) h / 2 else 1
                val availableWidth = width - paddingStart - paddingEnd
                // Example: width 300 with 20 px padding on each side and max 4 gives 260 / 4 = 65,
                // so ticks land at x = 20, 85, 150, 215 and 280.
                val spaceBetweenTicks = availableWidth.toFloat() / max.toFloat()
                val count = canvas.save()
                canvas.translate(paddingStart.toFloat(), height / 2f)
                (0..max).forEach { index ->
                    // The current position is covered by the thumb, so no tick is drawn there.
                    if (index != progress) {
                        canvas.drawCircle(0f, 0f, circleRadius, circlePaint)
                        val isReachedProgress =
                            (progressStates.getOrNull(index) ?: false) == ProgressState.Reached
                        val isEnabledProgress = isEnabledAt(index)
                        // Unavailable and Reached positions get inactiveTickColor. Available
                        // positions and those beyond the list get activeTickColor.
                        val color =
                            if (!isEnabledProgress || isReachedProgress) inactiveTickColor else activeTickColor
                        val drawable = tickMark.colored(color)
                        drawable.setBounds(-halfW, -halfH, halfW, halfH)
                        drawable.draw(canvas)
                    }
                    // The canvas also moves for the skipped current position, which keeps the
                    // spacing even.
                    canvas.translate(spaceBetweenTicks, 0f)
                }
                canvas.restoreToCount(count)
            }
        }
        thumb?.let { thumb ->
            val count = canvas.save()
            // The thumb's bounds are relative to the padded track, so the canvas is shifted by the
            // start padding minus thumbOffset before drawing.
            canvas.translate((paddingStart - thumbOffset).toFloat(), paddingTop.toFloat())
            thumb.draw(canvas)
            canvas.restoreToCount(count)
        }
    }

    /**
     * Setting a listener here drops the internal SeekBarListener, which stops the snap-back and
     * thumb switching and cuts off sliderListener.
     */
    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        super.setOnSeekBarChangeListener(listener)
    }

    fun setOnSliderChangeListener(listener: OnSliderChangeListener?) {
        sliderListener = listener
    }

    inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {

        /**
         * Captures the progress at the moment the listener is created, during construction.
         */
        private var lastProgress = progress

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Moving onto an unavailable position snaps back to the last accepted one. Outside a
            // drag lastProgress holds the position accepted most recently.
            if (!isEnabledAt(progress)) {
                // This re-enters onProgressChanged with lastProgress. The rejected position is
                // never reported to sliderListener.
                setProgress(lastProgress)
            } else {
                lastProgress = progress
                val progressState = progressStates.getOrNull(progress) ?: false
                val isEnabled = progressState != ProgressState.Reached
                val newThumb = if (isEnabled) enabledThumb else disabledThumb
                // A position in Reached switches to the disabled thumb; any other position
                // restores the normal thumb. A missing drawable keeps the current thumb.
                setThumb(newThumb ?: thumb)
                // Only accepted positions reach sliderListener, with fromUser passed through
                // unchanged.
                sliderListener?.onSliderProgressChanged(progress, fromUser)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Both touch boundaries record the current position as the fallback for snap-back.
            lastProgress = progress
            sliderListener?.onSliderTouchStarted()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            lastProgress = progress
            sliderListener?.onSliderTouchStopped()
        }
    }

    sealed class ProgressState {
        object Unavailable : ProgressState()
        object Available : ProgressState()
        object Reached : ProgressState()
    }

    companion object {
        const val INITIAL_INDEX = 0

        @ColorInt
        private const val DEFAULT_COLOR: Int = Color.GRAY
    }
}
