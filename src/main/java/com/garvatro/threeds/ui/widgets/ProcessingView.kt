package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.garvatro.threeds.R
import com.garvatro.threedsobfuscation.ProcessingViewBinding

/**
 * Custom [View] that is used to display processing activity.
 */
internal class ProcessingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding: ProcessingViewBinding = ProcessingViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (isInEditMode) {
            // Choose a scheme logo to show in design environment.
            setSchemeLogo(CardScheme.AMEX)
        }
    }

    private fun setSchemeLogo(scheme: CardScheme?) {
        val schemeLogo = when (scheme) {
            CardScheme.VISA -> R.drawable.cko_scheme_logo_visa
            CardScheme.MASTERCARD -> R.drawable.cko_scheme_logo_mastercard
            CardScheme.AMEX -> R.drawable.cko_scheme_logo_amex
            CardScheme.JCB -> R.drawable.cko_scheme_logo_jcb
            CardScheme.DINERS -> R.drawable.cko_scheme_logo_diners
            else -> null
        }
        binding.schemeLogoImage.run {
            isVisible = schemeLogo != null
            setImageResource(schemeLogo ?: 0)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Announce the content to accessibility services once it becomes visible.
            binding.contentLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    internal fun setBackgroundVisible(visible: Boolean) {
        if (visible) {
            binding.contentLayout.setBackgroundResource(R.drawable.cko_white_rounded_rectangle)
        } else {
            binding.contentLayout.background = null
        }
    }
}
