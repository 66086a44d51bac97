/*
 * Makes a title a navigation destination; the Route delegate is resolved from Koin at
 * construction, with SuccessDialogContent built from that title.
 */
package dialog3

import app.dialog2.Route
import app.dialog2.SuccessDialogContent
import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Delegates the route behaviour to the implementation resolved from Koin for the given title.
 */
internal class SuccessAnimationWrapper(val title: String) : ScreenDestination(),
    Route by GlobalContext.get().get<Route>(parameters = { parametersOf(SuccessDialogContent(title)) }) {

    override fun toString(): String = "SuccessAnimation(title=$title)"

    // Two wrappers with the same title are equal, whatever delegate each one resolved.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessAnimationWrapper) return false
        return title == other.title
    }

    override fun hashCode(): Int = title.hashCode()
}
