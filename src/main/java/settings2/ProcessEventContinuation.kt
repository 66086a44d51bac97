package settings2

import androidx.lifecycle.viewModelScope
import app.navigation6.NavDestinationDelegate
import app.serialization.LiveDataUtils
import kotlinx.coroutines.launch
import market.Market

internal fun AnalyticsViewModel.processEvent(event: Market) {
    // Navigation waits for switchMarket to return, so the new market is set before leaving.
    viewModelScope.launch {
        useCases.setCurrentMarket.switchMarket(event)
        // Home, as the launcher opens it (the app.nav.market object DelegatingEldaTroDestination that
        // the first commit named here is another version's, with no instance).
        LiveDataUtils.navigate(titleLiveData, NavDestinationDelegate.instance)
    }
}
