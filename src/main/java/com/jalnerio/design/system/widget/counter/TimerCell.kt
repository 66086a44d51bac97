/*
 * Builds a vertical timer cell from an inflated layout. It gives the wrapper a rounded,
 * theme-coloured background with horizontal padding. The tens and units ViewSwitchers get slide
 * animations and a SwitcherViewFactory that supplies their children. All setup runs in init, and
 * the label text read from the inflated layout is written back unchanged.
 */
package com.jalnerio.design.system.widget.counter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.annotation.AttrRes
import databinding.TimerCellBinding
import designsystem.R
import extensions.resolveThemeColor
import factory.SwitcherViewFactory
import theme.R as ThemeR

/**
 * defStyle comes from the companion object and is 0.
 */
class TimerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, defStyle) {
    private val binding: TimerCellBinding
    private val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.timerHorizontalPadding)
    private val digitWidth: Int = context.resources.getDimensionPixelSize(R.dimen.timerDigitWidth)

    @AttrRes
    private val backgroundColorRes: Int = ThemeR.attr.background_static_default_hi

    init {
        LayoutInflater.from(context).inflate(R.layout.timer_cell_layout, this)
        // Binding works here because inflate attached the layout to this view.
        binding = TimerCellBinding.bind(this)

        orientation = VERTICAL
        setupViews(binding.label.text.toString())
    }

    private fun setupViews(label: String) {
        binding.wrapper.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radius is in pixels.
            cornerRadius = 14f
            setColor(context.resolveThemeColor(backgroundColorRes, Color.WHITE),
            )
        }
        binding.wrapper.setPadding(
            horizontalPadding,
            0,
            horizontalPadding,
            0,
        )

        binding.tens.apply {
            setupViewSwitcher(this)
        }
        binding.units.apply {
            setupViewSwitcher(this)
        }

        binding.label.text = label
    }

    private fun setupViewSwitcher(viewSwitcher: ViewSwitcher) {
        viewSwitcher.apply {
            // ViewSwitcher allows at most two children, and setFactory adds two, so any children
            // that were already there must be removed first.
            removeAllViews()
            // Children that are GONE are left out of the switcher's measurement.
            setMeasureAllChildren(false)

            val slideInDefinition: Animation = AnimationUtils.loadAnimation(
                this.context, R.anim.slide_in_top,
            )
                .apply {
                    // These values replace the resource durations: the incoming digit takes 500 ms
                    // with an overshoot, and the outgoing one takes 200 ms.
                    duration = 500
                    interpolator = OvershootInterpolator()
                }
            inAnimation = slideInDefinition

            val slideOutDefinition: Animation = AnimationUtils.loadAnimation(
                this.context, R.anim.slide_out_bottom,
            )
                .apply {
                    duration = 200
                    interpolator = OvershootInterpolator()
                }
            outAnimation = slideOutDefinition

            // The factory receives both the switcher and this cell.
            setFactory(SwitcherViewFactory(this, this@TimerCell))
        }
    }

    companion object {
        private const val defStyle = 0
    }
}
