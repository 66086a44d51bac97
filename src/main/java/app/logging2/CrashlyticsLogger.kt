/*
 * Sends log calls to Firebase Crashlytics unless the id is 0 or the parameters turn remote logging
 * off. Unexpected causes at ERROR or above are recorded as exceptions. Messages at priority 4 or
 * more are logged as "LEVEL/tag: message", and each attribute is set as a custom key.
 */
package app.logging2

import errors.isUnexpectedError
import levels.LogPriorities
import app.logging.ErrorLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogLevel as LogLevel2
import app.logging.util.LogParameters
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashlyticsLogger(private val id: Int) : ErrorLogger {
    override fun log(level: LogLevel2, message: String, cause: Throwable?, tag: LogIdentifier, parameters: LogParameters) {
        when (id) {
            0 -> {}
            else -> {
                if (parameters.remoteEnabled) {
                    val crashlytics = Firebase.crashlytics
                    // Exception recording does not depend on the priority check below, so a cause
                    // can be recorded even when its message is not logged.
                    if (cause != null && cause.isUnexpectedError && level >= LogLevel2.ERROR) {
                        crashlytics.recordException(cause)
                    }

                    // Only levels with priority 4 or higher are written to the Crashlytics log
                    if (LogPriorities.toPriority(level) >= 4) {
                        Firebase.crashlytics.log("${level.name}/${tag.identifier}: $message")
                        val crashlytics2 = Firebase.crashlytics
                        for ((k, v) in parameters.attributes) {
                            crashlytics2.setCustomKey(k, v.toString())
                        }
                    }
                }
            }
        }
    }
}
