package logging

/**
 * Receives plain messages at four severities; [level] is the lowest severity an implementation
 * prints.
 */
interface Logger {
    var level: LogLevel

    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)

    fun error(message: String)
}
