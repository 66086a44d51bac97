/*
 * Drives the product customization screen. Creation starts loading the customization for the
 * route's product, the session listing and the selected offer's grade, then mirrors each emitted
 * product state into contentState. Each LiveData block is mapped from observeProduct(); the
 * variant block and the product content also follow the chosen tab, using a default tab until the
 * user picks one. Navigation, loading and interactivity go through a screen event delegate whose
 * handler is set last in init. Result listeners are active only between onStart and onStop.
 */
package com.jalnerio.features.ecommerce.product.customization.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import customsession.ProductCustomSession
import customstate.CustomizationState
import customui.CustomizationUiEvent
import customui.VariantTabType
import customusecases.ProductCustomUseCases
import dialogs.DialogRequest
import event.SingleUseEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization.R
import logging.LogTag
import logging.logError
import pricetracking.StartingPriceClickEvent
import productcustom.ProductCustomNavigationHandler
import productcustom.loadCustomization
import productcustom.observeCustomizationUpdates
import productcustom.onAlertButtonClicked
import productcustom.toProductContent
import productcustom.toSummaryBlock
import productcustom.toVariantTabs
import productcustom.toVariantsBlock
import productnavigation.ProductRoute
import producttracking.ProductTrackingContext
import screenevents.ScreenEventDelegate
import screenevents.ScreenEventOwner
import snackbar.SnackbarMessage
import startingprice.StartingPriceFooter
import startingprice.StartingPriceHeader
import startingprice.StartingPriceSheet
import toastnav.ToastNavProvider
import tracking.AnalyticsTracker
import tracking.TrackingContext

