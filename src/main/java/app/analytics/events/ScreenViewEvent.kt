/*
 * Each nested subclass fixes its screen name and usually a category, then appends values taken
 * from its constructor arguments. The device screens report four tip counters derived from
 * JalmeDexStatus in the same way.
 */
package app.analytics.events

import analytics.events2.ScreenViewEvent as ViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.jalmedex.JalmeDexStatus
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import device.info.DeviceModelInfo
import tracking.Trackable

/**
 * View events carry their analytics parameters as extras, in the order each subclass lists them.
 * Screens without a subclass of their own send one built directly from their parameter list.
 */
open class ScreenViewEvent(
    extras: List<AnalyticsParameter>,
) : ViewEvent(extras), Trackable {

    /**
     * The hasMelroDex flag is sent as a boolean under HAS_PRICE_DROP_ALERT, placed between the
     * screen name and the category.
     */
    class PriceDropCenter(
        hasMelroDex: Boolean
    ) : ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRICE_DROP_CENTER.value),
            AnalyticsParameter(AnalyticsProperty.HAS_PRICE_DROP_ALERT, hasMelroDex),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value)
        )
    )

    /**
     * This event sends only the screen name, with no category or other values.
     */
    class FavoritesSplash : ScreenViewEvent(
        extras = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LOGIN_PROMPT_FAVORITES.value)
        )
    )

    /**
     * The card count is sent as an Int as given, so zero or negative counts pass through
     * unchanged.
     */
    class InboxConnectionsShow(
        cardCount: Int
    ) : ScreenViewEvent(
        extras = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.APP_INBOX.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.APP_INBOX.value),
            AnalyticsParameter(AnalyticsProperty.CARD_COUNT, cardCount)
        )
    )

    class DeviceDetails(
        deviceInfo: DeviceModelInfo,
        tipsStatus: JalmeDexStatus?,
        isLoginRequired: Boolean
    ) : ScreenViewEvent(
        extras = mutableListOf<AnalyticsParameter>().apply {
            /**
             * Name, category and model go through the AnalyticsParams helpers, while the other
             * entries are built as raw AnalyticsParameter objects.
             */
            add(AnalyticsParams.screenName(AppScreen.DEVICE_DETAILS))
            add(AnalyticsParams.screenCategory(ScreenName.DEVICES))
            add(AnalyticsParameter(AnalyticsProperty.IS_LOGIN_REQUIRED, isLoginRequired))
            add(AnalyticsParams.productModel(deviceInfo.marketingName))
            add(AnalyticsParameter(AnalyticsProperty.PRODUCT_BRAND, deviceInfo.brand))
            /**
             * Storage size is reported as its string form, not as a number.
             */
            add(AnalyticsParameter(AnalyticsProperty.PRODUCT_STORAGE, deviceInfo.storageSize.toString()))
            /**
             * Total is completed plus remaining, and unread reports the remaining count. For
             * example, 3 completed and 2 remaining send total 5 and unread 2.
             */
            if (tipsStatus != null) {
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_TOTAL, tipsStatus.completedTipsCount + tipsStatus.remainingTipsCount))
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_NEW, tipsStatus.newTipsCount))
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_UNREAD, tipsStatus.remainingTipsCount))
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_COMPLETED, tipsStatus.completedTipsCount))
            } else {
                // With no tips status, all four counters are still sent as 0, so the same keys
                // appear whether or not status is known.
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_TOTAL, 0))
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_NEW, 0))
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_UNREAD, 0))
                add(AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_COMPLETED, 0))
            }
        }
    )

    /**
     * Uses the same counter formulas as DeviceDetails, but it requires a status, so there is no
     * zero fallback.
     */
    class DeviceCards(
        tipsStatus: JalmeDexStatus,
    ) : ScreenViewEvent(
        extras = mutableListOf(
            AnalyticsParams.screenName(AppScreen.DEVICE_CARDS),
            AnalyticsParams.screenCategory(ScreenName.DEVICES),
            AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_TOTAL, tipsStatus.completedTipsCount + tipsStatus.remainingTipsCount),
            AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_NEW, tipsStatus.newTipsCount),
            AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_UNREAD, tipsStatus.remainingTipsCount),
            AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_COMPLETED, tipsStatus.completedTipsCount),
        )
    )

}
