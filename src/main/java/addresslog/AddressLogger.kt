package addresslog

import app.logging.util.LogIdentifier
import app.state5.Logger2

/**
 * Logger of the address form feature; [e] logs at error level with the extras attached under
 * "extras".
 */
object AddressLogger {
    private val logger = Logger2(LogIdentifier("Address", "com.jalnerio.address"))

    fun e(message: String, throwable: Throwable? = null, extras: (() -> Any?)? = null) =
        logger.error(message, throwable) { extras?.invoke()?.let { putAttribute(it, "extras") } }
}
