/*
 * Holds an analytics router as a public property.
 */
package checkout.result

import com.jalnerio.foundation.analytics.AnalyticsRouter

class AnalyticsRouterWrapper(val router: AnalyticsRouter)
