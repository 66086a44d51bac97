package logging

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

/**
 * Loggers of the account features, named by what they log.
 */
object LogTags {
    /**
     * Failures of the profile and address updates. No feature identifier for it is in the code, so
     * it is named by the class that logs through it (userprofile.UserProfileRepository).
     */
    @JvmField
    val USER_PROFILE: BaseLogger =
        object : BaseLogger(LogIdentifier("UserProfileRepository", "userprofile")) {}
}
