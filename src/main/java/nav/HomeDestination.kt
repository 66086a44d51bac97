package nav

import app.nav.Destination
import app.nav.context.NavigationRequest
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment

/**
 * The home tab: HomeActivity shows its payload, a new home page, in its content. Default launch
 * options, as the other tab destinations (app.devices.destinations.DevicesHomeTabProvider).
 */
object HomeDestination : Destination(), NavigationRequest {
    override val payload: Any
        get() = HomePageFragment()

    override fun toString() = "HomeTab"
}
