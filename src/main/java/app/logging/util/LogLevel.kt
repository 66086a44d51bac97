package app.logging.util

/**
 * Log severities in ascending order, as the loggers compare them (a level is sent when it is at or
 * above the logger's level). NO_LOGS is above every real level, so a threshold of NO_LOGS lets
 * nothing through.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    NO_LOGS,
}
