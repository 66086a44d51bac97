/*
 * A compact Material card that inflates view_tiny_file into itself and exposes its binding. It
 * sets compat padding, no click handling, a corner radius, and a stroke colour and width from
 * theme and dimension resources. Its action button container is sized to the 24 size dimension,
 * and updateCardAppearance runs last.
 */
package com.jalnerio.design.system.widget.file

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.palette.DimensionResources
import app.palette.LayoutResources
import com.google.android.material.R.attr as AttrRes
import app.resources5.ResourceIds
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.jalnerio.design.system.databinding.ViewTinyFileBinding
import viewutils.setSize

class TinyFileView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs, AttrRes.materialCardViewStyle) {

    val binding: ViewTinyFileBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.view_tiny_file, this)
        binding = ViewTinyFileBinding.bind(view)

        useCompatPadding = true
        isClickable = false

        radius = resources.getDimension(DimensionResources.fileCardRadius)
        // The stroke colour comes from the theme attribute, with 0 as the fallback when the
        // attribute cannot be resolved.
        strokeColor = MaterialColors.getColor(context, ResourceIds.border_static_default_mid, 0)
        strokeWidth = resources.getDimensionPixelSize(DimensionResources.stroke_card)
        binding.actionButtonContainer.setSize(DimensionResources.icon_24_size)
        updateCardAppearance()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