class ProductCustomViewModelImpl(
    override val analytics: AnalyticsTracker,
    val res: Resources,
    val session: ProductCustomSession,
    val params: ProductRoute.Customization.Params,
    useCases: ProductCustomUseCases,
    override val toastNavProvider: ToastNavProvider,
) : ProductCustomViewModel()
    , ProductCustomUseCases by useCases,
    ScreenEventOwner<ProductRoute.Destination> {

    /**
     * Holds the events, loading state, interactive flag and navigation handler; the getters below
     * only forward to it.
     */
    val screenEventDelegate = ScreenEventDelegate<ProductRoute.Destination>()

    override var pendingEvent: TrackingContext? = null

    var isCustomizationLoaded: Boolean = false

    override val dialogEvents = MutableLiveData<Event<DialogRequest>>()
    override val snackbarEvents = MutableLiveData<Event<SnackbarMessage>>()
    val customizationEventsData = MutableLiveData<CustomizationUiEvent>()
    override val bannerEvents = MutableLiveData<Event<StartingPriceSheet>>()

    /**
     * Jobs keyed by string; a LinkedHashMap keeps keys in insertion order.
     */
    override val variantCache = LinkedHashMap<String, Job>()

    /**
     * Null means no tab has been clicked yet, so both combines below fall back to defaultTabType.
     */
    val selectedTab = MutableStateFlow<VariantTabType?>(null)
    /**
     * Stays null until the first product state arrives, which lets trackStartingPrice read the
     * latest state without collecting.
     */
    val contentState = MutableStateFlow<CustomizationState.Loaded?>(null)

    /**
     * Because selectedTab starts with a value, this emits on the first product state and again on
     * every tab change or product update.
     */
    override val variantsBlock = combine(
        observeProduct(),
        selectedTab,
    ) { data, tab ->
        Pair(tab ?: defaultTabType(data), data)
    }.map { (tabType, data) ->
        toVariantsBlock(data, tabType)
    }.asLiveData()

    override val variantTabs = observeProduct().map { result ->
        toVariantTabs(result)
    }.asLiveData()

    /**
     * The same constant is passed as both format arguments.
     */
    override val price = observeProduct().map {
        it.price.format(DECIMALS_TO_SHOW, DECIMALS_TO_SHOW)
    }.asLiveData()

    override val summaryBlock = observeProduct().map {
        toSummaryBlock(it.summary)
    }.asLiveData()

    override val gradeDescription = observeProduct().map {
        it.selectedGrade()?.gradeDescription
    }.asLiveData()

    /**
     * Resolves the tab the same way as variantsBlock and hands onAlertButtonClicked to the content
     * as its alert button callback.
     */
    override val productContent = combine(
        observeProduct(),
        selectedTab,
    ) { data, tab ->
        Pair(tab ?: defaultTabType(data), data)
    }.map { (tabType, data) ->
        toProductContent(data, tabType, this::onAlertButtonClicked)
    }.asLiveData()

    /**
     * Attached only to the collector in init; any failure there shows the default error string as
     * a toast, then logs the throwable.
     */
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        val errorMessage = res.getString(R.string.error_message_default)
        showErrorToast(errorMessage, "")
        logError(LogTag.PRODUCT, throwable)
    }

    init {
        // Starts the load before the collector below subscribes.
        loadCustomization(params.productId, session.listingId, session.selectedOffer.gradeId)

        viewModelScope.launch(errorHandler) {
            observeProduct().collect {
                contentState.value = it
            }
        }

        observeCustomizationUpdates()

        // Assigned last, so the handler is not present while loading is kicked off.
        screenEventDelegate.handler = ProductCustomNavigationHandler(this)
    }

    // Falls back to the first variant type that has entries.
    private fun defaultTabType(data: CustomizationState.Loaded): VariantTabType = when {
        // Colors win over storages; for example, a product with no colors but two storages opens
        // on STORAGE, and with neither it opens on GRADE.
        data.variants.colors.isNotEmpty() -> VariantTabType.COLOR
        data.variants.storages.isNotEmpty() -> VariantTabType.STORAGE
        else -> VariantTabType.GRADE
    }

    override fun setInteractionLocked(locked: Boolean) {
        // Inverted: locking sets the delegate to non-interactive.
        screenEventDelegate.isInteractive = !locked
    }

    override val isInteractive: Boolean
        get() = screenEventDelegate.isInteractive

    override val screenEvents
        get() = screenEventDelegate.events

    override val events
        get() = screenEventDelegate.events

    override val eventHandler
        get() = screenEventDelegate.handler

    override val loadingState
        get() = screenEventDelegate.loading

    override val customizationEvents: LiveData<CustomizationUiEvent>
        get() = customizationEventsData

    override fun setSelectedIndex(index: Int) {
        // Negative indices are ignored, so the session keeps its previous image index.
        if (index >= 0) {
            session.selectedImageIndex = index
        }
    }

    fun onVariantTabClicked(tabType: VariantTabType) {
        // StateFlow drops a value equal to the current one, so clicking the already selected tab
        // does not rebuild the blocks.
        viewModelScope.launch { selectedTab.emit(tabType) }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Listeners added here are removed in onStop, so these results are handled only while the
        // screen is started.
        registerResultListener(this, "create_price_drop_alert")
        registerResultListener(this, "customize_favorite")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterResultListeners(this)
    }

    override fun trackStartingPrice() {
        // Does nothing until a product state has been loaded.
        val product = contentState.value ?: return
        (pendingEvent as? ProductTrackingContext)?.let { trackEvent(StartingPriceClickEvent(it)) }
        val priceMessage = res.getString(
            R.string.shop_product_starting_price_formatter,
            product.price.format(DECIMALS_TO_SHOW, DECIMALS_TO_SHOW),
        )
        val priceState = StartingPriceHeader(product.title, priceMessage, product.images.firstOrNull())
        // The third detail is passed as null.
        val referralState = StartingPriceFooter.Details(
            product.productUuid,
            session.listingId,
            null,
            product.listingUuid,
        )
        // Wrapped in a single-use event so the sheet is handled once, even if the LiveData is
        // observed again.
        bannerEvents.value = Event(StartingPriceSheet(priceState, referralState))
    }

    companion object {
        private const val DECIMALS_TO_SHOW = 2
    }
}
