package homelogging

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Logger of the home screen (video loading errors), a feature logger as AuthenticationLogger.
 */
object HomeLogger : BaseLogger(LogIdentifier("Home", "com.jalnerio.home"))
