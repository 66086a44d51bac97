/*
 * Adapts one ComposeBooleanState to one-argument callbacks. Kind 0 and the default kind pass the
 * argument to a function stored in the state, while kinds 1 and 2 write the argument into the
 * state.
 */
package app.dispatch

import geometry.LayoutCoordinates
import kotlin.jvm.internal.Lambda
import runtime.ComposeBooleanState
import selection.SubstitutionValue

/** One-parameter lambda whose body is selected by [kind]; each body reads or writes [state]. */
class ValueLambda(val state: ComposeBooleanState, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val state = state
        when (kind) {
            0 -> {
                // Any Number is converted to Float before the call, and the stored function's
                // result must itself be a Float or the cast throws.
                val value = (p1 as Number).toFloat()
                return (state.value as Function1<Any?, Any?>).invoke(value) as Float
            }
            1 -> {
                val substitution = p1 as SubstitutionValue
                // Example: with showSubstitution true the state receives the substitution text,
                // and with it false it receives the original.
                val text = if (substitution.showSubstitution) substitution.substitution else substitution.original
                state.value = text
                return Unit
            }
            2 -> {
                val it = p1 as List<*>
                val dateConfirmState = state
                if (dateConfirmState != null) {
                    dateConfirmState.value = it
                }
                return Unit
            }
            else -> {
                // The packed value is wrapped in a fresh LayoutCoordinates before it is passed to
                // the stored function, and that function's result is discarded.
                val position = (p1 as LayoutCoordinates).packedValue
                (state.value as Function1<Any?, Any?>).invoke(LayoutCoordinates(position))
                return Unit
            }
        }
    }
}
