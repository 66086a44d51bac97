package settings2

import androidx.lifecycle.viewModelScope
import app.nav.market.DelegatingEldaTroDestination
import kotlinx.coroutines.launch
import market.Market

internal fun AnalyticsViewModel.processEvent(event: Market) {
    // Navigation waits for switchMarket to return, so the new market is set before leaving.
    viewModelScope.launch {
        useCases.setCurrentMarket.switchMarket(event)
        titleLiveData.navigate(DelegatingEldaTroDestination.instance)
    }
}
