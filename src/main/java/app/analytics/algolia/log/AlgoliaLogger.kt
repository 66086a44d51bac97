package app.analytics.algolia.log

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Logger of the Algolia analytics client and its consent handler (the Algolia analytics log tag).
 */
object AlgoliaLogger : BaseLogger(LogIdentifier("Algolia", "com.jalnerio.analytics.algolia"))
