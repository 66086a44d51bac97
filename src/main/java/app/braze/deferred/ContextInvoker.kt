/*
 * Calls one of nine static helpers chosen by kind, passing each the same ObjectRef holder itself
 * rather than the value it holds.
 */
package app.braze.deferred

import bo.app.p5_2
import bo.app.q5_2
import com.braze.Braze
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

// Runs one of several Braze helper calls on [target]; [kind] selects which one.
class ContextInvoker(
    val target: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val kind: Int,
) : () -> Any? {

    /**
     * Kind is fixed at construction, so every call on one instance takes the same branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.X0(
            target,
        )
        1 -> Braze.E(
            target,
        )
        2 -> WebContentUtils.i(
            target,
        )
        3 -> WebContentUtils.b(
            target,
        )
        4 -> UriUtils.c(
            target,
        )
        5 -> UriUtils.b(
            target,
        )
        6 -> p5_2.a(
            target,
        )
        // Kinds eight and above and all negative kinds fall through to q5_2.b.
        7 -> q5_2.a(
            target,
        )
        else -> q5_2.b(
            target,
        )
    }
}
