package app.buyback.mysales

import app.braze.deferred.DispatchingFunction0 as PairAction
import app.buyback.mysales.ActionRunnable as SaleActionCallback
import app.instances.BuybackOrderActionUiItem
import app.instances.BuybackSaleUiItem
import buyback4.AddBankDetails
import buyback4.BuybackSale
import buyback4.LinkAction
import buyback4.ReplyMerchant
import buyback4.RespondToCounterOffer
import buyback4.ShipOrder

internal fun buybackItemMapper(
    viewModel: BuybackMySalesViewModel,
    item: BuybackSale,
): BuybackSaleUiItem {
    val id = item.order.id.value
    // Each action gets its own callback; a link action carries its URL where the others carry the
    // order id. The kinds are ActionRunnable's: 0 the KYC, 1 the counter-offer, 2 the web page, 3 the
    // shipping, 4 the chat (the first commit gave bank details 3, the counter-offer 0 and shipping 1,
    // which opened the shipping for bank details, the KYC for a counter-offer and the counter-offer
    // for shipping).
    val actions = item.actions.map { action ->
        val actionHandler = when (action) {
            is AddBankDetails -> SaleActionCallback(viewModel, id, 0)
            is RespondToCounterOffer -> SaleActionCallback(viewModel, id, 1)
            is ShipOrder -> SaleActionCallback(viewModel, id, 3)
            is ReplyMerchant -> SaleActionCallback(viewModel, id, 4)
            is LinkAction -> SaleActionCallback(viewModel, action.link.url, 2)
        }

        BuybackOrderActionUiItem(
            label = action.label(),
            onClick = actionHandler,
        )
    }

    // Tapping "see more details" passes the whole sale, not only its id.
    return viewModel.mapper.toUiItem(
        model = item,
        actions = actions,
        onClickSeeMoreDetails = PairAction(viewModel, 16, item),
    )
}
