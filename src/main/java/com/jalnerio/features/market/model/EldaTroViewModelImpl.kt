/*
 * Turns the market switch screen's inputs into observable screen output and handles a hidden
 * toggle reached through repeated catchphrase taps. The navigation source picks the mode held in
 * the screen state, which is exposed as resultHolder. The selected market code and the latest
 * message are combined through MarketMapper, together with the items loaded at construction, into
 * the LiveData returned by events(). Toggle results are reported through showToast with the
 * matching resource strings.
 */
package com.jalnerio.features.market.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cs0.ScreenData
import event.SingleUseEvent as Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import n10.MarketScreenState
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pr0.log
import rs.NavigationArgsHolder
import sn0.EldaTroUseCases
import tl.MessageModel
import tn0.MarketLogger
import un0.MarketEventHandler
import vn0.MarketAction
import vn0.MarketMapper
import wp0.MarketMode

internal class EldaTroViewModelImpl(
    private val resources: Resources,
    analytics: AnalyticsRouter,
    private val navParams: NavigationArgsHolder.Params,
    private val useCases: EldaTroUseCases
) : EldaTroViewModel() {
    override val provideAnalytics = analytics
    private val eventHandler = MarketEventHandler(this)
    private val stateFlow = MutableStateFlow<MessageModel?>(null)
    private val stateLiveData = MutableLiveData<Resource<ScreenData>>()
    override val createScreen get() = stateLiveData
    override val toasts = MutableLiveData<Resource<MessageModel>>()

    private val mapper = MarketMapper(resources)
    /**
     * Loaded once while the view model is constructed; later item changes are not picked up.
     */
    private val items: List<String> = useCases.loadItems()
    private val screenState = MarketScreenState(
        when (navParams.source) {
            NavigationArgsHolder.Source.PROFILE -> MarketMode.PROFILE
            NavigationArgsHolder.Source.ONBOARDING -> MarketMode.ONBOARDING
            null -> null
        }
    )
    override val resultHolder get() = screenState
    /**
     * combine emits only after both inputs have emitted; stateFlow starts at null, so the first
     * value comes once the selected market is read, and a null selected market means nothing is
     * ever emitted.
     */
    private val liveState = combine(
        flow { emit(useCases.getSelectedMarket()) }
            .filterNotNull()
            .map { it.code },
        stateFlow
    ) { selectedMarket, message -> mapper.map(items, selectedMarket, message) }
        .flowOn(Dispatchers.Default)
        .asLiveData()
    override fun events(): LiveData<MarketAction> = liveState

    private var catchphraseClickCount = 0
    override fun onCatchphraseClicked() {
        // The fifth click launches a toggle and resets the count, so later clicks start a new count.
        catchphraseClickCount++
        if (catchphraseClickCount >= 5) {
            catchphraseClickCount = 0
            // Launched in viewModelScope, so a pending toggle is cancelled when the view model is
            // cleared.
            viewModelScope.launch {
                val isActive = useCases.toggleHiddenMode()
                MarketLogger.log("Staff mode set to $isActive")
                // The toast follows the state returned by the toggle.
                if (isActive) {
                    showToast(
                        resources.getString(AccountStrings.hidden_mode_activation_toast_text),
                        resources.getString(AccountStrings.hidden_mode_activation_toast_title)
                    )
                } else {
                    showToast(
                        resources.getString(AccountStrings.hidden_mode_desactivation_toast_text),
                        resources.getString(AccountStrings.hidden_mode_desactivation_toast_title)
                    )
                }
            }
        }
    }

}
