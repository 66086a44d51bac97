/*
 * Material card view styled with the Material card style attribute; it inflates its order line
 * card layout into itself when it is constructed.
 */
package com.jalnerio.features.account.common.orderline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.google.android.material.R.attr as MaterialAttrs
import com.jalnerio.features.care.core.orderline.databinding.ViewOrderlineCardBinding as OrderLineCardBinding

internal class OrderLineCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, MaterialAttrs.materialCardViewStyle) {

    /**
     * Passing this view as the parent attaches the inflated layout during construction, so the
     * card content exists before any caller uses the view.
     */
    private val binding: OrderLineCardBinding =
        OrderLineCardBinding.inflate(LayoutInflater.from(this.context), this)
}
