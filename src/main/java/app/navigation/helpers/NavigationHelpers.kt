package app.navigation.helpers

import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.nav.NavigationHost

/**
 * The navigation a [NavigationHost] does for its implementers (NavigationHost.navigate forwards
 * here): the destination is set on the host's navigation holder, its view model store.
 */
object NavigationHelpers {
    /** Sets [destination] on [host]'s holder; [code] is the request key that goes with it (a guess: no caller shows what the code means). */
    @JvmStatic
    fun navigate(host: NavigationHost, destination: EventHandler, code: Int) =
        LiveDataUtils.navigateForResult(host.viewModelStore, destination, code)
}
