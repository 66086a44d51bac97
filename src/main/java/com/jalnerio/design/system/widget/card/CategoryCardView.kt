/*
 * Shows a category as a card with an image and a title, filled from XML attributes at construction
 * and changeable through the setters. The card's height is always forced to a fixed dimension,
 * whatever height the caller sets.
 */
package com.jalnerio.design.system.widget.card

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import gn.ViewCategoryCardBinding
import m81.R as MaterialR
import ms0.loadImage
import rl.R
import sl.ButtonStyle
import sl.style

class CategoryCardView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs, MaterialR.attr.materialCardViewStyle) {

    private val binding = ViewCategoryCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Removes the card's inner padding so the inflated content fills it.
        setContentPadding(0, 0, 0, 0)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CategoryCardView, 0, 0)
        setImageResource(typedArray.getResourceId(R.styleable.CategoryCardView_cardImage, -1))
        setTitle(typedArray.getString(R.styleable.CategoryCardView_cardTitle))
        typedArray.recycle()
        binding.categoryCardLayout.style(ButtonStyle.Button)
    }

    fun setImage(uri: Uri?) {
        uri?.let {
            binding.cardImg.loadImage(uri)
        } ?: binding.cardImg.setImageDrawable(null)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        // -1 is the default when no image attribute is given, and it clears the image instead of
        // loading a resource.
        resId.takeIf {
            it != -1
        }?.let {
            binding.cardImg.setImageResource(it)
        } ?: binding.cardImg.setImageDrawable(null)
    }

    fun setTitle(title: CharSequence?) {
        binding.cardTitle.text = title
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Overrides any requested height, such as MATCH_PARENT, with the card height; null params
        // are passed on unchanged.
        params?.height = resources.getDimensionPixelOffset(R.dimen.card_category_height)
        super.setLayoutParams(params)
    }
}
