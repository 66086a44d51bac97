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

    /** The validated message id and rates, which MerchantRatingDialog hands to the chat (MerchantRatingLambda variant 1). */
    val liveData: MutableLiveData<Pair<Long, Rates2>> = MutableLiveData()
    val stateFlow: DefaultLiveData2<Rates2> =
        DefaultLiveData2<Rates2>(params.rates, true)
    /**
     * state is derived from stateFlow, so writing through updateFilter is what refreshes the UI.
     */
    val state: MediatorLiveData<BottomSheetDialogUi> =
        transformLiveData(stateFlow) { SwitchingCallback(22, this).invoke(it) as BottomSheetDialogUi }

    override fun getSortSource(): DefaultLiveData2<Rates2> = stateFlow

    override fun getSortState(): MutableLiveData<Pair<Long, Rates2>> = liveData

    override fun getBinding(): MediatorLiveData<BottomSheetDialogUi> = state

    /**
     * The sheet's validate button (SwitchingCallback kind 22, enabled once every criterion is rated).
     * Guess: it posts the message id and the chosen rates, the pair the dialog's observer sends.
     */
    fun onUserClicksOnPrimaryBtn() {
        liveData.value = Pair(params.messageId, stateFlow.value)
    }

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
