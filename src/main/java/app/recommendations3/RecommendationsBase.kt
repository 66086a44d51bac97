package app.recommendations3

import analytics.events2.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import app.orderline.FunctionAdapter
import bundle.Content
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent as Event
import screenevents.EventSink
import shared.bundlebanner.nav.BundleDestinationProvider

/**
 * Base of the bundle banner's view model (BundleBannerFragment): the banner state the fragment
 * renders (its store), the destinations it opens, and the visible banner built from a loaded
 * bundle, whose click starts the add-bundle flow.
 */
internal abstract class RecommendationsBase : ViewModel(), PresenterCallbacks, StoreOwner, EventSink {

    abstract val recommendations: LiveData<RecommendationsState>

    abstract val events: MutableLiveData<Event<BundleDestinationProvider?>?>

    /** The fragment observes the banner state as this view model's store. */
    override fun getStore(): LiveData<RecommendationsState> = recommendations

    // Guess: the banner sits inside the product page and sends no screen view of its own.
    override val screenEventSource: AnalyticsEvent?
        get() = null

    // Only a screen with a screenEventSource sends a screen view.
    override fun trackScreenView() {
        screenEventSource?.let(::handleTrackingEvent)
    }

    override fun handleTrackingEvent(event: AnalyticsEvent) = getAnalyticsRouter().trackEvent(event)

    /**
     * The banner shows the main product's and the recommendation's pictures over the bundle's total
     * price; a tap goes through FunctionAdapter kind 17 (tracked, then the add-bundle sheet).
     */
    protected fun Content.map(): RecommendationsState {
        // Guess: the bound member's name and signature (reflection only) are not shown.
        val click = FunctionAdapter(
            1, this@RecommendationsBase, RecommendationsViewModel::class.java,
            "onBannerClicked", "onBannerClicked(Lbundle/Content;)V", 0, 17
        )
        val content = this
        return Visible(
            mainProductImageUrl = mainProduct.productPictures.firstOrNull()?.url.orEmpty(),
            recommendationProductImageUrl = recommendation.thumbnail,
            // Guess: the price row shows the bundle total and opens the bundle like the banner.
            priceListViewUiState = ListItemUiState(
                text = price.formatAmount(2, 2),
                onClick = { click.invoke(content) },
            ),
            onClick = RecommendationClick { click.invoke(content) },
        )
    }
}
