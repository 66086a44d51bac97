// Stand-in for androidx.navigation:navigation-compose (not served here): the navigator of the
// "dialog" destinations, over navigation-runtime's NavigatorState; DialogHost shows its entries.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogNavigator.Destination>() {

    /** The dialog entries, last one on top. */
    val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (isAttached) state.backStack else kotlinx.coroutines.flow.MutableStateFlow(emptyList())

    /** Entries whose dialog has not been removed from the screen yet. */
    val transitionInProgress: StateFlow<Set<NavBackStackEntry>>
        get() = if (isAttached) state.transitionsInProgress else kotlinx.coroutines.flow.MutableStateFlow(emptySet())

    /** Closes the dialog of [backStackEntry] and those above it. */
    fun dismiss(backStackEntry: NavBackStackEntry) {
        popBackStack(backStackEntry, false)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { entry -> state.push(entry) }
    }

    override fun createDestination(): Destination = Destination(this) { }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    /** Called by DialogHost once the dialog of [entry] has left the screen. */
    fun onTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    /** A destination shown in a dialog window. */
    class Destination(
        navigator: DialogNavigator,
        val dialogProperties: DialogProperties = DialogProperties(),
        val content: @Composable (NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow

    companion object {
        const val NAME = "dialog"
    }
}
