/*
 * Draws one hardware key as a card. Its title, icon and description come from XML attributes, read
 * once when the card is built. The checked state dims or brightens the check mark and hides or
 * shows the description.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ViewPhysicalKeyStatusCardBinding
import com.google.android.material.card.MaterialCardView
import design.R as DesignR
import androidx.core.content.ContextCompat

class PhysicalKeyStatusCardView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs, DesignR.attr.materialCardViewStyle) {

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this binding
     * exists before init writes to its views.
     */
    private val binding = ViewPhysicalKeyStatusCardBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PhysicalKeyStatusCardView, 0, 0)
        val keyDescription = attributes.getString(R.styleable.PhysicalKeyStatusCardView_keyDescription)
        val keyLabel = attributes.getString(R.styleable.PhysicalKeyStatusCardView_keyTitle)
        // A missing icon yields -1, and takeIf below drops that along with 0, so no drawable is
        // requested for an absent resource.
        val keyIcon = attributes.getResourceId(R.styleable.PhysicalKeyStatusCardView_keyIcon, -1)
        attributes.recycle()

        // CHANGING is off by default; enabling it animates the card's resize when the description
        // label appears or disappears.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }

        if (!isInEditMode) {
            binding.keyStatusTitleLbl.text = keyLabel
            binding.keyStatusLbl.apply {
                text = keyDescription
                isVisible = keyDescription.isNullOrEmpty().not()
            }

            keyIcon
                .takeIf { it > 0 }
                ?.let { iconRes ->
                    binding.keyStatusTitleLbl.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this.context, iconRes), null, null, null,
                    )
                }
        }
    }

    override fun setChecked(checked: Boolean) {
        binding.checkImg.alpha = if (checked) 1F else 0.1F
        binding.keyStatusLbl.isVisible = !checked
    }
}
