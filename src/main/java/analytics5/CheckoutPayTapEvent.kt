/*
 * Describes the pay tap on the payment info screen of checkout. A mapper adds the chosen payment
 * method code as a fourth parameter. equals, hashCode and toString are written by hand over
 * screenName and paymentMethodCode.
 */
package analytics5

import analytics.events2.TapEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParams
import app.parcel2.BmCode as PaymentMethodCode
import home.ui.content.AnalyticsMappers

data class CheckoutPayTapEvent(
    val paymentMethodCode: PaymentMethodCode
) : TapEvent(
    properties = listOf(
        AnalyticsParams.screenCategory(ScreenName.CHECKOUT),
        AnalyticsParams.screenName(AppScreen.PAYMENT_INFO),
        AnalyticsParams.tapName(UiActionEvent.PAY),
        AnalyticsMappers.paymentMethodParameter(paymentMethodCode)

    ),
) {
    /**
     * Every instance has the same value here, so equality in practice turns on paymentMethodCode
     * alone.
     */
    val screenName: AppScreen = AppScreen.PAYMENT_INFO

    // screenName takes part in equality, hashing and the string form.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutPayTapEvent) return false
        if (screenName != other.screenName) return false
        if (paymentMethodCode != other.paymentMethodCode) return false
        return true
    }

    /**
     * Agrees with equals: the same code always gives the same hash, because screenName never
     * varies.
     */
    override fun hashCode(): Int = screenName.hashCode() * 31 + paymentMethodCode.hashCode()

    override fun toString(): String =
        "CheckoutPayTapEvent(screenName=$screenName, paymentMethodCode=$paymentMethodCode)"
}
