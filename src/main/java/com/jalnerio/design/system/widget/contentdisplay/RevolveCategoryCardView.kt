/*
 * Builds a Material card that inflates a category layout into itself, holding an image and a
 * title. Init inflates and binds the layout first and clears the content padding. It then applies
 * the cardImage and cardTitle XML attributes through the same public setters that callers use, and
 * finally gives the inner layout a Button accessibility role. Images can be set from a drawable
 * resource or from a Uri, and any layout params are made to use the fixed category height.
 */
package com.jalnerio.design.system.widget.contentdisplay

import android.net.Uri
import android.util.AttributeSet
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.accessibility.AccessibilityRole
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.card.MaterialCardView
import com.jalnerio.design.system.databinding.ViewCategoryCardBinding
import app.palette.DimensionResources
import app.palette.LayoutResources
import app.palette.StyleableIds
import app.image.UriImageResource
import com.google.android.material.R.attr as AttrRes
import a11y.applyAccessibilityRole

class RevolveCategoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(
    context,
    attrs,
    AttrRes.materialCardViewStyle
) {
    private val binding: ViewCategoryCardBinding

    init {

        LayoutInflater.from(context).inflate(LayoutResources.view_category_card, this)
        binding = ViewCategoryCardBinding.bind(this)

        setupView()

        // A missing cardImage yields -1, which setImageResource treats as clearing the image; a
        // missing cardTitle gives null, which clears the title text.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CategoryCardView, 0, 0)
        setImageResource(
            typedArray.getResourceId(StyleableIds.CategoryCardView_cardImage, -1)
        )
        setTitle(
            typedArray.getString(StyleableIds.CategoryCardView_cardTitle)
        )
        typedArray.recycle()

        binding.categoryCardLayout.applyAccessibilityRole(AccessibilityRole.Button)
    }

    fun setImage(uri: Uri?) {
        if (uri == null) {
            binding.cardImg.setImageDrawable(null)
        } else {
            // A non-null Uri goes through a UriImageResource, together with a lambda that turns
            // off Glide's animation on the request it is given.
            O1_2.C(binding.cardImg, UriImageResource(uri), { request: RequestBuilder<*> -> request.dontAnimate() })
        }
    }

    fun setImageResource(@DrawableRes resId: Int) {
        if (resId == -1) {
            binding.cardImg.setImageDrawable(null)
        } else {
            binding.cardImg.setImageResource(resId)
        }
    }

    // The height is always forced to the fixed category card height.
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // The pixel height is written into the caller's own params object. With null params
        // nothing is changed, and null is passed on to super.
        params?.height = resources.getDimensionPixelOffset(DimensionResources.card_category_height)
        super.setLayoutParams(params)
    }

    fun setTitle(title: CharSequence?) {
        binding.cardTitle.text = title
    }

    // Guess: the view setup clears the padding so the inflated layout fills the card edge to edge,
    // as its twin card/CategoryCardView does.
    private fun setupView() = setContentPadding(0, 0, 0, 0)

}
