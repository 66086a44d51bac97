package app.state.variants

import errorviews.EarthDayDialogCompanion
import insurance.Insurance
import insurance.UseCases
import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banner.FetchSuccess
import app.banner.PriorityBannerFilter
// Guess: which Java name is which of the two empty state singletons (Loading, Loaded); they carry no data.
import app.state.variants.StateVariantA as Loading
import app.state.variants.StateVariantB as Loaded
import app.promotion.WarrantiesScreenEvent
import app.recommendations.ListingIdParams
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsuranceViewModel(
    private val res: Resources,
    private val navParam: ListingIdParams,
    override val analytics: AnalyticsRouter,
    private val usesCases: UseCases
) : BaseViewModel() {

    val screenEvent = WarrantiesScreenEvent.WARRANTIES_SCREEN_EVENT

    private val state = MutableLiveData<SealedState>()
    private val packs = MutableLiveData<List<InsurancePack>>()
    // The LiveData writes below use value, which LiveData allows only on the main thread; the fetch
    // itself suspends (the service call is main-safe).
    private val dispatcher = Dispatchers.Main

    init {
        // Fetch starts as soon as the model is built, so observers may miss nothing but must
        // expect Loading first.
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch(dispatcher) {
            state.value = Loading.instance
            when (val result = usesCases.fetcher.fetchList(navParam.listingId)) {
                is FetchSuccess -> {
                    state.value = Loaded.instance
                    // A missing header image becomes an empty string rather than null.
                    // The fetched items are the listing's insurance offers (ProductService.getInsurances
                    // mapped to insurance.Insurance): image url and selected flag under those names.
                    @Suppress("UNCHECKED_CAST")
                    packs.value = (result.list as List<Insurance>).map { relatedListingItem ->
                        InsurancePack(
                            relatedListingItem.imageUrl.orEmpty(),
                            relatedListingItem.title,
                            relatedListingItem.price.getDisplayText(res),
                            relatedListingItem.benefits,
                            relatedListingItem.isSelected
                        )
                    }
                }

                // Any failure result maps to an error whose retry resets state to Loading
                // and fetches again.
                PriorityBannerFilter.INSTANCE ->
                    state.value = InsuranceError(
                        EarthDayDialogCompanion.createErrorState(res) { fetch() }
                    )
            }
        }
    }

    /**
     * Same event handleLifecycleEvent dispatches, keeping both paths consistent.
     */
    override fun getScreenEvent(): ScreenViewEvent {
        return screenEvent
    }

    override fun getState(): MutableLiveData<SealedState> {
        return state
    }

    override fun getPacks(): MutableLiveData<List<InsurancePack>> {
        return packs
    }

}
