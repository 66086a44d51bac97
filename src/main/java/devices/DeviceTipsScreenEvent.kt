package devices

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.jalmedex.JalmeDexStatus
import app.params.AnalyticsParameter

/**
 * Screen view of the device tips (device cards) screen, sent once the tips status is read. The
 * card counts are sent as the device details screen sends them (ScreenViewEvent.DeviceDetails).
 */
// Guess: the screen's name and category are those the card taps on the same screen send.
class DeviceTipsScreenEvent(val status: JalmeDexStatus) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.DEVICE_CARDS.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.DEVICES.value),
        AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_TOTAL, status.completedTipsCount + status.remainingTipsCount),
        AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_NEW, status.newTipsCount),
        AnalyticsParameter(AnalyticsProperty.DEVICES_CARDS_UNREAD, status.remainingTipsCount),
    )
)
