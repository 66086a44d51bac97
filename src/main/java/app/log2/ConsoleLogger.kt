/*
 * A process-wide Logger that prints each message to standard output only when its level passes the
 * mutable threshold `level`, which starts at INFO; all four level methods route through log.
 */
package app.log2

import logging.LogLevel
import logging.Logger

object ConsoleLogger: Logger {
    override var level: LogLevel = LogLevel.INFO

    fun log(messageLevel: LogLevel, message: String) {
        if (level <= messageLevel) {
            println(message)
        }
    }

    override fun info(message: String) = log(LogLevel.INFO, message)
    override fun error(message: String) = log(LogLevel.ERROR, message)
    override fun warn(message: String) = log(LogLevel.WARN, message)
    override fun debug(message: String) = log(LogLevel.DEBUG, message)
}
