/*
 * Turns the bundle banner flow into RecommendationsState for the UI and sends all bundle
 * navigation through one events LiveData. The banner params are pushed into the use cases at
 * construction, and each emitted banner state is deduplicated and then mapped. loadRecommendations
 * waits for a result from the DorveTia destination. If that result is a success and not
 * ItemSourceUnavailable, it emits the bundle destination.
 */
package app.recommendations3

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.buyback5.PossibleOffer
import app.catalog.sources.ItemSourceUnavailable
import app.catalog.sources.ListingParams
import app.coroutines3.Success as SuccessResult
import app.cart.util.transformLiveData
import app.serialization.LiveDataUtils
import app.serialization.LiveDataUtils.sendEvent
import bundle.BundleBannerState
import bundle.BundleBannerStore as BundleBannerUseCases // what DefinitionFactory 26 passes: the banner params in, the loaded bundle out
import bundle.Content
import com.jalnerio.foundation.analytics.AnalyticsRouter
import shared.bundlebanner.nav.BundleBannerParams
import shared.bundlebanner.nav.BundleDestinationProvider
import shared.bundlebanner.nav.DorveTia as DorveTiaDestination
import app.bundle.navigation.OpenSwapRecommendations as RecommendationSelection // the add-bundle sheet's result
import event.SingleUseEvent as Event

internal class RecommendationsViewModel(
    private val res: Resources,
    params: BundleBannerParams,
    useCases: BundleBannerUseCases,
    private val analytics: AnalyticsRouter,
) : RecommendationsBase() {

    /**
     * asLiveData collects only while the LiveData is observed; distinctUntilChanged drops a state
     * equal to the previous one before it is mapped.
     */
    private val _recommendations = useCases.bannerCollector.asLiveData()
        .distinctUntilChanged()
        .transformLiveData { it.map() }
    private val _events = MutableLiveData<Event<BundleDestinationProvider?>?>()

    override val recommendations: LiveData<RecommendationsState>
        get() = _recommendations
    override val events: MutableLiveData<Event<BundleDestinationProvider?>?>
        get() = _events

    init {
        // The params are written into bannerState once, at construction.
        useCases.bannerState.value = params
    }

    override fun getAnalyticsRouter() = analytics

    /**
     * A null or empty banner state maps to the unavailable state instead of an empty banner.
     */
    private fun BundleBannerState?.map(): RecommendationsState {
        return (this as? Content)?.map() ?: ItemSourceUnavailable
    }

    internal suspend fun loadRecommendations(recommendationSelection: RecommendationSelection, content: Content) {
        // Options are always empty here. swap is null unless the selection's swapOffer is a
        // PossibleOffer.
        val listing = ListingParams(
            listingId = content.listing.id,
            modelName = content.mainProduct.modelName,
            options = emptyList(),
            recommendationBlockIds = recommendationSelection.recommendationBlockIds,
            swap = recommendationSelection.swapOffer as? PossibleOffer,
        )
        // This uses the same _events as the add-bundle request, so waiting for the result and the
        // follow-up navigation share one channel.
        val result = LiveDataUtils.navigateForResult(_events, DorveTiaDestination(listing))
        if (result is SuccessResult<*> && result.data !is ItemSourceUnavailable) {
            sendEvent(_events, BundleDestinationProvider.instance)
        }
    }
}
