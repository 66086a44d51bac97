/*
 * Serves one click handler for two kinds of owner, with the constructor used deciding what a click
 * does. For a HomePageFragment, it reads the current tabs' screen name and category from the
 * fragment's viewModel, sends a screen event, and then navigates to the promo destination. For a
 * ScreenContract, it only calls refresh.
 */
package app.home.ui

import android.view.View
import app.analytics.screen.SearchScreenParams
import app.animation.shape.sendScreenEvent
import app.nav.DelegatingPromoDestination
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment

internal class HomePageClickListener : View.OnClickListener {

    /**
     * Holds the owner, typed as Any; type says which cast is valid.
     */
    private val value: Any
    /**
     * Set to 0 or 1 together with value in each constructor, so the casts in onClick match what
     * was stored.
     */
    private val type: Int

    constructor(fragment: HomePageFragment) {
        type = 0
        value = fragment
    }

    constructor(listener: ScreenContract) {
        type = 1
        value = listener
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> with(value as HomePageFragment) {
                //отправим событие в аналитику
                val analyticsState = viewModel
                // Both the name and the category are looked up from the same tabs state before the
                // event is sent.
                val tagInfo = analyticsState.tabs.findScreenName()
                val screenType = analyticsState.tabs.findScreenCategory()

                // The analytics event goes out before navigation starts.
                analyticsState.sendScreenEvent(SearchScreenParams(screenName = tagInfo, screenCategory = screenType))

                // открываем экран
                analyticsState.navigate(DelegatingPromoDestination())

            }
            1 -> (value as ScreenContract).refresh()
        }
    }
}
