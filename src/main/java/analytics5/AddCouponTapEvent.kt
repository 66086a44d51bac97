/*
 * Describes the tap on the add-coupon action on the coupon screen of checkout. The companion
 * builds it once with three fixed parameters: category, screen name and tap name.
 */
package analytics5

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

class AddCouponTapEvent(
    eventParams: List<AnalyticsParameter>
) : TapEvent(eventParams) {
    companion object {
        /**
         * Created when the class is initialized and then shared by every caller. The parameters go
         * in the order category, screen, tap name.
         */
        val event = AddCouponTapEvent(
            eventParams = listOf(
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                    value = ScreenName.CHECKOUT.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.SCREEN_NAME,
                    value = AppScreen.COUPON.value
                ),
                AnalyticsParameter(
                    parameterName = AnalyticsProperty.TAP_NAME,
                    value = UiActionEvent.ADD_COUPON.value
                )
            )
        )
    }
}
