/*
 * Makes failure dialog content a navigation destination whose Route members are resolved from Koin
 * at construction time, so Koin must already be running.
 */
package dialog3

import app.dialog2.FailureDialogContent
import app.dialog2.Route
import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Delegates the route behaviour to the implementation resolved from Koin for the given params.
 */
internal class FailureAnimationWrapper(val params: FailureDialogContent) : ScreenDestination(),
    Route by GlobalContext.get().get<Route>(parameters = { parametersOf(params) }) {

    // Only params count; each instance's separately resolved delegate plays no part in equality or
    // hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailureAnimationWrapper) return false
        return params == other.params
    }

    override fun hashCode(): Int = params.hashCode()
    override fun toString(): String = "FailureAnimation(params=$params)"
}
