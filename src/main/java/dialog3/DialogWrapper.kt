/*
 * Makes dialog button params a navigation destination whose InteractiveRoute members come from
 * Koin when it is constructed, so Koin must already be started.
 */
package dialog3

import app.dialog2.DialogButtonParams
import app.dialog2.InteractiveRoute
import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Delegates the route behaviour to the implementation resolved from Koin for the given params.
 */
internal class DialogWrapper(val params: DialogButtonParams) : ScreenDestination(),
    InteractiveRoute by GlobalContext.get().get<InteractiveRoute>(parameters = { parametersOf(params) }) {
    override fun toString(): String = "Dialog(params=$params)"

    // Equality ignores the delegate: two wrappers with equal params match even though each
    // resolved its own.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogWrapper) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int = params.hashCode()
}
