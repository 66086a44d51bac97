package app.filter

import android.content.res.Resources
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0
import app.cart.util.transformLiveData
import app.conversation.CoroutineMarker
import app.livedata.ext.DefaultLiveData2
import app.routing.Rates2
import merchant.rating.MerchantRatingParams

class FilterViewModel(
    private val params: MerchantRatingParams,
    private val filterMinimumStar: CoroutineMarker,
    private val resources: Resources,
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

    override val liveData: h0<FilterUi> = h0()
    override val stateFlow: DefaultLiveData2<Rates2> =
        DefaultLiveData2<Rates2>(params.rates, true)
    /**
     * state is derived from stateFlow, so writing through updateFilter is what refreshes the UI.
     */
    override val state: g0_2<FilterUi> = transformLiveData(stateFlow, filterUiIf(resources))

    /**
     * The defaults read the current rates, so a caller that passes only one criterion keeps the
     * other two unchanged.
     */
    fun updateFilter(
        kindness: Int = stateFlow.value.kindness,
        speed: Int = stateFlow.value.speedOfSeller,
        relevance: Int = stateFlow.value.goodsAsDescribed,
    ) {
        // Each update writes a whole new Rates2 value, not a change in place, so every observer of
        // stateFlow sees the change. Note that relevance is stored in goodsAsDescribed and speed
        // in speedOfSeller.
        stateFlow.value = Rates2(
            kindness = kindness,
            goodsAsDescribed = relevance,
            speedOfSeller = speed,
        )
    }
}
