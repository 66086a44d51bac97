/*
 * Sends a WarningMessage to the given LogParameters, in a form fixed by which public constructor
 * was used.
 */
package app.logging6

import warnings.WarningMessage

import kotlin.Unit

import app.logging.util.LogParameters

class WarnMessageAction private constructor(
    val mode: Int,
    val code: Int,
    val message: String
) : (LogParameters) -> Unit {
    /**
     * Code-first argument order selects mode 0, which builds WarningMessage(code, message).
     */
    constructor(code: Int, message: String) : this(0, code, message)

    /**
     * Message-first argument order selects mode 1, which passes message, code and 3 instead.
     */
    constructor(message: String, code: Int) : this(1, code, message)

    override fun invoke(callback: LogParameters) {
        when (mode) {
            0 -> callback.message(WarningMessage(code, message))
            else -> callback.message(WarningMessage(message, code, 3))
        }
    }
}
