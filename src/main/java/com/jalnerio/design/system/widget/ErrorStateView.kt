/*
 * Shows an error panel with an image, a title, a message and an action button. setState either
 * fills every child from one content object or hides the whole view. fromResources builds default
 * content from string resources. The binding is created once at construction, and padding is
 * applied afterwards in init.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalnerio.R
import e.f_2
import e7.ButtonTextHelper
import ze.LayoutBinding

/**
 * Error state view with icon message and submit button
 */
class ErrorStateView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Lookups run in the order cta, image, message, title, and missingId names the first child
     * found missing.
     */
    @JvmField
    val binding: LayoutBinding = run {
        LayoutInflater.from(context).inflate(R.layout.layout_error_state, this)
        var missingId = R.id.cta
        val cta: Button? = f_2.h(this, R.id.cta)
        if (cta != null) {
            missingId = R.id.image
            val image: ImageView? = f_2.h(this, R.id.image)
            if (image != null) {
                missingId = R.id.message
                val message: TextView? = f_2.h(this, R.id.message)
                if (message != null) {
                    missingId = R.id.title
                    val title: TextView? = f_2.h(this, R.id.title)
                    if (title != null) {
                        return@run LayoutBinding(this, cta, image, message, title)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * The 24dp margin is converted to whole pixels and applied equally to all four sides.
     */
    init {
        val padding = resources.getDimensionPixelSize(R.dimen.margin_24dp)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Set the content of the view
     */
    fun setState(state: ErrorStateContent?) {
        // A null state only hides the view: the previous texts, image and listener remain. A
        // non-null state overwrites all four children and replaces the click listener.
        if (state != null) {
            (binding.headerText as TextView).text = state.title
            binding.detailText.text = state.message
            with(binding.centralView as ImageView) {
                setImageResource(state.iconRes)
            }
            with(binding.leadingView as Button) {
                // The CTA label is set through ButtonTextHelper rather than by assigning text
                // directly.
                ButtonTextHelper.setText(this, state.ctaText)
                setOnClickListener { state.onClick() }
            }
        }
        // Visibility is set after the content, so a shown view is never empty for a non-null
        // state.
        isVisible = state != null
    }

    /**
     * Set the action of the CTA button
     */
    fun setAction(onClick: () -> Unit) {
        (binding.leadingView as Button).setOnClickListener { onClick() }
    }

    /**
     * Represent graphical items for the view
     */
    class ErrorStateContent(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField @DrawableRes val iconRes: Int,
        @JvmField val ctaText: String,
        @JvmField val onClick: () -> Unit,
    )

    /**
     * fromResources wraps the given callback with the three error-state strings and a literal icon
     * id. DEFAULT_STATE is not read in this file.
     */
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Get default content state from resources
         */
        @JvmStatic
        fun fromResources(
            res: Resources,
            onClick: () -> Unit
        ) = ErrorStateContent(
            title = res.getString(R.string.error_state_first_text),
            message = res.getString(R.string.error_state_second_text),
            iconRes = 2131231117,
            ctaText = res.getString(R.string.error_state_cta),
            onClick = onClick
        )
    }
}
