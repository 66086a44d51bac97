/*
 * Inflates the buyback product card layout into this card, finds its header view and see-details
 * link, and wraps them in a ContentCardBinding that is fixed at construction. bindState then
 * pushes a BuybackProductCardUiState into the header and gives the link a click action that calls
 * the state's seeDetailsOnClick. The binding is complete once the constructor returns, so
 * bindState can be called any time after that.
 */
package com.jalnerio.features.buyback.core.ui.productCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ui.binding.ContentCardBinding
import buyback.card.BuybackProductCardUiState
import com.jalnerio.design.system.widget.action.RevolveLinkView
import com.jalnerio.design.system.widget.file.updateCardAppearance
import com.jalnerio.features.buyback.core.ui.headerView.BuybackSaleHeaderView
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.card.MaterialCardView
import app.ids.LayoutIds
import app.ids.ViewIds
import com.google.android.material.R.attr as AttrRes
import viewutils.ViewUtils

class BuybackProductCard(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs, AttrRes.materialCardViewStyle) {

    /**
     * Assigned exactly once, in init; if either child view is absent, construction throws instead
     * of leaving it unset.
     */
    val binding: ContentCardBinding

    init {
        // Attaches the inflated children directly to this card, so the lookups below search this
        // card's own hierarchy.
        LayoutInflater.from(this.context).inflate(LayoutIds.view_buyback_product_card, this)
        // the id of the first missing child view ends up in the exception below
        var missingId = ViewIds.headerView
        var inflated: ContentCardBinding? = null
        // missingId is moved forward before each lookup, so a null result leaves it naming the
        // view that failed; e.g. a missing link leaves it at ViewIds.seeDetailsButton.
        val headerView = ViewUtils.findChildViewById(this, missingId) as BuybackSaleHeaderView?
        if (headerView != null) {
            missingId = ViewIds.seeDetailsButton
            val seeDetailsButton = ViewUtils.findChildViewById(this, missingId) as RevolveLinkView?
            if (seeDetailsButton != null) {
                inflated = ContentCardBinding(this, headerView, seeDetailsButton, 12)
            }
        }
        binding = inflated
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // The card itself is not clickable; the see-details link wired in bindState is where taps
        // are handled.
        isClickable = false
        useCompatPadding = true
        updateCardAppearance()
    }

    /**
     * Can be called again for each new state; every call rebinds the header and hands the link a
     * new lambda capturing this state.
     */
    fun bindState(state: BuybackProductCardUiState) {
        with(binding) {
            // The binding's (root, lineView, titleView, type) form keeps the header in
            // secondaryView and the see-details button in imageView.
            (secondaryView as BuybackSaleHeaderView).bindState(state.headerUiState)
            O1_2.Q(imageView as RevolveLinkView) { state.seeDetailsOnClick() }
        }
    }
}
