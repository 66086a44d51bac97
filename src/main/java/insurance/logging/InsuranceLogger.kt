package insurance.logging

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Logger of the insurance feature (offer, terms and conditions). The identifier and bundle names are
 * a guess, following the other feature loggers.
 */
val insuranceLogger: BaseLogger = object : BaseLogger(LogIdentifier("Insurance", "com.jalnerio.insurance")) {}
