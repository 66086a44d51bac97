/*
 * Builds screen-view events, each a list of two analytics parameters (screen name, then screen
 * category) that is handed to the ScreenViewEvent constructor. Two constructors fix one half of
 * the pair from an integer kind and take the other half from the caller. The third passes a
 * ready-made list through. The compiler picks the constructor by the static type of the first
 * argument, AppScreen or ScreenName. Any kind not matched goes to an else branch instead of
 * failing.
 */
package app.analytics.events3

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import analytics.events2.ScreenViewEvent
import app.params.AnalyticsParameter

/**
 * The class keeps no state of its own, so everything an instance reports is the list built in
 * whichever constructor ran.
 */
class ScreenEventParams : ScreenViewEvent {
    // kind selects the fixed screen category reported with the given screen
    constructor(
        screenName: AppScreen,
        kind: Int,
    ) : super(
        when (kind) {
            // Kind 13 reports the caller's screen under the TEST_CAMERA category.
            13 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.TEST_CAMERA.value,
                    ),
                )
            }
            // Kind 16 reports the caller's screen under the TEST_SCREEN_COLORS category.
            16 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.TEST_SCREEN_COLORS.value,
                    ),
                )
            }
            // Kind 17 reports the caller's screen under the PERMISSION category.
            17 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.PERMISSION.value,
                    ),
                )
            }
            else -> {
                // Every other kind lands here, including negatives and 15 or 18, which only the
                // ScreenName constructor matches. For example, ScreenEventParams(screen, 15)
                // reports TEST_BRIGHTNESS.
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = screenName.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = ScreenName.TEST_BRIGHTNESS.value,
                    ),
                )
            }
        },
    )

    // kind selects the fixed screen reported with the given category
    constructor(
        screenCategory: ScreenName,
        kind: Int,
    ) : super(
        when (kind) {
            // Kind 15 reports the fixed PHYSICAL_SCREEN_STATE screen under the caller's category.
            15 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = AppScreen.PHYSICAL_SCREEN_STATE.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = screenCategory.value,
                    ),
                )
            }
            // Kind 18 reports the fixed SIM screen under the caller's category.
            18 -> {
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = AppScreen.SIM.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = screenCategory.value,
                    ),
                )
            }
            else -> {
                // Any other kind reports PHYSICAL_BODY_STATE. For example, a ScreenName passed
                // with kind 13 lands here, because 13 is matched only by the AppScreen
                // constructor.
                listOf(
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_NAME,
                        value = AppScreen.PHYSICAL_BODY_STATE.value,
                    ),
                    AnalyticsParameter(
                        parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                        value = screenCategory.value,
                    ),
                )
            }
        },
    )

    /**
     * The list goes to the superclass as given, with no check here on its entries, their order or
     * duplicates.
     */
    constructor(
        params: List<AnalyticsParameter>,
    ) : super(
        params,
    )
}
