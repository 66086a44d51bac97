/*
 * Draws a discrete slider whose positions are the entries of progressStates: setting that list
 * sets max, and onDraw paints a 1 dp track line at mid-height, a circle and a tinted tick mark at
 * each position except the current one, then the thumb. onDraw does not call the superclass, so
 * the seek bar's own track and progress drawables are not drawn. Colors are resolved from theme
 * attributes in init, before the lazy paints first read them. Progress changes are reported to the
 * DiscreteSliderListener installed in init.
 */
package com.jalnerio.design.system.widget.control.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatSeekBar
import resources.assets.DrawableResources as IconResources // the drawable ids ic_slider_tick_mark / ic_slider_thumb_disabled
import com.google.android.material.color.MaterialColors
import app.common.AppBarComposables
import app.helpers.AppHelpers
import app.palette.DrawableResources
import slider.BaseViewModel2
import slider.TickState
import app.resources5.ResourceIds
import units.dpToPx
import app.slider.DiscreteSliderListener

/**
 * A class representing a discrete slider view.
 *
 * @param context The context of the application.
 * @param attrs The attribute set from XML.
 */
class BmDiscreteSlider(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs, R.attr.seekBarStyle) {
    /**
     * Theme colors replace these gray defaults in init; an unresolved attribute gives 0.
     */
    @ColorInt
    private var disabledColor: Int = Color.GRAY

    @ColorInt
    private var activeColor: Int = Color.GRAY

    @ColorInt
    private var borderColor: Int = Color.GRAY

    /**
     * 6 dp in pixels, e.g. 12 px at density 2.
     */
    @Px
    private val tickRadius = resources.run { 6 * displayMetrics.density }
    /**
     * Lazy so borderColor is read after init sets it; an eager initializer here would run before
     * init and pick up gray.
     */
    private val strokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 1.dpToPx.toFloat()
            color = borderColor
        }
    }
    private val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // Guess: the surface token behind the ticks (surface_static_neutral_absolute_lo is not in res).
            color = MaterialColors.getColor(context, ResourceIds.background_surface_default_low, 0)
        }
    }
    private val tickDrawable = context.getDrawable(IconResources.ic_slider_tick_mark)
    internal val disabledThumb = context.getDrawable(IconResources.ic_slider_thumb_disabled)
    internal val enabledThumb = context.getDrawable(DrawableResources.selector_ic_slider_thumb)

    /**
     * Stored by setOnSliderChangeListener; this class never reads it.
     */
    internal var sliderChangeListener: BaseViewModel2? = null

    /**
     * The discrete values for the slider; setting them updates the maximum progress.
     */
    var progressStates: List<AppBarComposables> = emptyList()
        set(value) {
            field = value
            // lastIndex makes each list entry one position, e.g. five entries give max 4 and
            // positions 0..4.
            max = value.lastIndex
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        borderColor = MaterialColors.getColor(context, ResourceIds.border_static_default_low, 0)

        disabledColor = MaterialColors.getColor(context, ResourceIds.text_action_default_hi_disabled, 0)

        activeColor =
            MaterialColors.getColor(context, ResourceIds.text_static_default_hi, 0)

        thumb = enabledThumb
        super.setOnSeekBarChangeListener(DiscreteSliderListener(this))
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun isTickEnabled(position: Int): Boolean {
        return !(progressStates.getOrElse(position) { true } == TickState.enabled)
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.drawLine(
            paddingStart.toFloat(),
            height / 2f,
            (width - paddingEnd).toFloat(),
            height / 2f,
            strokePaint
        )
        tickDrawable?.let { ticksDrawable ->
            val max = max
            // Ticks appear only with three or more positions, that is max of 2 or higher.
            if (max > 1) {
                // Half extents of the tick drawable, 1 when the size is unknown
                val tickWidth = ticksDrawable.intrinsicWidth.takeIf { it >= 0 }?.let { it / 2 } ?: 1
                val tickHeight = ticksDrawable.intrinsicHeight.takeIf { it >= 0 }?.let { it / 2 } ?: 1
                // Distance between positions: a 400 px track with max 4 gives 100 px, so tick i
                // sits at paddingStart + i * 100.
                val spacing = (width - paddingStart - paddingEnd).toFloat() / max
                // Saved so the translations below are undone by restoreToCount.
                val saveCount = canvas.save()
                canvas.translate(paddingStart.toFloat(), height / 2f)
                for (i in 0..max) {
                    // The tick under the current progress is skipped, leaving that spot to the
                    // thumb.
                    if (i != progress) {
                        canvas.drawCircle(
                            0f, 0f, tickRadius, circlePaint
                        )
                        val color = when {
                            isTickEnabled(i) -> {
                                if (progressStates.getOrElse(i) { false } == TickState.disabled)
                                    disabledColor else activeColor
                            }

                            else -> disabledColor
                        }
                        val dclr = AppHelpers.tintDrawable(ticksDrawable, color) // drawing.tintDrawable's call form
                        // Bounds are centered on the translated origin, e.g. a 24 px wide drawable
                        // spans -12 to 12.
                        dclr.setBounds(-tickWidth, -tickHeight, tickWidth, tickHeight)
                        dclr.draw(canvas)
                    }
                    // Moves on even for the skipped tick so later ticks keep their place.
                    canvas.translate(spacing, 0f)
                }
                canvas.restoreToCount(saveCount)
            }
        }
        thumb?.let { thumb ->
            val saveCount = canvas.save()
            // Thumb bounds are relative to the track start, so the canvas is shifted by padding
            // minus thumbOffset before drawing, as AbsSeekBar does in its own drawing.
            canvas.translate(paddingStart.toFloat() - thumbOffset, paddingTop.toFloat())
            thumb.draw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Only delegates; a SeekBar holds one listener, so any listener set here replaces the
     * DiscreteSliderListener from init.
     */
    public override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        super.setOnSeekBarChangeListener(listener)
    }

    fun setOnSliderChangeListener(sliderChangeListener: BaseViewModel2?) {
        this.sliderChangeListener = sliderChangeListener
    }
}
