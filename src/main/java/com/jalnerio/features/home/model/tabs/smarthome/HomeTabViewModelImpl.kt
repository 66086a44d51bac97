/*
 * Drives the home tab: on creation it loads carousel items and the selected item from the use
 * cases, passing itself as their callbacks, and starts display tracking. Card, category, spotlight
 * and recommendation clicks mostly record a tracking event, then navigate or hand work to a use
 * case. Selection input keeps two indexes, a private last-seen index and the one in the
 * HomeTabState store, and updateSelection rewrites the store when they must change.
 */
package com.jalnerio.features.home.model.tabs.smarthome

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cards.Card
import cards.CardKind
import category.CategoryArgs
import destinations.Destination
import destinations.GetDestination
import event.SingleUseEvent as Event
import gdprpopin.GdprPopinOpenOrigin
import hometab.HomeTabUseCases
import homemodel.HomeItem
import homemodel.HomeProductItem
import homemodel.HomeTabCallbacks
import homemodel.HomeTabState
import homemodel.SelectedItem
import homemodel.cardClickEvent
import homemodel.carouselClickEvent
import homemodel.recommendationTracking
import hub.HubOrigin
import hub.HubSubTab
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import livedata.StateLiveData
import productcategory.ProductCategory
import productsheet.ProductScreen
import recommendations.Recommendation
import recommendationtracking.RecommendationClickEvent
import recommendationtracking.RecommendationDisplayEvent
import scroll.ScrollAware
import scroll.ScrollAwareImpl
import selection.Selection
import spotlight.SpotlightProduct
import tabtracking.CategoryClickEvent
import tabtracking.HomeTracker
import tabtracking.SpotlightProductClickEvent
import tracking.DisplayTracker
import tracking.DisplayTrackerImpl
import trackingevents.ClickTrackingEvent
import trackingevents.SelectionClickEvent
import java.util.Locale

