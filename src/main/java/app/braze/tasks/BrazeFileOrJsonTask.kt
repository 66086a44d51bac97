package app.braze.tasks

import com.braze.support.BrazeFileUtils
import com.braze.support.JsonUtils
import app.flow6.HomeViewModel
import org.json.JSONArray
import app.analytics.screen.SearchScreenParams
import app.animation.shape.sendScreenEvent
import app.analytics8.ScreenName
import app.navigation7.ShortcutDestination
import app.nav.SignUpRoute

class BrazeFileOrJsonTask(val action: Int, val arg: Any?, val type: Int) : Function0<Any?> {

    /**
     * Type 2 selects the home view model branch.
     */
    constructor(homeViewModel: HomeViewModel, action: Int) : this(action, homeViewModel, 2)

    override fun invoke(): Any? {
        // The type picks which cast is applied to arg; a mismatched arg fails with
        // ClassCastException.
        if (type == 0) {
            return BrazeFileUtils.f(action, arg as String?)
        } else if (type == 1) {
            return JsonUtils.d(action, arg as JSONArray?)
        } else {
            val homeViewModel = arg as HomeViewModel
            // The screen event gets action plus one, so action 0 is sent as 1.
            sendScreenEvent(homeViewModel, SearchScreenParams(ScreenName.HOME, action + 1))
            homeViewModel.navigateTo(SignUpRoute(ShortcutDestination.HOME))
        }
        // Branches that return no value yield Unit.
        return Unit
    }
}
