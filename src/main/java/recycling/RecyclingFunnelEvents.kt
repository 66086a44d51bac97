package recycling

import androidx.navigation.NavController
import buyback.recycling.navigation.ShipItemConfirmEvent
import ui.events.OnCategorySelectedUiEvent

/**
 * The funnel host's handling of the category screen's events (ZenneLiaViewModel.eventFlow: the
 * chosen category with its journey, or ShipItemConfirmEvent once the ship item is confirmed).
 *
 * Guess: this version's loading/confirmation routes are lost (ZenneLiaNavHost draws only the
 * category screen, so navController has no graph to navigate in). Both events end the funnel the
 * way the host shows it: onStart emits the state on which ZenneLiaActivity finishes.
 */
fun RecyclingFunnelViewModel.onEvent(event: Any, navController: NavController) {
    when (event) {
        ShipItemConfirmEvent, is OnCategorySelectedUiEvent -> onStart()
    }
}
