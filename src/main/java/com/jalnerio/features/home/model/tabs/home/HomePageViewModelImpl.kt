/*
 * View model behind the home tab. Each UI callback turns into an analytics event via trackEvent,
 * then into navigation via navigateTo or onDeepLinkClick. Block impressions are deduplicated by
 * item id. Recommendation impressions go through an ImpressionTracker attached in init. Whether
 * scroll positions reach notifyScrollPosition depends on isVisible, which onItemVisible sets from
 * header visibility. Locale-mismatch observation runs only between onStart and onStop.
 */
package com.jalnerio.features.home.model.tabs.home

import a00.ToastNavProvider
import am0.Destination
import am0.GetDestinationUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bt.ProductListArgs
import cq0.StateLiveData
import cs0.ScreenData
import di.Grade
import event.SingleUseEvent as Resource
import hb.BannerItem
import hb.CategoriesItem
import hb.CmsUiMapper
import hb.HeaderItem
import hb.HomeItem
import hb.ProductsItem
import hb.PromoItem
import hb.ReassuranceItem
import hb.RecommendationsItem
import hb.VideoItem
import hb.ViewedProduct
import hh.CarouselProduct
import ir0.ScrollAware
import ir0.ScrollAwareImpl
import jh1.u1_2
import ki.Badge
import kotlinx.coroutines.launch
import lp.ResultHolder
import mh1.i1_2
import nh.ProductRecommendation
import oh.ProductCategory
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.TrackingContext
import qp0.ImpressionTracker
import qp0.ScreenEventSource
import st.ProductPageArgs
import tl.MessageModel
import tl0.GetHomeUseCase
import tl0.HomeScrollEvent
import up.ProductClickEvent
import up.ProductEvent
import up.ProductViewEvent
import vp.HomeEvent
import xp.ScreenViewEvent
import xp0.Journey
import xp0.ListName
import yl0.HomeState
import yl0.notifyScrollPosition
import yl0.observeHomeScroll
import yl0.onDeepLinkClick
import zp.BannerClickEvent
import zp.BannerImpressionEvent
import zp.BlockImpressionEvent
import zp.CarouselProductEvent
import zp.CategoriesImpressionEvent
import zp.LinkClickEvent
import zp.ProductCategoryEvent
import zp.ProductsImpressionEvent
import zp.PromoImpressionEvent
import zp.ReassuranceImpressionEvent
import zp.RecommendationsImpressionEvent
import zp.VideoImpressionEvent

