/*
 * Inflates the order-line card layout into itself at construction and exposes the binding, so
 * callers fill the card's children directly.
 */
package com.jalnerio.features.care.core.orderline.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jalnerio.features.care.core.orderline.databinding.ViewOrderlineCardBinding
import com.google.android.material.card.MaterialCardView

/**
 * Every generated constructor passes materialCardViewStyle as the default style attribute, so
 * cards pick up the theme's card style.
 */
class OrderLineCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(
    context,
    attrs,
    com.google.android.material.R.attr.materialCardViewStyle
) {

    // Uses the view's own (theme-wrapped) context rather than the constructor argument.
    val cardBinding = ViewOrderlineCardBinding.inflate(LayoutInflater.from(this.context), this)
}
