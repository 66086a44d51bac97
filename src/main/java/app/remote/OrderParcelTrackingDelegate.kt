package app.remote

import app.cart.util.AppHelpers
import app.download.SessionApi
import app.order.UserOrderLineDetails
import app.tracking4.UtmUrlDecorator
import app.ui.loader.AnalyticsUrlHolder

internal class OrderParcelTrackingDelegate(
    private val createOrderParcelTrackingUrl: AnalyticsUrlHolder,
    downloadFile: SessionApi
) : SettingsSource, SessionApi by downloadFile {

    /**
     * A null URL is ignored silently instead of failing.
     */
    override suspend fun openUrl(url: String?) {
        url?.let { AppHelpers.downloadFile(this, it, openAfterDownload = true) }
    }

    /**
     * Throws when the shipping line has no tracking URL, so callers must only offer tracking for
     * lines that carry one.
     */
    override fun getParcelTrackingUrl(orderLine: UserOrderLineDetails) =
        requireNotNull(orderLine.shipping.url)
            .let { url ->
                (createOrderParcelTrackingUrl.analyticsUrl as UtmUrlDecorator)
                    .addUtmParameters(
                        url = url,
                        name = "order_parcel_tracking"
                    )
            }
}
