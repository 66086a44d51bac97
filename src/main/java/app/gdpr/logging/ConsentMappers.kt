package app.gdpr.logging

/**
 * Value logged for a global consent action under "gdpr.action" and in the log message. The
 * original strings were not recoverable; each status logs its own name in lower case.
 */
fun ConsentStatus.toLogValue(): String = name.lowercase()
