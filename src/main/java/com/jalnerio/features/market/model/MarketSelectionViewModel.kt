package com.jalnerio.features.market.model

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.coroutines7.MarketSelectionInteractor
import app.market.EldaTroUiState
import app.market.MarketUiItem
import app.navigation6.NavDestinationDelegate
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.revolve.button.RevolveButtonState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import entry.SelectionParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import market.Market

/**
 * The market switch screen's view model, built as the lost Koin definition builds it (app/util/lazyinit
 * LostDefinitionLambda kind 27: resources, router, the selection params, the interactor). It lists the
 * local markets, keeps the one picked, and on confirm makes it the current market and opens home.
 * Guess: plain form; this version's full view model (settings2.AnalyticsViewModel) reads a lost state
 * mapper and flow helpers and stays unbuilt.
 */
internal class MarketSelectionViewModel(
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    private val navParams: SelectionParams,
    private val useCases: MarketSelectionInteractor,
) : EldaTroViewModel() {

    private val markets = MutableStateFlow<List<Market>>(emptyList())
    private val selected = MutableStateFlow<Market?>(null)
    private val loading = MutableLiveData<Any?>()
    private val navigation = MutableLiveData<Any?>()
    private var tapCount = 0

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = useCases.loadMarkets().getOrNull() as List<Market>? ?: emptyList()
            markets.value = list
            selected.value = list.firstOrNull { it.isCurrent }
        }
    }

    private val uiState = combine(markets, selected) { list, current ->
        EldaTroUiState(
            catchphrases = listOf(res.getString(StringResourceIds.market_switch_catchphrase_label)),
            button = RevolveButtonState(
                text = res.getString(StringResourceIds.market_switch_action),
                enabled = current != null,
                onClick = ::onConfirm
            ),
            items = ArrayList(list.map { market ->
                MarketUiItem(
                    id = market.countryCode.hashCode(),
                    title = market.displayCountry,
                    isSelected = market.countryCode == current?.countryCode,
                    onSelected = { selected.value = market }
                )
            }),
            // A forced selection (the launcher's) cannot be left with back.
            isBackDisabled = navParams.forceSelection
        ) as EldaTroUiState?
    }.asLiveData()

    override fun getUiState(): LiveData<EldaTroUiState?> = uiState

    override fun getStore(): LiveData<EldaTroUiState?> = uiState

    override fun getNavigation(): MutableLiveData<Any?> = navigation

    override fun getLoadingState(): LiveData<Any?> = loading

    override fun getScreenEvent(): ScreenViewEvent = ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SWITCH_COUNTRY.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value)
        )
    )

    /** Makes the picked market the current one, then opens home as the launcher does. */
    private fun onConfirm() {
        val market = selected.value ?: return
        viewModelScope.launch {
            loading.value = true
            useCases.setCurrentMarket.switchMarket(market)
            loading.value = false
            navigation.value = NavDestinationDelegate.instance
        }
    }

    // Guess: five taps on the title check the hidden mode; the toggle use case is lost, the gate only
    // reads (and keeps) the stored flag.
    override fun onTitleTap() {
        if (++tapCount >= 5) {
            viewModelScope.launch {
                val enabled = useCases.toggleHiddenModeUseCase.isHiddenModeActive()
                Log.d("EldaTro", "Hidden mode set to $enabled")
                tapCount = 0
            }
        }
    }
}
