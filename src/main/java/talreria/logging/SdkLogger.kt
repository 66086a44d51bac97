package talreria.logging

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Logger of the Talreria fraud-profiling feature; adds nothing of its own, every argument goes
 * unchanged to BaseLogger (as app.logging4.LoggingTree does for Garsatia).
 */
class SdkLogger(
    identifier: LogIdentifier,
    enabled: Boolean,
    additionalAttributes: Function1<*, *>?,
) : BaseLogger(identifier, enabled, additionalAttributes, 0)
