package app.payments

import app.logging.util.LogParameters
import attributes.AttributeBlock
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep

/** Function shared by several log-attribute and Braze user actions; [kind] selects the action. */
internal class ContextBuilder(
    val first: String?,
    val second: String,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The receiver is cast to the type its kind expects, so a mismatched receiver throws
     * ClassCastException. Every kind above 6 takes the last branch.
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
            (receiver as LogParameters).addBlock(AttributeBlock(first, second, 7))
            Unit
        }
        2 -> {
            (receiver as LogParameters).addBlock(AttributeBlock(first, second, 8))
            Unit
        }
        3 -> {
            (receiver as LogParameters).addBlock(AttributeBlock(first, second, 9))
            Unit
        }
        4 -> UserJavascriptInterfaceBase.c(first, second, receiver as BrazeUser)
        5 -> UserJavascriptInterfaceBase.D(first, second, receiver as BrazeUser)
        6 -> UserJavascriptInterfaceBase.d(first, second, receiver as BrazeUser)
        else -> AddToCustomAttributeArrayStep.a(first, second, receiver as BrazeUser)
    }
}
