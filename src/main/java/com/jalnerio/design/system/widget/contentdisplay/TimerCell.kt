/*
 * Builds one timer cell: a rounded background wrapper holding two ViewSwitchers, for a tens and a
 * units digit, together with a label. init reads the padding and digit width, inflates the layout
 * into this view, then setupViews styles the wrapper and configures both switchers. The digit
 * views themselves come from TimerDigitViewFactory, which is given the switcher and this cell.
 */
package com.jalnerio.design.system.widget.contentdisplay

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import com.google.android.material.color.MaterialColors
import databinding.TimerCellLayoutBinding
import app.palette.AnimationResources
import app.palette.DimensionResources
import app.ui.timer.TimerDigitViewFactory
import app.resources5.ResourceIds

class TimerCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, defaultFlags) {
    private val binding: TimerCellLayoutBinding

    private val horizontalPadding: Int
    /**
     * Public field with no getter; set from resources here and not read elsewhere in this class.
     */
    @JvmField val digitWidth: Int
    /**
     * Holds a theme attribute id, resolved to a color in setupViews with 0 as the fallback.
     */
    private val backgroundColorRes: Int

    init {
        val resource = context.resources

        horizontalPadding = resource.getDimensionPixelSize(DimensionResources.timerHorizontalPadding)
        digitWidth = resource.getDimensionPixelSize(DimensionResources.timerDigitWidth)
        backgroundColorRes = ResourceIds.background_static_default_hi

        // Passing this as parent attaches the inflated views directly to this cell.
        binding = TimerCellLayoutBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL

        setupViews(binding.label.text.toString())
    }

    private fun setupViewSwitcher(viewSwitcher: ViewSwitcher) {
        viewSwitcher.apply {
            // A ViewSwitcher accepts at most two children and setFactory adds two, so existing
            // children are removed first.
            removeAllViews()
            // Children marked GONE are left out of measurement, so the size follows the shown
            // digit.
            setMeasureAllChildren(false)
            // New digits slide in from the top over 500 ms; the old one slides out at the bottom
            // in 200 ms, both with overshoot.
            inAnimation = AnimationUtils.loadAnimation(context, AnimationResources.slide_in_top).apply {
                duration = 500
                interpolator = OvershootInterpolator()
            }
            outAnimation = AnimationUtils.loadAnimation(context, AnimationResources.slide_out_bottom).apply {
                duration = 200
                interpolator = OvershootInterpolator()
            }
            setFactory(TimerDigitViewFactory(viewSwitcher, this@TimerCell))
        }
    }

    private fun setupViews(text: String) {
        binding.apply {
            wrapper.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Radius is in pixels, not scaled by density.
                cornerRadius = 14f
                setColor(MaterialColors.getColor(context, backgroundColorRes, 0))
            }
            wrapper.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setupViewSwitcher(tens)
            setupViewSwitcher(units)

            label.text = text
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
