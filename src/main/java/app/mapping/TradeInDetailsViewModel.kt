/*
 * Builds the fixed content of a trade-in details dialog once, at construction: a title, a
 * description formatted with the trade-in value and the total after trade-in, and three steps
 * whose first entry is chosen by the shipping mode id. The content sits in a private
 * MutableStateFlow exposed through getScreenState. getScreenEvent supplies the screen-view event
 * that sendScreenEvent in the base class reports.
 */
package app.mapping

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import app.buyback.params.TradeInParams
import cart2.PickupMethod
import cart2.PickupMethodCompanion
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.collections.immutable.toImmutableList
import app.resources5.IconResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.tracking.params.SwapCardModalEvent
import app.resources10.StringResourceIds

/**
 * res is a plain constructor parameter, not a property, so strings are read only while the initial
 * state is built; later configuration changes do not update the texts.
 */
internal class TradeInDetailsViewModel(
    res: Resources,
    parameters: TradeInParams,
    override val analytics: AnalyticsRouter,
) : TradeInBaseViewModel() {

    /**
     * Always the same SwapCardModalEvent object, reported by sendScreenEvent for this screen.
     */
    private val screenEvent: ScreenViewEvent = SwapCardModalEvent

    /**
     * Nothing here reassigns the flow's value, so collectors see this one state for the view
     * model's whole life.
     */
    private val uiState = MutableStateFlow(
        TradeInDetailsUiState(
            title = StringResourceIds.cart_trade_in_dialog_title.let(res::getString),
            description = res.getString(
                StringResourceIds.cart_trade_in_dialog_subtitle,
                parameters.tradeInValue,
                parameters.totalAfterTradeIn,
            ),
            steps = listOf(
                when (PickupMethodCompanion.fromValue(parameters.shippingModeId)) {
                    // The when has no else branch, so the three cases must cover every value
                    // fromValue returns; each case picks its own texts, and all use the package
                    // icon. Example: a shippingModeId that maps to QrCode gives the QR-code step,
                    // then the ship step and the cash step.
                    PickupMethod.Kit -> Step(
                        title = StringResourceIds.cart_trade_in_dialog_kit_title.let(res::getString),
                        description = StringResourceIds.cart_trade_in_dialog_kit_subtitle.let(res::getString),
                        iconRes = IconResources.packageIcon,
                    )

                    PickupMethod.PrepaidLabel -> Step(
                        title = StringResourceIds.cart_trade_in_dialog_label_title.let(res::getString),
                        description = StringResourceIds.cart_trade_in_dialog_label_subtitle.let(res::getString),
                        iconRes = IconResources.packageIcon,
                    )

                    PickupMethod.QrCode -> Step(
                        title = StringResourceIds.cart_trade_in_dialog_qr_code_title.let(res::getString),
                        description = StringResourceIds.cart_trade_in_dialog_qr_code_subtitle.let(res::getString),
                        iconRes = IconResources.packageIcon,
                    )
                },
                Step(
                    title = StringResourceIds.cart_trade_in_dialog_ship_title.let(res::getString),
                    description = StringResourceIds.buyback_offer_step_ship_item_content.let(res::getString),
                    iconRes = IconResources.truckExpressIcon,
                ),
                Step(
                    title = StringResourceIds.cart_trade_in_dialog_cash_title.let(res::getString),
                    description = StringResourceIds.cart_trade_in_dialog_cash_subtitle.let(res::getString),
                    iconRes = IconResources.moneyIcon,
                ),
            ).toImmutableList(),
        ),
    )

    /**
     * The base class types this as StateFlow<Any?>, so a collector must cast the value back to
     * TradeInDetailsUiState.
     */
    override fun getScreenState(): StateFlow<Any?> = uiState

    override fun getScreenEvent() = screenEvent

}
