package screens

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName

/**
 * A diagnostic test screen that names itself for analytics: the screen view it belongs to, the
 * screen and the test it runs.
 */
interface TrackableDiagnosticScreen {
    val category: ScreenViewEvent
    val type: AppScreen
    val testType: ScreenName
}
