/*
 * Submits the buyback answers once, at construction. The result becomes an offer state: an offer,
 * a no-offer without error, or a no-offer with the error flag. That state is stored in a StateFlow
 * that starts at null. A second coroutine waits timeoutMillis before collecting the flow. A result
 * that arrives early is therefore published at three seconds, and a later one as soon as it
 * arrives.
 */
package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.GetBuyBackFunnelOfferUseCase
import app.flow.OfferEmpty
import app.flow.OfferError
import app.flow.OfferResult
import app.funnel.destinations.NoOfferState
import app.funnel.destinations.OfferState
import app.funnel.destinations.OfferState2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BuyBackFunnelViewModel(
    val parameters: PrineLioParams,
    private val getBuyBackFunnelOfferUseCase: GetBuyBackFunnelOfferUseCase,
) : BaseHostFragment() {

    private val timeoutMillis = 3000L
    private val liveData = MutableLiveData<OfferState2>()
    private val offerState: MutableStateFlow<OfferState2?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            val result = getBuyBackFunnelOfferUseCase.submitOffer(
                parameters.isSwap,
                LinkedHashMap<String, Any>(parameters.answers.toPlainMap()),
            )
            val offerState2 = when (result) {
                is OfferResult -> {
                    OfferState(parameters.answers, result.offer)
                }
                is OfferEmpty -> {
                    NoOfferState(false, parameters.answers)
                }
                is OfferError -> {
                    NoOfferState(true, parameters.answers)
                }
            }
            offerState.value = offerState2
        }

        // Publish the offer state only after the minimum loading time has passed
        viewModelScope.launch {
            delay(timeoutMillis)
            // The null check skips the flow's initial value, so LiveData only ever receives a real
            // outcome.
            offerState.collect { v -> if (v != null) liveData.value = v }
        }
    }

    override fun getStateLiveData() = liveData
}
