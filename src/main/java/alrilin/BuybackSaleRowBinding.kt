package alrilin

import android.view.View
import android.view.ViewGroup
import app.ui.binding.BuybackKycRowBinding
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.statustracker.StatusTracker
import com.jalnerio.features.buyback.core.ui.headerView.BuybackSaleHeaderView
import mysales.SalesViewIds

/**
 * Binds an item_buyback_sale row into the merged row binding, its children in id order as view
 * binding passes them: ctaLinearLayout, header, infoBlock, seeDetailsButton, statusTracker.
 * A missing child throws NullPointerException naming its resource.
 */
fun bindBuybackSaleRow(view: View): BuybackKycRowBinding {
    var viewId = SalesViewIds.ctaLinearLayout
    val ctaLinearLayout: ViewGroup = view.findChildViewById(viewId) ?: missingView(view, viewId)
    viewId = SalesViewIds.header
    val header: BuybackSaleHeaderView = view.findChildViewById(viewId) ?: missingView(view, viewId)
    viewId = SalesViewIds.infoBlock
    val infoBlock: InfoBlockView = view.findChildViewById(viewId) ?: missingView(view, viewId)
    viewId = SalesViewIds.seeDetailsButton
    val seeDetailsButton: RevolveButtonView = view.findChildViewById(viewId) ?: missingView(view, viewId)
    viewId = SalesViewIds.statusTracker
    val statusTracker: StatusTracker = view.findChildViewById(viewId) ?: missingView(view, viewId)
    // Guess: variant 4 (a card row, MaterialCardView root); no surviving file names the sale row's variant.
    return BuybackKycRowBinding(view as ViewGroup, ctaLinearLayout, header, infoBlock, seeDetailsButton, statusTracker, 4)
}

private fun missingView(view: View, viewId: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

// The sale row's children under the merged binding's field names.
val BuybackKycRowBinding.ctaLinearLayout: ViewGroup get() = rowView as ViewGroup
val BuybackKycRowBinding.header: BuybackSaleHeaderView get() = iconView as BuybackSaleHeaderView
val BuybackKycRowBinding.infoBlock: InfoBlockView get() = statusView as InfoBlockView
val BuybackKycRowBinding.seeDetailsButton: RevolveButtonView get() = titleView as RevolveButtonView
val BuybackKycRowBinding.statusTracker: StatusTracker get() = subtitleView as StatusTracker
