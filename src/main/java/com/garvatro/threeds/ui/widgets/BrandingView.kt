package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.garvatro.threeds.R
import com.garvatro.threedsobfuscation.Branding
import com.garvatro.threedsobfuscation.BrandingImage
import com.garvatro.threedsobfuscation.BrandingViewBinding
import ZA.m_2

internal class BrandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = BrandingViewBinding.inflate(LayoutInflater.from(context), this)

    fun bindBranding(branding: Branding?) {
        isVisible = !(branding?.issuer == null && branding?.scheme == null)

        binding.issuerLogo.bindBrandingImage(
            brandingImage = branding?.issuer,
        )
        binding.cardSchemeLogo.bindBrandingImage(
            brandingImage = branding?.scheme,
        )
    }

    private fun AppCompatImageView.bindBrandingImage(
        brandingImage: BrandingImage?,
    ) {
        val brandingUrl = brandingImage?.run { listOfNotNull(extraLarge, large, medium).firstOrNull() }?.toUri()
        if (brandingUrl == null) {
            setImageResource(0)
            return
        }
        Glide.with(this@BrandingView)
            .load(brandingUrl)
            .d(m_2.a)
            .transition(GenericTransitionOptions.with(R.anim.cko_entry_animation_fade_in))
            .into(this)
    }
}
