/*
 * Screen view event for the video modal, carrying the home screen category, the modal screen name
 * and, when known, the video title as a name parameter.
 */
package app.events3

import analytics.events2.ScreenViewEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

data class VideoModalScreenEvent(
    val videoTitle: String?
) : ScreenViewEvent(
    mutableListOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.HOME.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.VIDEO_MODAL.value
        )
    ).apply {
        /**
         * Without a title the list holds only the two fixed entries.
         */
        if (videoTitle != null) {
            add(AnalyticsParameter(AnalyticsProperty.NAME, videoTitle))
        }
    }
), AnalyticsEvent
