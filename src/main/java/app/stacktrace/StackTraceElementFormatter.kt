/*
 * Turns a stack trace element into text, usable as a plain function.
 */
package app.stacktrace

internal object StackTraceElementFormatter : (StackTraceElement) -> String {
    override fun invoke(item: StackTraceElement) = item.toString()
}
