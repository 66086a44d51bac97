package app.filter

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cart.util.transformLiveData
import app.coroutines.CoroutineMarker
import app.livedata.ext.DefaultLiveData2
import app.routing.Rates as Rates2
import merchant.rating.MerchantRatingParams

class FilterViewModel(
    private val params: MerchantRatingParams,
    private val filterMinimumStar: CoroutineMarker,
    internal val resources: Resources,
) : BaseFilterViewModel() {

    override fun setMinimumStars(
        stars: Int,
        type: BaseViewModel,
    ) {
        // Anything below one star falls back to one star
        val selectedStars: Int = (if (stars < 1) null else stars) ?: 1
        when (type) {
            BaseViewModel.KINDNESS -> updateFilter(kindness = selectedStars)
            BaseViewModel.SPEED -> updateFilter(speed = selectedStars)
            BaseViewModel.RELEVANCE -> updateFilter(relevance = selectedStars)
        }
    }

    override val liveData: MutableLiveData<FilterUi> = MutableLiveData()
    override val stateFlow: DefaultLiveData2<Rates2> =
        DefaultLiveData2<Rates2>(params.rates, true)
    /**
     * state is derived from stateFlow, so writing through updateFilter is what refreshes the UI.
     */
    override val state: MediatorLiveData<FilterUi> = transformLiveData(stateFlow, filterUiIf(resources))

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
