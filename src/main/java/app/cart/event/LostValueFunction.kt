package app.cart.event

import app.logging.message.LogMessage
import app.logging.util.LogParameters

/**
 * Kinds 1 and 2 of the R8 lambda group ValueFunction (moved out of it, bodies unchanged): they add
 * a lost LogMessage to a parameter list. Nothing in the app creates these kinds, so this file is
 * kept out of the build.
 */
class LostValueFunction(
    private val kind: Int,
    private val value: Long
) : (Any) -> Any {

    override fun invoke(receiver: Any): Any {
        return when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST") val list = receiver as LogParameters<Any>
                // Kinds 1 and 2 differ only in the first LogMessage argument.
                list.add(LogMessage(0, value))
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val list = receiver as LogParameters<Any>
                list.add(LogMessage(1, value))
                Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
