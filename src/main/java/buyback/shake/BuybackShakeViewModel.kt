/*
 * Drives the shake estimate screen: each refresh detects the device for its tablet or smartphone
 * category, loads a price estimate and publishes the result as uiState, which starts at null.
 * onRefresh also restarts the one collector that hands each state to StateEventCollector.
 * Navigation goes through liveState: success opens the device category screen, failure the
 * fallback destination, retry the regular questions funnel with a shaking origin.
 */
package buyback.shake

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.funnel2.DevicesCategory as DevicesCategoryDestination
// Guess: the lost fallback is the regular buy-back funnel ("trade in another device", ScreenActionCallback 24).
import buyback.navigation.BuyBack as FallbackDestination
import app.buyback.funnel2.QuestionsFunnel as QuestionsFunnelDestination
import app.buyback.params.FlowParams
import app.continuation.ProfileSettings
import app.continuation.QuestionItem
import app.serialization.LiveDataUtils
import app.favorites2.stateInWhileSubscribed as toStateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import pricing.CacheInterceptor
import shakestate.ShakeEstimateError
import app.display.isTablet

internal class BuybackShakeViewModel(
    val detectDeviceUseCase: ProfileSettings,
    val getEstimatedPriceUseCase: CacheInterceptor,
    res: Resources
) : StatefulViewModel() {
    private val liveState = MutableLiveData<Any>()
    /**
     * replay = 1 lets a subscriber arriving after an emission still get the latest event.
     */
    @JvmField internal val eventChannel = MutableSharedFlow<Any?>(replay = 1) // StateEventCollector (Java) emits into it; null means no offer
    /**
     * Computed once at construction and sent as the category answer both to detection and to the
     * retry funnel.
     */
    val deviceCategory = if (res.isTablet()) "tablet" else "smartphone"

    // The base declares the flows as Java getters, which Kotlin overrides as functions.
    override fun getEvents() = eventChannel

    /**
     * A StateFlow drops a value equal to its current one, so refreshes increment it: 0 becomes 1,
     * then 2, and each change restarts the pipeline, cancelling the previous one.
     */
    private val refreshCount = MutableStateFlow(0)
    private var refreshJob: Job? = null

    // Detects the device, then loads its estimated price; any failure ends in the error state.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val uiState = refreshCount
        .flatMapLatest {
            // A result that is not a QuestionItem emits nothing, leaving uiState unchanged; the
            // catch below turns any failure of this refresh, including the missing-field throw in
            // PriceEstimateLoader, into ShakeEstimateError.
            flow { emit(detectDeviceUseCase.startWithAnswers(mapOf("category" to deviceCategory), false)) }
                .filterIsInstance<QuestionItem>()
                .flatMapLatest { detected ->
                    flow<Any> { PriceEstimateLoader(detected, this@BuybackShakeViewModel).emit(this) }
                }
                .catch { emit(ShakeEstimateError) }
        }
        .toStateFlow(viewModelScope, null)

    override fun getUiState() = uiState

    override fun navigationLiveData(): MutableLiveData<Any> = liveState

    override fun onLoadStart() {
        restoreInstance(liveState, null)
    }

    override fun onLoadSuccess() {
        LiveDataUtils.navigate(this, liveState, DevicesCategoryDestination())
    }

    override fun onLoadFailure() {
        LiveDataUtils.navigate(this, liveState, FallbackDestination())
    }

    override fun onRefresh() {
        refreshCount.value = refreshCount.value + 1
        // Cancelling the last collector first keeps a single one forwarding states.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            uiState.collectLatest(StateEventCollector(this@BuybackShakeViewModel, null) as suspend (Any?) -> Unit) // the Java suspend lambda takes its continuation from the call
        }
    }

    override fun onRetry() {
        LiveDataUtils.navigate(
            this, liveState,
            QuestionsFunnelDestination(
                FlowParams(
                    flowType = RegularFlow(RegularOrigin.SHAKING),
                    extraParameters = mapOf("category" to deviceCategory)
                )
            )
        )
    }
}