class HomePageViewModelImpl(
    homeScrollEvent: HomeScrollEvent,
    proxy: GetDestinationUseCase,
    analytics: AnalyticsRouter,
    private val getHomeUseCase: GetHomeUseCase,
    private val cmsUiMapper: CmsUiMapper,
    private val toastNavProvider: ToastNavProvider
) : HomePageViewModel(proxy, analytics), ScreenEventSource<HomePageViewModel> {

    override val scrollAware: ScrollAware = ScrollAwareImpl()
    private val impressionTracker = ImpressionTracker()
    override val productsLiveData = MutableLiveData<List<HomeItem>>()
    private val uiStateLiveData = StateLiveData(HomeState(0))
    private val trackingContext = ResultHolder()
    private val messagesLiveData = MutableLiveData<Resource<ScreenData>>()
    private val dataLiveData = MutableLiveData<Resource<MessageModel>>()
    /**
     * Exposed as is through getProductStateMap.
     */
    private val productStates = mutableMapOf<String, u1_2>()
    /**
     * Ids of blocks whose impression has already been sent; it only grows while the view model
     * lives.
     */
    private val trackedItemIds = mutableSetOf<String>()
    override val emptyStateEvents: LiveData<Resource<Unit>> = homeScrollEvent.events()
    /**
     * Stays null until the first scroll. It is kept so it can be replayed when the header comes
     * back into view.
     */
    private var lastScrollPosition: Int? = null
    /**
     * Starts true. It gates both scroll notifications and carousel product-view tracking.
     */
    private var isVisible = true
    private var lastTimestamp: Long = -1L

    init {
        lastTimestamp = System.currentTimeMillis()

        // Runs in viewModelScope, so the collection is cancelled when the view model is cleared.
        viewModelScope.launch {
            observeHomeScroll(homeScrollEvent)
        }
        // Attached before any recommendation impression can arrive through
        // onRecommendationVisible.
        impressionTracker.attach(this)
    }

    override fun trackScreenView() {
        with(trackingContext) {
            trackEvent(ScreenViewEvent(pageName(), pageType()))
        }
        // The screen-view event is sent before navigating to Destination.Screen.
        navigateTo(Destination.Screen())
    }

    override fun onItemVisible(item: HomeItem, position: Int, lastVisiblePosition: Int) {
        // each block's impression is tracked only once
        if (trackedItemIds.add(item.id)) {
            val event: BlockImpressionEvent? = when (item) {
                is BannerItem -> BannerImpressionEvent(position, item.id)
                is ProductsItem -> ProductsImpressionEvent(position, item.name)
                is CategoriesItem -> CategoriesImpressionEvent(position, item.name)
                is PromoItem -> PromoImpressionEvent(position, item.name)
                is ReassuranceItem -> ReassuranceImpressionEvent(position, item.content.name)
                is RecommendationsItem -> RecommendationsImpressionEvent(position)
                is VideoItem -> VideoImpressionEvent(position, item.name)
                else -> null
            }

            event?.let { trackEvent(it) }
        }

        // Only items at or before lastVisiblePosition change visibility, and the last such call
        // wins. A HeaderItem at 0 with lastVisiblePosition 3 sets visible and replays the stored
        // position. A ProductsItem at 2 with 3 sets hidden and sends null. Items past
        // lastVisiblePosition leave the state as it was.
        if (item is HeaderItem && position <= lastVisiblePosition) {
            isVisible = true
            notifyScrollPosition(lastScrollPosition)
        } else if (item !is HeaderItem && position <= lastVisiblePosition) {
            isVisible = false
            notifyScrollPosition(null)
        }
    }

    override fun onScrollPositionChanged(position: Int) {
        // The position is always stored, even while hidden, so it can be replayed later.
        lastScrollPosition = position
        if (isVisible) {
            notifyScrollPosition(position)
        }
    }

    /**
     * Product views are tracked only while isVisible is true. A null or non-numeric listingId
     * becomes 0. The position is made 1-based, so position 0 becomes 1.
     */
    override fun onCarouselProductVisible(visibleProduct: ViewedProduct, position: Int) {
        if (isVisible) {
            trackEvent(
                ProductViewEvent(
                    ProductEvent(
                        visibleProduct.id,
                        visibleProduct.sku,
                        visibleProduct.image,
                        null,
                        visibleProduct.name,
                        visibleProduct.listingId?.toLongOrNull() ?: 0L,
                        null,
                        null,
                        visibleProduct.price,
                        Grade("", 0),
                        Badge(visibleProduct.badge),
                        position.plus(1),
                        Journey.HOME,
                        ListName.HOME_CAROUSEL,
                        null,
                        null,
                        null
                    )
                )
            )
        }
    }

    /**
     * Returns the backing map itself, not a copy.
     */
    override fun getProductStateMap(): Map<String, u1_2> = productStates

    override fun onRecommendationClick(product: ProductRecommendation, position: Int) {
        // The click event is tagged with Journey.HOME and ListName.HOME_PAGE. The navigation args
        // instead use Journey.RECOMMENDATIONS, with the recommendation price as origin data.
        val productEvent = ProductEvent.fromRecommendation(product, position, Journey.HOME, ListName.HOME_PAGE)
        trackEvent(ProductClickEvent(productEvent))
        navigateTo(
            Destination.ProductItem(
                param = ProductPageArgs.Item(
                    productId = product.id,
                    index = product.trackingInfo.index,
                    origin = ProductPageArgs.Origin(
                        type = ProductPageArgs.OriginType.RECOMMENDATION,
                        data = product.price
                    ),
                    listingId = product.listingId,
                    journey = Journey.RECOMMENDATIONS
                )
            )
        )
    }

    /**
     * The analytics position is 1-based, so banner 0 is tracked as 1. The link then goes to
     * deep-link handling.
     */
    override fun onBannerClick(position: Int, link: String, analyticsId: String) {
        trackEvent(
            BannerClickEvent(analyticsId, position.plus(1))
        )
        onDeepLinkClick(link)
    }

    override fun onLinkClick(position: Int, link: String) {
        trackEvent(
            LinkClickEvent(position.plus(1))
        )
        onDeepLinkClick(link)
    }

    /**
     * The category name is lowercased for analytics ("Shoes" becomes "shoes"). Navigation uses
     * only the category id.
     */
    override fun onProductCategoryClick(productCategory: ProductCategory, position: Int, blockIdentifier: String) {
        trackEvent(
            ProductCategoryEvent(
                name = productCategory.name.lowercase(),
                index = position.plus(1),
                titlePage = blockIdentifier
            )
        )
        navigateTo(Destination.Category(ProductListArgs.ByCategory(productCategory.id)))
    }

    override fun onUserClicksOnCarouselProduct(product: CarouselProduct, position: Int) {
        // Tracking and navigation run inside one coroutine in viewModelScope, with the event sent
        // before the navigation call.
        viewModelScope.launch {
            trackEvent(CarouselProductEvent(position))
            navigateTo(
                Destination.ProductItem(
                    param = ProductPageArgs.Item(
                        productId = product.id,
                        index = product.index,
                        origin = ProductPageArgs.Origin(
                            type = ProductPageArgs.OriginType.HOME_CAROUSEL,
                            data = product.price
                        ),
                        journey = Journey.HOME
                    )
                )
            )
        }
    }

    /**
     * Every button index navigates to Account. Only the tracked 1-based index differs.
     */
    override fun onButtonClick(buttonIndex: Int) {
        trackEvent(HomeEvent(buttonIndex.plus(1)))
        navigateTo(Destination.Account())
    }

    override fun onRecommendationVisible(product: ProductRecommendation?, position: Int) {
        // A null recommendation is ignored, with no impression.
        product ?: return

        val productViewEvent = product.run {
            ProductViewEvent(
                ProductEvent.fromRecommendation(this, position, Journey.HOME, ListName.HOME_PAGE)
            )
        }

        // The impression goes to impressionTracker keyed by product id, not straight to trackEvent
        // as block impressions do.
        impressionTracker.track(this, product.id, productViewEvent)
    }

    /**
     * Both expose the state of the same impressionTracker instance.
     */
    override fun impressionFlow(): i1_2<*> = impressionTracker.events

    override fun trackedImpressionIds(): LinkedHashSet<String> = impressionTracker.trackedIds

    override val uiState: LiveData<HomeState>
        get() = uiStateLiveData

    override fun screenTrackingContext(): TrackingContext = trackingContext
    /**
     * screenEvents and screenDataEvents return the same LiveData, so observers of either see the
     * same values.
     */
    override fun screenEvents() = messagesLiveData
    override fun messageEvents() = dataLiveData
    override fun screenDataEvents(): MutableLiveData<Resource<ScreenData>> = messagesLiveData
    override fun toastNavigation(): ToastNavProvider = toastNavProvider

    override fun onStart(owner: LifecycleOwner) {
        // Observation is keyed by this string and stopped in onStop, so it is active only while
        // the owner is started.
        observeLocaleMismatch(this, "applink_locale_mismatch")
    }

    override fun onStop(owner: LifecycleOwner) {
        stopObservingLocaleMismatch(this)
    }
}
