/*
 * Fills a sale header from a BuybackSaleHeaderUiState: bindState sets the product image when the
 * state has one, the status tag and title, then chooses which price fills the main and old-price
 * slots.
 */
package com.jalnerio.features.buyback.core.ui.headerView

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jalnerio.features.buyback.core.databinding.ViewBuybackSaleHeaderBinding
import com.google.android.gms.internal.measurement.O1_2
import buyback5.BuybackSaleHeaderUiState
import app.capture.ComposeHelpers

public class BuybackSaleHeaderView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewBuybackSaleHeaderBinding

    init {
        // Attached at construction, so the layout's views are children of this ConstraintLayout
        // before any bindState call.
        binding = ViewBuybackSaleHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    public fun bindState(state: BuybackSaleHeaderUiState) {

        // With no image in the state, the image view keeps whatever an earlier bindState set.
        state.productImage?.let { imageUrl ->
            with(binding) {
                val resources: Resources = this@BuybackSaleHeaderView.resources
                O1_2.E(productIV, imageUrl.resolveUrl(resources))
            }
        }

        with(binding) {
            productTag.text = state.status
            productTitle.text = state.productName
        }

        val counterPrice = state.counterPrice
        with(ComposeHelpers) {
            with(binding) {
                // A counter price takes the main slot and the original price moves to the
                // old-price slot; without one, the original price is the main price and the
                // old-price view is hidden.
                if (counterPrice != null) {
                    setTextOrHide(productPrice, counterPrice)
                    setTextOrHide(productOldPrice, state.price)
                } else {
                    setTextOrHide(productPrice, state.price)
                    productOldPrice.isVisible = false
                }
            }
        }
    }
}
