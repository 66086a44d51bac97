/*
 * A labelled switch row whose checked and enabled state lives entirely in the inner
 * SwitchMaterial; the container forwards Checkable calls and clicks to it. Construction inflates
 * the layout and binds four required children. The init block then reads the styled attributes,
 * applies them through the public setters, and finally places the switch at the start or end side.
 * Placement works by cloning the current constraints into a ConstraintSet, rewriting the
 * horizontal links, and applying the set back to the layout.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import com.jalnerio.R
import com.google.android.material.switchmaterial.SwitchMaterial
import e.f_2
import we.Styleable
import ze.LayoutBinding

/**
 * Widget just like [SwitchCompat] except it can be configured also with labels.
 */
class BackToggle(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), Checkable {

    /**
     * Indicates on which side toggle is displayed
     */
    enum class ToggleSide {
        /**
         * Toggle is on the start side
         */
        START,

        /**
         * Toggle is on the end side
         */
        END
    }

    /**
     * Lookups run in the order barrier, description, label, toggle, and missingId tracks the
     * current one, so the exception names the first child that is absent.
     */
    @JvmField
    val binding: LayoutBinding = run {
        LayoutInflater.from(context).inflate(R.layout.view_toggle, this)
        var missingId = R.id.barrier
        val barrier: Barrier? = f_2.h(this, R.id.barrier)
        if (barrier != null) {
            missingId = R.id.description
            val description: TextView? = f_2.h(this, R.id.description)
            if (description != null) {
                missingId = R.id.label
                val label: TextView? = f_2.h(this, R.id.label)
                if (label != null) {
                    missingId = R.id.toggle
                    val toggle: SwitchMaterial? = f_2.h(this, R.id.toggle)
                    if (toggle != null) {
                        return@run LayoutBinding(this, barrier, description, label, toggle)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Read only as the default for the side attribute in init. setToggleSide does not write it
     * back, so it stays START unless a caller assigns it.
     */
    @JvmField
    var side = ToggleSide.START

    /**
     * The container keeps no checked flag of its own, so this reflects the switch directly.
     */
    override fun isChecked() = (binding.centralView as SwitchMaterial).isChecked

    override fun setChecked(checked: Boolean) {
        (binding.centralView as SwitchMaterial).isChecked = checked
    }

    /**
     * Both the container and the switch are updated, so the switch's own disabled look follows the
     * row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.centralView as SwitchMaterial).isEnabled = enabled
    }

    /**
     * The switch is toggled before super runs, so any click listener attached to the row already
     * sees the new checked state.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun toggle() {
        (binding.centralView as SwitchMaterial).toggle()
    }

    /**
     * A null or empty label sets the view to GONE rather than INVISIBLE, so its space collapses in
     * the constraint layout.
     */
    fun setLabel(value: String?) {
        (binding.headerText as TextView).text = value
        (binding.headerText as TextView).isGone = value.isNullOrEmpty()
    }

    /**
     * Same rule as the label: a null or empty description is removed from layout.
     */
    fun setDescription(value: String?) {
        binding.detailText.text = value
        binding.detailText.isGone = value.isNullOrEmpty()
    }

    fun setLabelTextStyle(@StyleRes style: Int) {
        (binding.headerText as TextView).setTextAppearance(style)
    }

    /**
     * The margin is recomputed in pixels from the dimension resource on every read, so it follows
     * the current display metrics.
     */
    private val switchMargin: Int
        @Px
        get() = resources.getDimensionPixelOffset(R.dimen.margin_16dp)

    /**
     * clone must run before any connect call, so the vertical constraints from the inflated layout
     * are kept and only horizontal links are replaced.
     */
    private fun setToggleSide(side: ToggleSide) {
        with(ConstraintSet()) {
            clone(this@BackToggle)

            when (side) {
                // The switch is pinned to the parent start, and its end is linked to the barrier
                // with switchMargin. Bias 0 holds the switch left, while bias 1 pushes the label
                // and description toward the end. Both texts span from the switch's end to the
                // parent end.
                ToggleSide.START -> {
                    // Align toggle to start
                    connect(
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START, 0
                    )
                    connect(
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.END,
                        (binding.leadingView as Barrier).id, ConstraintSet.START, switchMargin
                    )
                    setHorizontalBias((binding.centralView as SwitchMaterial).id, 0F)
                    setHorizontalBias((binding.headerText as TextView).id, 1F)
                    setHorizontalBias(binding.detailText.id, 1F)
                    connect(
                        (binding.headerText as TextView).id, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END, 0
                    )
                    connect(
                        (binding.headerText as TextView).id, ConstraintSet.START,
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.END, 0
                    )
                    connect(binding.detailText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    connect(
                        binding.detailText.id, ConstraintSet.START,
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.END, 0
                    )

                    (binding.leadingView as Barrier).type = Barrier.START
                }
                // Mirror of START. Here the switch is pinned to the parent end, the texts are
                // anchored at the parent start with bias 0, and switchMargin sits between the
                // texts and the switch rather than between the switch and the barrier.
                ToggleSide.END -> {
                    // Align toggle on end
                    connect(
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.END,
                        ConstraintSet.PARENT_ID, ConstraintSet.END, 0
                    )
                    connect(
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.START,
                        (binding.leadingView as Barrier).id, ConstraintSet.END, 0
                    )
                    setHorizontalBias((binding.centralView as SwitchMaterial).id, 1F)
                    setHorizontalBias((binding.headerText as TextView).id, 0F)
                    setHorizontalBias(binding.detailText.id, 0F)
                    connect(
                        (binding.headerText as TextView).id, ConstraintSet.START,
                        ConstraintSet.PARENT_ID, ConstraintSet.START, 0
                    )
                    connect(
                        (binding.headerText as TextView).id, ConstraintSet.END,
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.START, switchMargin
                    )
                    connect(binding.detailText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    connect(
                        binding.detailText.id, ConstraintSet.END,
                        (binding.centralView as SwitchMaterial).id, ConstraintSet.START, switchMargin
                    )

                    (binding.leadingView as Barrier).type = Barrier.END
                }
            }

            // Without applyTo the edited set is discarded and the layout keeps its inflated
            // constraints.
            applyTo(this@BackToggle)
        }
    }

    /**
     * Indexes used here: 0 enabled (default true), 1 checked (default false), 2 description, 3
     * label, 4 label style, 5 side.
     */
    init {
        // Attribute indexes within Styleable.BackToggle
        context.obtainStyledAttributes(attrs, Styleable.BackToggle, 0, 0).apply {
            setChecked(getBoolean(1, false))
            setEnabled(getBoolean(0, true))

            setLabel(getString(3))
            // The value -1 marks an absent style attribute, which leaves the inflated text
            // appearance in place.
            getResourceId(4, -1).let { style ->
                if (style != -1) setLabelTextStyle(style)
            }
            setDescription(getString(2))
            // The integer is used as an ordinal, so only 0 (START) and 1 (END) map to a side; any
            // other value makes the array lookup throw.
            getInt(5, side.ordinal).let { sideIndex ->
                setToggleSide(ToggleSide.values()[sideIndex])
            }
            // recycle comes after every read, because the TypedArray cannot be used once released.
            recycle()
        }

        // Makes the whole row accept clicks and focus, so a tap anywhere reaches performClick and
        // flips the switch.
        isClickable = true
        isFocusable = true
    }
}
