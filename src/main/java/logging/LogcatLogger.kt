/*
 * Writes log events to logcat as "[Class:line] message", followed by the attributes map when it
 * has entries.
 */
package logging

import android.util.Log

internal class LogcatLogger(minimumLevel: LogLevel) : BaseLogger(minimumLevel) {

    override fun write(event: LogEvent) {
        val text = with(event) {
            val metadata = StringBuilder()
            metadata.append("[")
            metadata.append(simpleClassName)
            metadata.append(":")
            metadata.append(lineNumber)
            metadata.append("] ")
            metadata.append(message)
            if (!attributes.isNullOrEmpty()) {
                metadata.append(" ")
                metadata.append(attributes)
            }
            metadata.toString()
        }
        // Long text is split into 4000-character pieces, each logged with the same priority and
        // tag; 9000 characters become lines of 4000, 4000 and 1000.
        text.chunked(4000).forEach { Log.println(event.level.priority, "com.calnedor.sdk", it) }
    }

}
