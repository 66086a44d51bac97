package app.braze.tasks

import app.flow6.HomeViewModel
import app.analytics.screen.SearchScreenParams
import app.animation.shape.sendScreenEvent
import app.analytics8.ScreenName
import app.navigation7.ShortcutDestination
import app.nav.SignUpRoute

class BrazeFileOrJsonTask(val action: Int, val arg: Any?, val type: Int) : Function0<Any?> {

    /**
     * Type 2 selects the home view model branch.
     */
    constructor(viewModel: HomeViewModel, position: Int) : this(position, viewModel, 2)

    override fun invoke(): Any? {
        // The type picks which cast is applied to arg; a mismatched arg fails with
        // ClassCastException.
        // Types 0 and 1 (Braze's own log lambdas) live in the kept-out library part (outside the
        // build) and no app code creates them.
        if (type == 0 || type == 1) {
            throw IllegalArgumentException("Unknown task type $type")
        } else {
            val homeViewModel = arg as HomeViewModel
            // The screen event gets action plus one, so action 0 is sent as 1.
            sendScreenEvent(homeViewModel, SearchScreenParams(ScreenName.HOME, action + 1))
            homeViewModel.navigate(SignUpRoute(ShortcutDestination.HOME))
        }
        // Branches that return no value yield Unit.
        return Unit
    }
}
