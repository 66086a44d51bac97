/*
 * A ConstraintLayout that shows an info panel with a title, a description, an icon and at most one
 * button, driven by a nullable ViewState. display() binds a non-null state and either animates the
 * panel in through show() or, if it is already shown, only refreshes visibility; a null state
 * animates it out through hide(). The visible flag makes transitions run only when the panel
 * actually appears or disappears. The buttonStyle stored by bindState decides which of the two
 * buttons setContentVisible reveals.
 */
package com.jalnerio.features.base.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.jalnerio.R
import com.jalnerio.design.system.transition.Pop
import infostate.CustomInfoStateViewBinding
import infostateimage.IconBinding
import viewext.ButtonTextHelper

class InfoStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    enum class ButtonStyle { PRIMARY, SECONDARY, NONE }

    /**
     * Stays null until the first bindState, so both buttons stay hidden until then.
     */
    private var buttonStyle: ButtonStyle? = null
    private val binding = CustomInfoStateViewBinding.inflate(LayoutInflater.from(context), this)
    private val iconBinding = IconBinding.bind(binding.root)
    /**
     * True between show() and hide(), so swapping one state for another skips the entry animation
     * and a repeated hide skips the exit animation.
     */
    private var visible = false

    private fun setContentVisible(visible: Boolean) {
        binding.root.isVisible = visible
        // For example, SECONDARY reveals only secondaryBtn, and NONE reveals neither button.
        binding.primaryBtn.isVisible = visible && buttonStyle == ButtonStyle.PRIMARY
        binding.secondaryBtn.isVisible = visible && buttonStyle == ButtonStyle.SECONDARY
    }

    private fun bindState(state: ViewState) = with(state) {
        buttonStyle = type

        binding.title.text = title
        binding.description.text = description
        iconBinding.image.setImageResource(iconRes)

        // With NONE, neither button is touched, so both keep their old text and listener but stay
        // hidden.
        val currentButton = when (type) {
            ButtonStyle.PRIMARY -> binding.primaryBtn
            ButtonStyle.SECONDARY -> binding.secondaryBtn
            ButtonStyle.NONE -> null
        }
        currentButton?.apply {
            ButtonTextHelper.setText(this, buttonText)
            // The listener calls the bound state's buttonClick, so a null callback makes a click
            // do nothing.
            setOnClickListener { buttonClick?.invoke() }
        }
    }

    fun display(state: ViewState?) {
        if (state != null) {
            bindState(state)
            // The panel is already shown, so the new content is applied without animating again.
            if (!visible) show() else setContentVisible(true)
        } else {
            hide()
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun createTransition() = TransitionSet().apply {
        addTransition(Fade())
        addTransition(
            Pop().apply {
                addTarget(R.id.image)
            }
        )
        addTransition(
            Slide(Gravity.RIGHT).apply {
                addTarget(R.id.title)
            }
        )
        addTransition(
            Slide(Gravity.LEFT).apply {
                addTarget(R.id.description)
            }
        )
        duration = 300
        interpolator = AccelerateDecelerateInterpolator()
    }

    // region Private helpers

    private fun hide() {
        // Animates only when the panel was shown, so a null state arriving while already hidden
        // changes nothing visibly.
        if (visible) TransitionManager.beginDelayedTransition(this, createTransition())
        visible = false
        setContentVisible(false)
    }

    private fun show() {
        visible = true
        // Throws IllegalStateException if no state has been bound yet; display() always binds
        // before calling show().
        check(buttonStyle != null) { "InfoStateView is not configured. Call the configure() method first." }
        // Must come before the visibility change, or the change would not be animated.
        TransitionManager.beginDelayedTransition(this, createTransition())
        setContentVisible(true)
    }
    // endregion

    class ViewState(
        val type: ButtonStyle,
        val title: String,
        val description: String,
        @DrawableRes val iconRes: Int,
        val buttonText: String? = null,
        val buttonClick: (() -> Unit)? = null
    )

    companion object {

        @JvmStatic
        fun createNetworkErrorState(res: Resources, btnOnClick: () -> Unit): ViewState {
            return ViewState(
                ButtonStyle.SECONDARY,
                res.getString(R.string.error_network_unavailable_title),
                res.getString(R.string.error_network_unavailable_description),
                R.drawable.ic_error_webhero,
                res.getString(R.string.common_retry),
                btnOnClick
            )
        }
    }
}
