/*
 * One log record as built by BaseLogger and handed to a logger's write.
 */
package logging

import java.util.Date

internal data class LogEvent(
    val level: LogLevel,
    val simpleClassName: String,
    val lineNumber: Int,
    val message: String,
    val timestamp: Date,
    val attributes: Map<String, Any>?,
)
