/*
 * Shows a number as a row of digit cells, padded on the left to at least four digits. setValue is
 * the entry point: it clears the row and calls splitDigits, then either adds one static text cell
 * per digit or, through setupDigits, builds one scrolling panel per digit and animates each
 * panel's scrollY to its digit. The digits list and digitViews are filled in the same order, so a
 * panel's index matches its digit's index. Cell size and margin are read once in init and applied
 * to each cell as it is built.
 */
package com.jalnerio.design.system.widget.contentdisplay

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.color.MaterialColors
import databinding.TallyCounterDigitscrollviewBinding
import app.palette.DimensionResources
import app.palette.StyleResources
import app.resources5.ResourceIds
import units.dpToPx
import kotlin.math.abs

/**
 * A "revolving tally counter" view that represents a number using a row of individual digit panels.
 * Each panel shows a vertical sequence of digits (0-9, repeated twice) and animates (scrolls) to the selected value.
 * When the animator duration scale is not 1, it falls back to plain TextViews
 * showing the digit values.
 */
class RevolveTallyCounterView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0, 0) {

    /**
     * Scrolling panels in left-to-right order, refilled by setupDigits; only the animated path
     * reads it.
     */
    private val digitViews = ArrayList<ScrollView>()

    /**
     * Set by splitDigits; every path that reads it calls splitDigits first.
     */
    private lateinit var digits: ArrayList<Int>

    /**
     * Read each time cells are built, so a new color shows only after the next setValue.
     */
    var cellBackgroundColor: Int

    private val cellWidth: Int
    private val cellHeight: Int
    private val cellMargin: Int
    private val loopOffset: Int

    init {
        val resources: Resources = context.resources
        cellMargin = resources.getDimensionPixelSize(DimensionResources.marginBetweenCell)
        cellWidth = resources.getDimensionPixelSize(DimensionResources.animatedMeterCellWidth)
        cellHeight = resources.getDimensionPixelSize(DimensionResources.animatedMeterCellHeight)

        // Scroll distance of one full run of ten cells; e.g. cellHeight 40 px gives 400 px, the
        // top of the second 0-9 run.
        loopOffset = cellHeight * 10

        cellBackgroundColor = MaterialColors.getColor(context, ResourceIds.background_static_default_hi, 0)
    }

    /**
     * Applies the same margin on all four sides, so adjacent cells end up two margins apart.
     */
    private fun LinearLayout.LayoutParams.setMarginBetweenCells() {
        val cellMarg = cellMargin
        setMargins(cellMarg, cellMarg, cellMarg, cellMarg)
    }

    /**
     * Adds twenty cells, 0-9 twice, so the scroll target of setValue lies in the second run.
     */
    private fun setupDigit(digitLayout: LinearLayout) {
        repeat(2) {
            digitRange.forEach { number ->
                createDigitTextView(digitLayout, number)
            }
        }
    }

    /**
     * Clears digitViews and recomputes digits before building, so each call gives one panel per
     * digit of value, in order.
     */
    private fun setupDigits(value: Int) {
        digitViews.clear()
        splitDigits(value)

        repeat(digits.size) {
            val binding = TallyCounterDigitscrollviewBinding.inflate(LayoutInflater.from(this.context))
            setupDigit(binding.digitLayout)
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4.dpToPx.toFloat()
                setColor(cellBackgroundColor)
            }
            binding.digitScrollView.background = background

            addView(binding.digitScrollView)

            digitViews.add(binding.digitScrollView)
            // Params are set after addView; the margins come from setMarginBetweenCells.
            binding.digitScrollView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMarginBetweenCells()
            }
        }
    }

    /**
     * Each cell is cellWidth by cellHeight and styled through a themed context; the view is
     * already added to layout when returned.
     */
    fun createDigitTextView(layout: LinearLayout, digit: Int): AppCompatTextView {
        val view = AppCompatTextView(
            ContextThemeWrapper(layout.context, StyleResources.AnimatedMeter_Digit),
            null
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                cellWidth,
                cellHeight
            )
            gravity = Gravity.CENTER
            text = String.format("%d", digit)
        }
        layout.addView(view)
        return view
    }

    fun splitDigits(value: Int) {
        // Maps each character to its numeric value, e.g. 42 becomes [4, 2].
        digits = value.toString().toCharArray().map { Character.getNumericValue(it) }.toMutableList() as ArrayList<Int>
        // Pads on the left to four digits: [4, 2] becomes [0, 0, 4, 2]; with five or more digits
        // the difference is negative and repeat adds nothing.
        val difference = 4 - digits.size
        repeat(difference) {
            digits.add(0, 0)
        }
    }

    fun setValue(value: Int) {
        removeAllViews()
        // The default of -1 when the setting is missing gives abs 1, so the animated path runs; a
        // scale of 0 or 0.5 takes the static path.
        if (abs(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, -1f)) != 1f) {
            splitDigits(value)
            digits.forEach {
                val textView = createDigitTextView(this, it)
                val background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 4.dpToPx.toFloat()
                    setColor(cellBackgroundColor)
                }
                textView.background = background

                (textView.layoutParams as LayoutParams).apply {
                    setMarginBetweenCells()
                }
            }
            return
        }
        setupDigits(value)
        digitViews.forEach { view ->
            view.scrollY = 0
            // Panels were added in digit order, so the index in digitViews is the digit's
            // position.
            val value = digits.get(digitViews.indexOf(view))
            // Target is cellHeight * (10 + digit); e.g. digit 3 with 40 px cells scrolls to 520
            // px, cell 13, which is the 3 in the second run.
            val animator: ObjectAnimator = ObjectAnimator.ofInt(
                view,
                "scrollY",
                (loopOffset + value * cellHeight)
            )
            // Each panel scrolls for 3000 ms after a 500 ms delay, all panels started together.
            animator.duration = 3000
            animator.startDelay = 500
            animator.start()
        }
    }

    companion object {
        val digitRange = 0..9
    }
}
