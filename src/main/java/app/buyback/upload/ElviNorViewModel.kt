package app.buyback.upload

import androidx.lifecycle.b0_2
import androidx.lifecycle.h0
import app.buyback.params.SwapFlowParams
import app.serialization.LiveDataUtils
import buyback.funnel.destinations.SummaryDestination

/**
 * uiState is bound once, at construction, to a SummaryDestination built from the flow params.
 */
internal class ElviNorViewModel(params: SwapFlowParams) : BaseStateScreen() {

    override val uiState = h0()
    private val screenTitle = h0()

    override val title: b0_2
        get() = screenTitle

    init {
        LiveDataUtils.bindLiveData(this, uiState, SummaryDestination(params))
    }

    override fun setScreenTitle(title: String) {
        screenTitle.k(title)
    }
}
