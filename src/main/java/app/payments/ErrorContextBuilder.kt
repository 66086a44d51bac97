package app.payments

import app.logging.util.LogParameters
import attributes.AttributeBlock

/** Function shared by several log-attribute and Braze user actions; [kind] selects the action. */
internal class ContextBuilder(
    val first: String?,
    val second: String,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The receiver is cast to the type its kind expects, so a mismatched receiver throws
     * ClassCastException. Kinds 4 and above (the SDK's own lambdas R8 merged in) were moved out;
     * they throw like an unknown kind.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val parameters = receiver as LogParameters
            // A null first skips the code attribute; the raw value is always written.
            first?.let { parameters.putAttribute(it, "processout.error.code") }
            parameters.putAttribute(second, "processout.error.rawValue")
            Unit
        }
        1 -> {
            (receiver as LogParameters).putAttributesFrom(AttributeBlock(first, second, 7))
            Unit
        }
        2 -> {
            (receiver as LogParameters).putAttributesFrom(AttributeBlock(first, second, 8))
            Unit
        }
        3 -> {
            (receiver as LogParameters).putAttributesFrom(AttributeBlock(first, second, 9))
            Unit
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
