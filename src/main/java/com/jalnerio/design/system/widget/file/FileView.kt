/*
 * A Material card that inflates the view_file layout into itself and exposes its view binding for
 * callers to fill. Compat padding is on and clicks are off. Corner radius and stroke width come
 * from dimension resources, and updateCardAppearance runs after both are set.
 */
package com.jalnerio.design.system.widget.file

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.palette.DimensionResources
import app.palette.LayoutResources
import com.google.android.material.R.attr as AttrRes
import com.google.android.material.card.MaterialCardView
import com.jalnerio.design.system.databinding.ViewFileBinding

class FileView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs, AttrRes.materialCardViewStyle) {

    val binding: ViewFileBinding

    init {
        // The layout is inflated with this card as parent, so its children are attached here
        // before binding.
        val view = LayoutInflater.from(context).inflate(LayoutResources.view_file, this)
        binding = ViewFileBinding.bind(view)

        useCompatPadding = true
        isClickable = false

        radius = resources.getDimension(DimensionResources.fileCardRadius)
        strokeWidth = resources.getDimensionPixelSize(DimensionResources.stroke_card)
        updateCardAppearance()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
