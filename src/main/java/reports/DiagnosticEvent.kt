package reports

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * Automatic event of a diagnostic step; its name is the AUTO_EVENT_NAME property.
 */
class DiagnosticEvent(properties: List<AnalyticsParameter>) : AutoEvent(properties) {

    /**
     * A test that ended without passing (e.g. the biometric sensor missing or without an enrolled
     * fingerprint): TEST_FINISHED for [screen] under [category], a result of 0 and [status] as
     * the additional data, as app.summary.applyStatus reports a test end.
     */
    constructor(screen: AppScreen, category: ScreenName, status: String) : this(
        listOf(
            AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AnalyticsEvent.TEST_FINISHED.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screen.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, category.value),
            AnalyticsParameter(AnalyticsProperty.TEST_RESULT, 0),
            AnalyticsParameter(AnalyticsProperty.TEST_ADDITIONAL_DATA, status),
        )
    )
}