class HomeTabViewModelImpl(
    private val useCases: HomeTabUseCases,
    proxy: GetDestination,
    analytics: AnalyticsRouter,
    override val scrollAware: ScrollAware = ScrollAwareImpl(),
) : HomeTabViewModel(proxy, analytics),
    HomeTabCallbacks,
    DisplayTracker by DisplayTrackerImpl(analytics) {

    /**
     * Last index from onSelectedIndexChanged. It survives a deselect that clears the store's
     * index, so the next selection can restore it. It stays null until the first index report.
     */
    private var selectedIndex: Int? = null

    /**
     * Empty handler: failures in launches that use it are dropped, so a failing load leaves items
     * or selectedItem without a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val stateStore = StateLiveData(HomeTabState(), true)

    /**
     * Passed straight through from the use cases, not set here.
     */
    override val dialogState: LiveData<Event<Unit>> = useCases.dialogEvents()

    override val items = MutableLiveData<List<HomeItem>>()

    override val selectedItem = MutableLiveData<SelectedItem>()

    override val tracker = HomeTracker

    override fun onSelectionChanged(selection: Selection.Change) {
        if (selection.isSelected) {
            val item = selection.item
            track(
                SelectionClickEvent(
                    item.name,
                    item.label,
                    item.productId,
                    item.listingId,
                    selection.position,
                ),
            )
            // Only restores when the store holds no index. For example, after
            // onSelectedIndexChanged(2) the store has 2, a deselect sets it to null, and the next
            // select restores 2 with refreshNow true. A select while an index is set only tracks.
            if (stateStore.value.selectedIndex == null) {
                updateSelection(selectedIndex, refreshNow = true)
            }
        } else if (stateStore.value.selectedIndex != null) {
            updateSelection(index = null, refreshNow = true)
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // The view model is passed as HomeTabCallbacks, so the built items call back into the
            // overrides below.
            items.value = useCases.getItems(this@HomeTabViewModelImpl)
        }
        viewModelScope.launch(exceptionHandler) {
            selectedItem.value = useCases.getSelectedItem(this@HomeTabViewModelImpl)
        }
        startDisplayTracking(0L)
    }

    /**
     * Notifies the ViewModel that a carousel item has been interacted with by the user.
     * Resolve the tracker for this item and add it as a tracking event.
     */
    override fun onCarouselItemSelected(item: HomeItem) {
        when (item) {
            is HomeProductItem -> {
                // Only HomeProductItem is tracked, and only when carouselClickEvent returns a
                // non-null event.
                carouselClickEvent(item.trackingData)?.let { track(it) }
            }
        }
    }

    fun updateSelection(index: Int?, refreshNow: Boolean) {
        // copy keeps every other HomeTabState field; only selectedIndex and refreshNow change.
        emit(stateStore.value.copy(selectedIndex = index, refreshNow = refreshNow))
    }

    override fun onRecommendationDisplayed(recommendation: Recommendation?, position: Int) {
        if (recommendation == null) {
            return
        }
        trackDisplay(RecommendationDisplayEvent(recommendationTracking(recommendation, position)))
    }

    override fun state(): LiveData<HomeTabState> = stateStore

    override fun onRepairItemClick(card: Card) {
        track(cardClickEvent(card))
        navigateTo(Destination.Repair)
    }

    override fun onRepairDeeplinkClicked(card: Card) {
        viewModelScope.launch(exceptionHandler) {
            // No event is tracked here, unlike onRepairItemClick; the use case gets the card.
            useCases.onRepairItemClick(card)
        }
    }

    override fun onUpsellDeeplinkClicked(card: Card) {
        viewModelScope.launch(exceptionHandler) {
            useCases.onRepairItemClick(card)
        }
    }

    override fun onCategoryClicked(productCategory: ProductCategory) {
        // Locale.ROOT keeps the tracked name the same on every device, for example avoiding the
        // Turkish dotless i.
        val categoryName = productCategory.name.lowercase(Locale.ROOT)
        track(CategoryClickEvent(categoryName, HubSubTab.HOME))
        navigateTo(Destination.Category(CategoryArgs.ById(productCategory.id)))
    }

    override fun onSpotlightProductClicked(product: SpotlightProduct) {
        viewModelScope.launch {
            track(SpotlightProductClickEvent(product.name))
            val args = ProductScreen.Args(
                productId = product.id,
                position = product.position,
                source = product.source,
            )
            navigateTo(Destination.Product(args))
        }
    }

    override fun onAdDeeplinkClicked(card: Card) {
        if (card.kind == CardKind.FLASH_SALES) {
            // Flash sales cards never navigate; they track and then ask the use cases to refresh.
            track(ClickTrackingEvent(HubOrigin.HOME, HubSubTab.HOME))
            viewModelScope.launch(exceptionHandler) { useCases.refreshFlashSales() }
        } else {
            track(cardClickEvent(card))
            // Other card kinds are routed by their position in the card kind enum
            val destination = when (card.kind.ordinal) {
                // For example, ordinal 4 opens the GDPR popin from HOME, while ordinals 0 to 2, 5
                // and above 7 go nowhere. Reordering CardKind entries changes these routes.
                3 -> Destination.Main()
                4 -> Destination.GdprPopin(GdprPopinOpenOrigin.HOME)
                6, 7 -> Destination.Offers
                else -> null
            }
            if (destination != null) {
                navigateTo(destination)
            }
        }
    }

    override fun onSelectedIndexChanged(index: Int) {
        selectedIndex = index
        // refreshNow is false here, unlike the selection paths, which pass true.
        updateSelection(index, refreshNow = false)
    }

    override fun onRecommendation(product: Recommendation, position: Int) {
        // These Args carry no position, unlike spotlight product clicks.
        track(RecommendationClickEvent(recommendationTracking(product, position)))
        navigateTo(
            Destination.Product(
                ProductScreen.Args(
                    productId = product.id,
                    source = product.source,
                ),
            ),
        )
    }
}
