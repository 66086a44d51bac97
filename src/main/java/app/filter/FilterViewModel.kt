package app.filter

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cart.util.transformLiveData
import app.coroutines.CoroutineMarker
import app.livedata.ext.DefaultLiveData2
import app.routing.Rates as Rates2
import app.buyback.identity.SwitchingCallback
import dialog2.BottomSheetDialogUi
import merchant.rating.MerchantRatingParams

class FilterViewModel(
    private val params: MerchantRatingParams,
    private val filterMinimumStar: CoroutineMarker,
    internal val resources: Resources,
) : SortViewModel() {

    override fun applySort(
        stars: Int,
        type: SortOption,
    ) {
        // Anything below one star falls back to one star
        val selectedStars: Int = (if (stars < 1) null else stars) ?: 1
        when (type) {
            SortOption.KINDNESS -> updateFilter(kindness = selectedStars)
            SortOption.SPEED -> updateFilter(speed = selectedStars)
            SortOption.RELEVANCE -> updateFilter(relevance = selectedStars)
        }
    }

    val liveData: MutableLiveData<BottomSheetDialogUi> = MutableLiveData()
    val stateFlow: DefaultLiveData2<Rates2> =
        DefaultLiveData2<Rates2>(params.rates, true)
    /**
     * state is derived from stateFlow, so writing through updateFilter is what refreshes the UI.
     */
    val state: MediatorLiveData<BottomSheetDialogUi> =
        transformLiveData(stateFlow) { SwitchingCallback(22, this).invoke(it) as BottomSheetDialogUi }

    override fun getSortSource(): DefaultLiveData2<Rates2> = stateFlow

    override fun getSortState(): MutableLiveData<BottomSheetDialogUi> = liveData

    override fun getBinding(): MediatorLiveData<BottomSheetDialogUi> = state

    /**
     * The defaults read the current rates, so a caller that passes only one criterion keeps the
     * other two unchanged.
     */
    fun updateFilter(
        kindness: Int = stateFlow.value.kindness,
        speed: Int = stateFlow.value.speed,
        relevance: Int = stateFlow.value.relevance,
    ) {
        // Each update writes a whole new Rates2 value, not a change in place, so every observer of
        // stateFlow sees the change.
        stateFlow.value = Rates2(
            kindness = kindness,
            relevance = relevance,
            speed = speed,
        )
    }
}
