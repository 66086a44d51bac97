package app.buyback.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.buyback.params.SwapFlowParams
import app.serialization.LiveDataUtils
import buyback.funnel.destinations.SummaryDestination

/**
 * uiState is bound once, at construction, to a SummaryDestination built from the flow params.
 */
internal class ElviNorViewModel(params: SwapFlowParams) : BaseStateScreen() {

    // The screen's navigation, as the activity's navigateTo(null, null, viewModel) watches it.
    val uiState = app.nav.binding.navigationOf(this) as MutableLiveData<Any?>
    private val screenTitle = MutableLiveData<Any?>()

    /**
     * The screen's navigation events are uiState (BaseStateScreen's abstract LiveData).
     */
    override fun getViewModelFactory(): LiveData<Any?> = uiState

    val title: LiveData<Any?>
        get() = screenTitle

    override fun events(): LiveData<Any?> = screenTitle

    init {
        LiveDataUtils.bindLiveData(this, uiState, SummaryDestination(params))
    }

    override fun setScreenTitle(title: String) {
        screenTitle.setValue(title)
    }
}
