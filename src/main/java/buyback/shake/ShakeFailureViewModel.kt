/*
 * Builds the shake failure screen state once, at construction, from icon and string resources: an
 * error picture, a primary trade-in button, the title, the failure title and the no-promo
 * description. The button's click sends StarTradeInFromErrorTapEvent. The fixed revealEvent is
 * never null, so every resume sends ShakeErrorScreenEvent through the base.
 */
package buyback.shake

import android.content.res.Resources
import app.buyback.analytics.ShakeErrorScreenEvent
import app.buyback.analytics.StarTradeInFromErrorTapEvent
import app.resource.ids.IconResourceIds
import app.resources10.StringResourceIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import shakestate.ShakeFailureUiState

internal class ShakeFailureViewModel(
    res: Resources,
    private val analytics: AnalyticsRouter
) : ShakeFailureBaseViewModel() {

    override val analyticsRouter get() = analytics
    override val revealEvent = ShakeErrorScreenEvent

    private val stateFlow = MutableStateFlow(
        ShakeFailureUiState(
            IconResourceIds.pic_shake_error,
            RevolveButtonState(
                text = res.getString(StringResourceIds.buyback_shake_reveal_primary_cta),
                type = ButtonEmphasis.PRIMARY,
                onClick = {opensCheckoutCartInWeb()},
            ),
            res.getString(StringResourceIds.tabbar_buyback_title),
            res.getString(StringResourceIds.buyback_shake_reveal_failure_title),
            res.getString(StringResourceIds.buyback_shake_reveal_failure_description_no_promo),
        )
    )

    override fun uiStateFlow() = stateFlow

    /**
     * The "start trade-in" tap of the error screen is tracked here, as the reveal screen's
     * DispatchAction does for its own CTA.
     */
    private fun opensCheckoutCartInWeb() {
        sendEvent(StarTradeInFromErrorTapEvent)
    }

}
