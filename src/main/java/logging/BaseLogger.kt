/*
 * Filters log calls by a minimum level, formats the message, finds the calling class and line from
 * the current stack, and passes a LogEvent to the subclass's write.
 */
package logging

import java.util.Calendar

abstract class BaseLogger(private val minimumLevel: LogLevel) {

    private val packageName = BaseLogger::class.java.`package`?.name

    internal abstract fun write(event: LogEvent)

    fun log(level: LogLevel, message: String, arguments: Array<out Any>, attributes: Map<String, Any>?) {
        // Calls below the minimum priority return before any formatting or stack walk is done.
        if (level.priority < minimumLevel.priority) {
            return
        }

        val formattedMessage = if (arguments.isNotEmpty()) {
            // Formatting happens only when arguments are given, so a message containing % with no
            // arguments is logged as is.
            message.format(*arguments)
        } else {
            message
        }

        // The first frame outside this logger's package belongs to the caller.
        val lastStackByClass = Throwable().stackTrace.firstOrNull {
            val isUnknown = packageName != null && !it.className.startsWith(packageName)
            isUnknown
        }

        // Simple class name of the caller, without any nested class suffix.
        val caller = lastStackByClass?.className?.substringAfterLast(".")
            ?.substringBefore("$") ?: "<Undefined>"
        // For a frame in com.x.Foo$Bar, the caller is "Foo".
        val callerLine = lastStackByClass?.lineNumber ?: 0

        write(LogEvent(
            level = level,
            simpleClassName = caller,
            lineNumber = callerLine,
            message = formattedMessage,
            timestamp = Calendar.getInstance().time,
            attributes = attributes,
        ))
    }

}
