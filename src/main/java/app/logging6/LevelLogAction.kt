/*
 * Logs a LevelLog built from tag, code and flag; mode 0 passes 1 as the third argument, and any
 * other mode passes 0.
 */
package app.logging6

import kotlin.Unit

import app.logging.util.LogParameters

class LevelLogAction(
    val tag: String,
    val code: Int,
    val mode: Int,
    val flag: Boolean
) : (LogParameters) -> Unit {
    override fun invoke(logParams: LogParameters) {
        when (mode) {
            0 -> logParams.message(LevelLog(tag, code, 1, flag))
            else -> logParams.message(LevelLog(tag, code, 0, flag))
        }
    }
}
