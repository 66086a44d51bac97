/*
 * Screen-view event named by its SCREEN_NAME parameter, with helpers that map the category
 * parameter and the name to their enum entries.
 */
package analytics.events2

import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.cart.util.findValueByName
import app.params.ScreenEventType

abstract class ScreenViewEvent(properties: List<AnalyticsParameter>) : AnalyticsEvent(
    ScreenEventType, properties
) {
    final override fun eventName(): String {
        return properties.findValueByName(AnalyticsProperty.SCREEN_NAME)
    }

    fun findScreenCategory(): ScreenName {
        // first throws NoSuchElementException when no entry's value matches, so an unknown
        // category or screen name fails rather than returning null.
        return ScreenName.entries.first {
            it.value == properties.findValueByName(AnalyticsProperty.SCREEN_CATEGORY)
        }
    }

    fun findScreenName(): AppScreen {
        return AppScreen.entries.first {
            it.value == eventName()
        }
    }
}
