package app.state5

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * A logger for one feature, named by [identifier] (e.g. the markets feature).
 */
class Logger2(identifier: LogIdentifier, enabled: Boolean = true) : BaseLogger(identifier, enabled)
