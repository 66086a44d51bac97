package app.favorites.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.nav.binding.navigationOf
import app.analytics.events.ScreenTapEvent.FavoritesProductTap as TapEvent // the favorites screens' tap events, by style id
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

class ScreenViewModel(analytics: AnalyticsRouter) : BaseScreenViewModel() {
    override val analyticsRouter = analytics
    // The first commit's presenter event bus: the navigation that the screen's navigateTo observes.
    override val events = navigationOf(this) as MutableLiveData<Any?>
    override val screenEvents = ScreenViewEvent.FavoritesSplash() // the favorites login prompt's view event

    /**
     * Tracks the tap before launching, so the tap is recorded even if the job is cancelled.
     */
    override fun onConfirmClicked() {
        trackEvent(TapEvent(17))
        viewModelScope.launch { LoadInitialStateJob(this@ScreenViewModel)() }
    }

    override fun onDismissClicked() {
        trackEvent(TapEvent(18))
        // Dismissing gives back no result at once, with no navigation, which closes the prompt.
        restoreInstance(events, null)
    }
}
