package tracking

import analytics.events2.ScreenViewEvent
import app.params.AnalyticsParameter

/**
 * Screen-view event of the home screen's tabs, sent with the parameters given.
 */
class ScreenViewTabs(params: List<AnalyticsParameter>) : ScreenViewEvent(params)
