/*
 * Shows an integer as a row of rounded digit cells, padded to at least four digits, either as
 * rolling columns or as static cells. setValue stores the Config, clears the row and then picks a
 * path from the system animator duration scale. When the scale is exactly 1, or unset (the default
 * -1 also gives 1 after abs), setupDigits builds one ScrollView per digit and an ObjectAnimator
 * scrolls each column to its digit. Otherwise one plain cell per digit is added directly. Both
 * paths take their digits from splitDigits and their backgrounds from createCellBackground, which
 * needs config to be set first.
 */
package com.jalnerio.design.system.widget.counter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBindings
import com.jalnerio.R
import kotlin.math.abs

class AnimatedMeter(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    context,
    attrs,
    0,
    0
) {

    data class Config(
        val cellBackgroundColor: Int = cellColor,
        val cellBackgroundAlpha: Float = 1.0f
    )

    /**
     * Pixel sizes are read once from dimension resources in init. digitsHeight is the height of
     * one full 0 to 9 run, so 40 px cells give 400 px.
     */
    private val marginBetweenCells: Int
    private val cellWidth: Int
    private val cellHeight: Int
    private val digitsHeight: Int

    /**
     * Columns are kept in the same order as digits, so an index into one list matches the other in
     * setValue.
     */
    private val digitViews = mutableListOf<ScrollView>()
    private lateinit var digits: MutableList<Int>
    private lateinit var config: Config

    init {
        context.resources.apply {
            marginBetweenCells = getDimensionPixelSize(R.dimen.marginBetweenCell)
            cellWidth = getDimensionPixelSize(R.dimen.animatedMeterCellWidth)
            cellHeight = getDimensionPixelSize(R.dimen.animatedMeterCellHeight)
            digitsHeight = cellHeight * 10
        }
    }

    companion object {
        val digitRange = 0..9
        val cellColor = R.color.grey_100
    }

    private fun setMarginBetweenCells(layoutParams: LayoutParams) {
        layoutParams.setMargins(
            marginBetweenCells,
            marginBetweenCells,
            marginBetweenCells,
            marginBetweenCells
        )
    }

    // Creates an animated meter cell that rolls from 0 to 9 twice.
    private fun setupDigit(digitLayout: LinearLayout) = repeat(2) {
        digitRange.forEach { number -> createCell(digitLayout, number) }
    }

    /**
     * Builds one inflated ScrollView per digit, whatever its value, and fills each with two runs
     * of cells so the scroll can pass a full run before it stops.
     */
    private fun setupDigits(target: Int) {
        digitViews.clear()
        splitDigits(target)
        digits.forEach { _ ->
            val inflater = LayoutInflater.from(context)
            val inflatedView = inflater.inflate(R.layout.animated_meter_layout, null, false)
            val digitLayout = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.digitLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.digitLayout)
                )
            // The inflated root is used as the column. It was inflated with no parent, so its
            // layout params are set below, after it is added.
            val scrollView = inflatedView as ScrollView
            setupDigit(digitLayout)
            scrollView.background = createCellBackground()
            addView(scrollView)
            digitViews += scrollView
            // visual presentation
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setMarginBetweenCells(layoutParams)
            scrollView.layoutParams = layoutParams
        }
    }

    /**
     * Adds a fixed-size, centred text cell to digitLayout. The params are LinearLayout params,
     * which the static path in setValue casts back to set margins.
     */
    fun createCell(digitLayout: LinearLayout, number: Int): AppCompatTextView {
        val attrs = null
        val cell = AppCompatTextView(
            ContextThemeWrapper(digitLayout.context, R.style.AnimatedMeter_Digit),
            attrs
        )
        val layoutParams = LayoutParams(
            cellWidth,
            cellHeight
        )
        cell.layoutParams = layoutParams
        cell.gravity = Gravity.CENTER
        cell.text = number.toString()
        digitLayout.addView(cell)
        return cell
    }

    /**
     * Fills digits with the decimal digits of target, left-padded with zeros to four, so 42 gives
     * 0,0,4,2. With four or more digits repeat gets a count of zero or less and adds nothing.
     */
    fun splitDigits(target: Int) {
        digits =
            target.toString()
                .toCharArray()
                .map { Character.getNumericValue(it) }
                .toMutableList()
        // inserts offset to always have 4 digits from the left
        repeat (4 - digits.size) {
            digits.add(0, 0)
        }
    }

    /**
     * Alpha 0..1 is scaled to 0..255, so 0.5 gives 127 after truncation. Reading the lateinit
     * config here throws if setValue has not set it yet.
     */
    fun createCellBackground(): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 4f
            setColor(ColorUtils.setAlphaComponent(
                   ContextCompat.getColor(
                       context,config.cellBackgroundColor)
                , (config.cellBackgroundAlpha * 255).toInt()))
        }

    fun setValue(value: Int, config: Config) {
        this.config = config
        removeAllViews()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            abs(
                Settings.Global.getFloat(context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, -1.0f)
            ) == 1.0f) {

            // expected case: animation scale is 1.0
            setupDigits(value)
            digitViews.forEach { scrollView ->
                scrollView.scrollY = 0 // start from 0
                // The target scrollY skips one full run and then digit cells. For example,
                // cellHeight 40 and digit 3 give 400 + 120 = 520, which lands on the 3 of the
                // second run.
                val digit = digits[digitViews.indexOf(scrollView)]
                val animator = ObjectAnimator.ofInt(
                    scrollView,
                    "scrollY",
                    (digitsHeight + (digit * cellHeight))
                )
                // Every column scrolls for 3 s after a 0.5 s pause, and all columns start
                // together.
                animator.duration = 3000L
                animator.startDelay = 500L
                animator.start()
            }

        } else {

            // before API 24 or when the animator duration scale != 1: static cells
            splitDigits(value)
            digits.forEach { number ->
                val textView = createCell(this, number)
                textView.background = createCellBackground()
                setMarginBetweenCells(textView.layoutParams as LayoutParams)
            }

        }
    }

}
