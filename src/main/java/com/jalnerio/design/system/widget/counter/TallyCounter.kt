/*
 * Shows an Int count as a row of digit cells, left-padded with zeros to at least four. Each
 * display() call rebuilds the row. It takes one of two paths depending on the system animator
 * duration scale. When animating, setupDigits inflates one scroll view per digit, each holding two
 * stacked 0–9 columns, and an ObjectAnimator scrolls each view to its digit in the second column.
 * Otherwise, plain text cells are added. splitIntoDigits fills the shared digits list that both
 * paths read, and digitViews holds the scroll views in the same order.
 */
package com.jalnerio.design.system.widget.counter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.Settings.Global
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import databinding.AnimatedMeterBinding
import designsystem.R
import extensions.resolveThemeColor
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import theme.R as ThemeR

class TallyCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val marginBetweenCells: Int
    private val cellWidth: Int
    private val cellHeight: Int
    private val loopOffset: Int
    @ColorInt var cellBackgroundColor: Int
    private val digitViews = ArrayList<ScrollView>()
    private lateinit var digits: ArrayList<Int>

    init {
        context.resources.apply {
            marginBetweenCells = getDimensionPixelSize(R.dimen.marginBetweenCell)
            cellWidth = getDimensionPixelSize(R.dimen.animatedMeterCellWidth)
            cellHeight = getDimensionPixelSize(R.dimen.animatedMeterCellHeight)
        }

        // Height of one full 0–9 column. Scrolling to loopOffset + cellHeight * digit lands on
        // that digit in the second column. For example, with cellHeight 40 and digit 3, the target
        // is 400 + 120 = 520.
        loopOffset = cellHeight * 10

        cellBackgroundColor = context.resolveThemeColor(ThemeR.attr.background_static_default_hi, Color.WHITE)

    }

    /**
     * removeAllViews drops cells left by earlier calls. A missing setting reads as -1, and its
     * absolute value equals 1, so that case also animates.
     */
    fun display(count: Int) {
        removeAllViews()

        // Scrolling animation only when the system animator duration scale is the default one
        if (Global.getFloat(
                context.contentResolver,
                Global.ANIMATOR_DURATION_SCALE,
                -1.0f
            ).absoluteValue == 1.0f
        ) {
            setupDigits(count)

            digitViews.forEach {
                // Every animation starts from the top '0' cell, so each digit rolls through at
                // least one full column.
                it.scrollY = 0
                // setupDigits added the views in digit order, so this view's index matches its
                // digit.
                val digit = digits[digitViews.indexOf(it)]

                ObjectAnimator.ofInt(it, "scrollY", loopOffset + cellHeight * digit).apply {
                    // The scroll runs for three seconds after a half-second delay.
                    duration = 3000L
                    startDelay = 500L
                    start()
                }
            }
        } else {
            // The static path uses one text cell per digit, added straight to this layout.
            splitIntoDigits(count)
            digits.forEach { digit ->
                createDigitView(this, digit).apply {
                    val digitBackground = GradientDrawable()
                        .apply {
                            shape = GradientDrawable.RECTANGLE
                            // The 4 dp corner is converted to pixels using the system display
                            // density.
                            cornerRadius = (DEFAULT_CORNER * Resources.getSystem().displayMetrics.density).roundToInt()
                                .toFloat()
                            setColor(cellBackgroundColor)
                        }
                    background = digitBackground
                    // createDigitView already set this class's LayoutParams, so the cast holds and
                    // the margins are changed in place.
                    val param: LayoutParams = layoutParams as LayoutParams
                    setMarginBetweenCells(param)
                }
            }
        }
    }

    /**
     * The same margin is applied on all four sides, so neighbouring cells end up two margins
     * apart.
     */
    private fun setMarginBetweenCells(params: LayoutParams) {
        params.setMargins(
            marginBetweenCells,
            marginBetweenCells,
            marginBetweenCells,
            marginBetweenCells,
        )
    }

    // Two full 0..9 sequences so the scroll animation can loop past the target digit
    private fun setupDigit(layout: LinearLayout) {
        // Each pass appends ten cellHeight-tall cells, giving twenty in total.
        for (times in 0..1) {
            for (digit in digitRange) {
                createDigitView(layout, digit)
            }
        }
    }

    private fun setupDigits(count: Int) {
        // Clearing first keeps digitViews indices aligned with the new digits list.
        digitViews.clear()
        splitIntoDigits(count)
        for (i in digits.indices) {

            // The view is inflated without a parent; its layout params are assigned below, once it
            // has been added.
            val animatedMeter = LayoutInflater.from(context).inflate(R.layout.animated_meter_layout,
                null,
                false)
            val animatedMeterViewBinding = AnimatedMeterBinding.bind(animatedMeter)

            setupDigit(animatedMeterViewBinding.digitLayout)

            val digitBackground = GradientDrawable()
                .apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = (DEFAULT_CORNER * Resources.getSystem().displayMetrics.density).roundToInt()
                        .toFloat()
                    setColor(cellBackgroundColor)
                }
            animatedMeterViewBinding.digitScrollView.background = digitBackground
            addView(animatedMeterViewBinding.digitScrollView)

            digitViews.add(animatedMeterViewBinding.digitScrollView)

            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).also { params ->
                setMarginBetweenCells(params)
                animatedMeterViewBinding.digitScrollView.layoutParams = params
            }
        }
    }

    /**
     * Returns a cellWidth × cellHeight text view that is already attached to parent.
     */
    fun createDigitView(parent: LinearLayout, digit: Int): AppCompatTextView {
        return AppCompatTextView(
            ContextThemeWrapper(parent.context, R.style.AnimatedMeter_Digit),
            null,
        ).apply {
            layoutParams = LayoutParams(
                cellWidth,
                cellHeight,
            )
            gravity = Gravity.CENTER
            text = digit.toString()

            parent.addView(this)
        }
    }

    // Left-pads the digits with zeros up to NB_OF_DIGITS
    fun splitIntoDigits(count: Int) {
        // For example, 57 becomes [5, 7] and then [0, 0, 5, 7].
        digits = count.toString()
            .toCharArray()
            .map { Character.getNumericValue(it) }
            .toMutableList() as ArrayList<Int>
        // For counts longer than four digits this is negative, so the loop is skipped and every
        // digit is kept.
        val digitsToAdd = NB_OF_DIGITS - digits.size
        for (i in 0 until digitsToAdd) {
            digits.add(0, 0)
        }
    }

    companion object {
        @JvmField
        val digitRange = 0..9
        private const val DEFAULT_CORNER = 4
        private const val NB_OF_DIGITS = 4
    }
}
