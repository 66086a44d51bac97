/*
 * Card that lists the insurance offers of a product block. Its layout is inflated straight into
 * the card, with content padding removed and the card itself not clickable. setData fills the
 * title, rebuilds one row view for each item and wires the learn-more button, so it can be called
 * again with new data.
 */
package com.jalnerio.features.ecommerce.product.warranty.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jalnerio.R
import com.google.android.material.card.MaterialCardView
import insuranceitem.InsuranceItemView
import insurances.InsurancesBlock
import warrantybinding.ViewProductPageInsurancesCardBinding

internal class ProductInsurancesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    MaterialCardView(context, attrs, R.attr.materialCardViewStyle) {

    private val binding: ViewProductPageInsurancesCardBinding = ViewProductPageInsurancesCardBinding.inflate(
        LayoutInflater.from(getContext()), this
    )

    init {
        setContentPadding(0, 0, 0, 0)
        isClickable = false
    }

    internal fun setData(block: InsurancesBlock) {
        binding.cardTitle.text = block.title
        binding.insuranceItemsWrapper.run {
            // Clears the previous rows so that calling setData again does not append duplicates.
            removeAllViews()
            block.items.forEach { item ->
                addView(InsuranceItemView(context).apply {
                    title = item.title
                    description = item.description
                })
            }
        }
        // Replaces any earlier listener, so the button calls the most recent block's callback.
        binding.cardLearnMoreBtn.setOnClickListener { block.onLearnMoreClick() }
    }

}
