package logging

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Loggers of the account features, named by what they log.
 */
object LogTags {
    /** Failures of the profile and address updates. */
    @JvmField
    val USER_PROFILE: BaseLogger =
        object : BaseLogger(LogIdentifier("User profile", "com.jalnerio.features.account.profile")) {}
}
