package loggers

import app.analytics2.AnalyticsCollectConfig
import app.logging.util.BaseLogger

/**
 * The loggers that AnalyticsRouter reports through: analytics is the analytics domain's logger.
 */
object Loggers {
    val analytics: BaseLogger = AnalyticsCollectConfig()
}
