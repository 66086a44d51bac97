package app.buyback.mysales

import app.badge.StatusTrackerUiItem
import app.braze.deferred.DispatchingFunction0
import app.buyback.ui2.BuybackProductUiItem
import app.buyback.ui2.ThemedImageUiItem
import app.instances.BuybackInstructionUiItem
import app.instances.BuybackOrderActionUiItem
import app.instances.BuybackOrderUiItem
import app.instances.BuybackSaleUiItem
import buyback4.BuybackSale
import com.jalnerio.R
import java.text.DateFormat
import rx.MultiTypeFactory

/**
 * Maps one sale of the my-sales list to its row: product, prices, status tracker (the sale's
 * status timeline, first to last), the actions already mapped by the caller, and the instruction
 * block when the sale has one.
 * Guess: the original mapper is lost. Prices are shown in the default locale's currency format;
 * each timeline step shows its label, its info under it, its hint, and its date as the side text;
 * the tracker uses the success colour; every instruction shows the info icon.
 */
internal fun MultiTypeFactory.toUiItem(
    model: BuybackSale,
    actions: List<BuybackOrderActionUiItem>,
    onClickSeeMoreDetails: DispatchingFunction0,
): BuybackSaleUiItem {
    val order = model.order
    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    val lines = order.statusTimeline.map { step ->
        StatusTrackerUiItem.Line(
            title = step.label,
            subtitle = step.info,
            onSubtitleClick = null,
            hint = step.hint,
            supplementaryText = step.date?.let { dateFormat.format(it) },
            supplementaryTextDetail = null,
            isCurrent = step.current,
        )
    }
    return BuybackSaleUiItem(
        order = BuybackOrderUiItem(
            id = order.id,
            price = order.price.formatAmount(),
            counterOfferPrice = order.counterOfferPrice?.formatAmount(),
            statusTracker = StatusTrackerUiItem(
                lines = lines,
                style = StatusTrackerUiItem.Style(R.color.border_static_success_hi),
            ),
        ),
        product = BuybackProductUiItem(
            title = model.product.title,
            image = ThemedImageUiItem(model.product.image.lightUrl, model.product.image.darkUrl),
        ),
        instruction = model.instruction?.let {
            BuybackInstructionUiItem(icon = R.drawable.ic_info, title = it.title, body = it.body)
        },
        actions = ArrayList(actions),
        onClickSeeMoreDetails = onClickSeeMoreDetails,
    )
}
