/*
 * Opens order URLs and builds parcel tracking links. openUrl passes a non-null URL to downloadFile
 * so it opens after download, and getParcelTrackingUrl tags the line's tracking URL with a fixed
 * campaign.
 */
package app.remote

import app.download.SessionApi
import app.order.UserOrderLineDetails
import app.ui.loader.AnalyticsUrlHolder

internal class OrderParcelTrackingDelegate(
    private val createOrderParcelTrackingUrl: AnalyticsUrlHolder,
    downloadFile: SessionApi
) : SettingsSource, SessionApi by downloadFile {

    override suspend fun openUrl(url: String?) {
        url?.let { downloadFile(it, openAfterDownload = true) }
    }

    /**
     * Throws IllegalArgumentException when the line's shipping has no tracking URL.
     */
    override fun getParcelTrackingUrl(orderLine: UserOrderLineDetails) =
        requireNotNull(orderLine.shipping.trackingUrl)
            .let { url ->
                createOrderParcelTrackingUrl.analyticsUrl
                    .url(
                        url = url,
                        campaign = "order_parcel_tracking"
                    )
            }
}
