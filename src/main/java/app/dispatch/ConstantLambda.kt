/*
 * Supplies three shared zero-argument lambdas. Kind 0 returns true, while kind 1 and every other
 * kind return Unit, so UNIT_RESULT and NO_OP behave identically.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda

/** No-argument lambda returning a constant selected by [kind]. */
class ConstantLambda(arity: Int, val kind: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> true
        1 -> Unit
        else -> Unit
    }

    companion object {
        @JvmField
        val ALWAYS_TRUE = ConstantLambda(0, 0)

        @JvmField
        val UNIT_RESULT = ConstantLambda(0, 1)

        @JvmField
        val NO_OP = ConstantLambda(0, 2)
    }
}
