/*
 * Shows a banner with an icon, title and text, and expands or collapses it vertically by animating
 * scaleY. The binding is built once at construction by inflating the layout and checking that each
 * child it needs is present. The show and hide methods differ only in their target scale, so the
 * banner's visible state follows whichever animation ran last. The setters only restyle existing
 * views, and each can be called at any time after construction.
 */
package com.jalnerio.design.system.banner.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalnerio.R
import e.f_2
import f1.s_2
import j4.getThemeColor
import ug0.AlertAnimationListener
import ze.SnackbarBinding

class AlertBannerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), AlertAnimationListener {
    /**
     * Children are looked up in the order icon, text, title, and missingId always names the
     * current lookup. For example, if the icon is found but the text is not, the exception names
     * snackbarText.
     */
    @JvmField
    val binding: SnackbarBinding = run {
        LayoutInflater.from(context).inflate(R.layout.snackbar_custom, this)
        var missingId = R.id.snackbarIcon
        val icon: ImageView? = f_2.h(this, R.id.snackbarIcon)
        if (icon != null) {
            missingId = R.id.snackbarText
            val text: TextView? = f_2.h(this, R.id.snackbarText)
            if (text != null) {
                missingId = R.id.snackbarTitle
                val title: TextView? = f_2.h(this, R.id.snackbarTitle)
                if (title != null) {
                    return@run SnackbarBinding(this, icon, text, title, 0)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Scales the root back to full height (scaleY 1f). The int arguments are widened to Long
     * before being handed on, and the null-safe chain skips the scale target if get() yields null.
     */
    override fun show(delay: Int, duration: Int) {
        val animator = s_2.b(binding.root)
        animator.a.get()?.animate()?.scaleY(1f)
        animator.c(duration.toLong())
        animator.f(delay.toLong())
        animator.h()
    }

    /**
     * Mirror of show, but with target scaleY 0f, so the banner collapses to zero height without
     * being removed from layout.
     */
    override fun hide(delay: Int, duration: Int) {
        val animator = s_2.b(binding.root)
        animator.a.get()?.animate()?.scaleY(0f)
        animator.c(duration.toLong())
        animator.f(delay.toLong())
        animator.h()
    }

    /**
     * The value -1 means no icon, and in that case the previous image stays in place.
     */
    fun setIcon(@DrawableRes icon: Int) {
        if (icon != -1) binding.icon.setImageResource(icon)
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    /**
     * An empty title hides the title view, so a banner can show its text alone.
     */
    fun setTitle(text: String) {
        binding.title.apply {
            this.text = text
            isVisible = text.isNotEmpty()
        }
    }

    fun setType(type: AlertBannerType) {
        @ColorInt
        val colorRes = when (type) {
            AlertBannerType.NEUTRAL -> context.getThemeColor(android.R.attr.textColorPrimaryInverse)
            else -> v0.a_2.d_2.a(context, R.color.black)
        }

        binding.title.setTextColor(colorRes)
        binding.text.setTextColor(colorRes)
    }
}
