/*
 * Drives the product page: it fetches the page for the current product session and maps the result
 * into a ProductPageState. That state is content for a standard or a listing page, an unavailable
 * page, or a network error with a retry, and it is posted as data. LiveData channels carry
 * navigation, share content, preview images, dialogs and trade-in state. onLoadStarted compares
 * the session with the last loaded product and grade and chooses between a full reload and a
 * tab-only update. pageDataStore is awaited by trackScreenEvent and read by onRetry. Result
 * listeners are registered in onStart and dropped in onStop.
 */
package com.jalnerio.features.ecommerce.product.page.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ResultHolder
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import availability.AvailabilityState
import awaitable.AwaitableValue
import dorvetia.DorveTiaResult
import cartoptionsui.DorveTiaPayload
import com.jalnerio.design.system.widget.ContentBlock
import destination.ProductPageDestination
import dialog.DialogDelegate
import dialog.DialogHost
import dialog.DialogListener
import dialogs.DialogRequest
import event.SingleUseEvent as Event
import events.ShareClickedEvent
import events.ShareSource
import eventtracking.TrackingDelegate
import eventtracking.TrackingDelegateImpl
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.warn
import navigation.NavigationRequest
import navigation.NavigationResult
import pagedata.ProductPageResult
import pagedata.StockInfoState
import pagemodel.ListingCtaClick
import pagemodel.ListingHeaderAction
import pagemodel.ListingRecommendationClick
import pagemodel.ListingReviewsClick
import pagemodel.ListingShareClick
import pagemodel.ListingSpecsClick
import pagemodel.ListingStockClick
import pagemodel.PageLoadExceptionHandler
import pagemodel.PickModelClickAction
import pagemodel.ProductDialogListener
import pagemodel.StandardHeaderAction
import pagemodel.StandardRecommendationClick
import pagemodel.StandardReviewsClick
import pagemodel.StandardShareClick
import pagemodel.StandardSpecsClick
import pagemodel.StandardStockClick
import pagemodel.TradeInViewStateFlow
import pagemodel.UnavailablePageAction
import pagemodel.VariantDetailsClick
import pagemodel.VariantItemClick
import pagemodel.buildDetails
import pagemodel.buildHeader
import pagemodel.buildHighlights
import pagemodel.buildPictures
import pagemodel.buildRecommendations
import pagemodel.buildSimilarProducts
import pagemodel.buildSpecs
import pagemodel.onPageLoaded
import pagemodel.trackProductPageScreen
import productdetails.LegacyProductIdExtras
import productdetails.ProductLogger
import productdetails.previewImageSize
import productstate.CtaState
import productstate.ProductPageState
import recommendation.ProductRecommendationMapper
import routing.Route
import scroll.ScrollAware
import scroll.ScrollAwareImpl
import session.PreviewImage
import session.ProductSession
import share.ShareContent
import share.ShareHeader
import share.ShareLink
import strings.R
import toast.ToastNavProvider
import tradein.TradeIn
import tradeinui.TradeInViewState
import usecases.ProductPageUseCases
import variants.VariantItem
import variants.VariantSelectorState

/**
 * Through Kotlin delegation, every member of ProductPageUseCases is forwarded to usecases, and the
 * tracking members are forwarded to a TrackingDelegateImpl.
 */
class ProductPageViewModelImpl(
    val usecases: ProductPageUseCases,
    val productRecommendationMapper: ProductRecommendationMapper,
    val res: Resources,
    val productSession: ProductSession,
    override val analytics: AnalyticsRouter,
    override val toastNavProvider: ToastNavProvider,
) : ProductPageViewModel(),
    TrackingDelegate<ProductPageViewModel> by TrackingDelegateImpl(),
    ProductPageUseCases by usecases,
    DialogHost<ProductPageDestination.Dialog> {

    /**
     * Together with lastProductId, this identifies what the page currently shows. loadPage first
     * sets it to the session's gradeId, then replaces it with the loaded offer's grade id, or with
     * null when the result is not Loaded.
     */
    var lastVariantId: Int? = null
    /**
     * The tab last applied to the content state. It stays null until onLoadStarted applies one, so
     * the first check always takes the session's tab.
     */
    var selectedTab: Int? = null
    override var resultHolder: ResultHolder? = null
    override val scrollAware: ScrollAware = ScrollAwareImpl()
    val dialogDelegate = DialogDelegate<ProductPageDestination.Dialog>()
    override val dorveTiaRequests = MutableLiveData<Event<NavigationRequest>>()
    /**
     * Declared as LiveData but built as a MutableLiveData; onLoadStarted casts it back to read the
     * current content state.
     */
    override val data: LiveData<ProductPageState> = MutableLiveData()
    /**
     * Derived from observeSwapState and converted to LiveData, so it is collected only while it
     * has active observers.
     */
    override val tradeInState: LiveData<TradeInViewState> =
        TradeInViewStateFlow(mh1.h_2.f(mh1.t0_2(observeSwapState())), this).asLiveData()
    override val availability = MutableLiveData<AvailabilityState?>(null)
    override val closeScreen = MutableLiveData<Event<Unit>>()
    override val viewEffects = MutableLiveData<Event<ShareContent>>()
    override val navigationEvents = MutableLiveData<Event<Route>>()
    override val reloadEvents = MutableLiveData<Event<Unit>>()
    override val previewImages = MutableLiveData<Event<List<PreviewImage>>>()
    override val jobs: MutableMap<String, Job> = LinkedHashMap()
    val exceptionHandler = PageLoadExceptionHandler()
    /**
     * onRetry returns early while this holds no value, and trackScreenEvent suspends in await
     * until one is present.
     */
    val pageDataStore = AwaitableValue<ProductPageResult.Loaded>()
    /**
     * Because it starts as "-1", the first onLoadStarted loads the page unless the session's
     * product id is that same string.
     */
    var lastProductId: String = "-1"

    init {
        // When the journey carries a preview image, it is posted once at construction, ahead of
        // any page load.
        val previewImageUrl = productSession.journeyInfo.previewImageUrl
        if (previewImageUrl != null) {
            previewImages.value = Event(listOf(PreviewImage(0, 8, previewImageUrl, previewImageSize(res))))
        }
        startTracking()
        dialogDelegate.listener = ProductDialogListener(this)

        // Product ids are UUIDs; anything else is a legacy id.
        val productId = productSession.productId
        val journey = productSession.journeyInfo.journey
        // UUID.fromString throws IllegalArgumentException for a string not in UUID form, such as
        // "12345". Such an id is still used as is; only a warning with the id and the journey is
        // logged.
        try {
            UUID.fromString(productId)
        } catch (e: IllegalArgumentException) {
            ProductLogger.warn("Product is opened with a legacy ID", extras = LegacyProductIdExtras(productId, journey))
        }
    }

    /**
     * Packs the chosen warranties, insurances, accessories and trade-in into the input and
     * suspends until the destination returns a result. Only a Success whose value is not Dismissed
     * goes on to the cart confirmation; a dismissal or any other result ends here.
     */
    suspend fun openDorveTia(productId: Long, options: DorveTiaResult.Success) {
        val warranties = options.warranties
        val tradeIn = options.tradeIn
        // The as? cast gives null for any trade-in that is not Selected, so only a selected
        // trade-in is passed on.
        val selectedTradeIn = tradeIn as? TradeIn.Selected
        val insurances = options.insurances
        val accessories = options.accessories
        val input = DorveTiaPayload.Input(productId, warranties, insurances, accessories, selectedTradeIn, false)
        val result = navigateForResult(dorveTiaRequests, ProductPageDestination.DorveTia(input))
        if (result is NavigationResult.Success && result.value !is DorveTiaPayload.Dismissed) {
            navigate(dorveTiaRequests, ProductPageDestination.CartConfirmation)
        }
    }

    /**
     * A visible dialog disables the delegate, so canShowDialog reads false while a dialog is
     * shown.
     */
    override fun onDialogVisibilityChanged(isVisible: Boolean) {
        dialogDelegate.isEnabled = !isVisible
    }

    override val canShowDialog: Boolean
        get() = dialogDelegate.isEnabled

    override val dialogListener: DialogListener<ProductPageDestination.Dialog>
        get() = dialogDelegate.listener

    override val dialogRequests
        get() = dialogDelegate.events

    /**
     * Returns the same events object as dialogRequests.
     */
    override val dialogEvents: MutableLiveData<Event<DialogRequest>>
        get() = dialogDelegate.events

    override val dialogState
        get() = dialogDelegate.state

    /**
     * If the product and grade match the last load, nothing is fetched; only a changed tab is
     * recorded and copied into the content state. Example: after loading product "a" with grade 3
     * and tab 0, a session of "a", 3 and tab 1 copies tab 1 into the state. Because loadPage
     * stores the loaded offer's grade, a session gradeId that differs from that grade leads to a
     * reload.
     */
    override fun onLoadStarted() {
        val session = productSession
        if (lastProductId == session.productId && lastVariantId == session.gradeId) {
            val appliedTab = selectedTab
            if (appliedTab == null || appliedTab != session.selectedTab) {
                selectedTab = session.selectedTab
                // When the state is not Content (loading, error or unavailable), only selectedTab
                // is recorded and nothing is posted.
                val state = (data as? MutableLiveData<ProductPageState>)?.value as? ProductPageState.Content
                if (state != null) {
                    updateState(state.copy(selectedTab = session.selectedTab))
                }
            }
        } else {
            loadPage(session)
        }
    }

    /**
     * Does nothing until a page is held. A share click is tracked only when resultHolder is a
     * ShareSource, and then the header (title, formatted starting price, first picture) and the
     * product link are posted as share content.
     */
    override fun onRetry() {
        val page = pageDataStore.value ?: return
        val shareSource = resultHolder as? ShareSource
        if (shareSource != null) {
            trackEvent(ShareClickedEvent(shareSource))
        }
        val title = page.title
        val startingPrice = res.getString(R.string.shop_product_starting_price_formatter, page.startingPrice.format(2, 2))
        val imageUrl = page.pictures.firstOrNull()
        val header = ShareHeader(title, startingPrice, imageUrl)
        val link = ShareLink.Product(page.link, productSession.listingId, productSession.sourceId, page.brand)
        viewEffects.value = Event(ShareContent(header, link))
    }

    /**
     * Waits for the loaded page and requests the swap for its legacy id. Tracking runs only after
     * that request completes, because the async result is awaited at once. tradeInState.value is
     * whatever the LiveData last held, which is null if it has not emitted yet.
     */
    override fun trackScreenEvent() {
        viewModelScope.launch {
            val viewModel = this@ProductPageViewModelImpl
            val page = viewModel.pageDataStore.await()
            val swapRequest = async {
                viewModel.requestSwap(page.legacyId)
            }
            swapRequest.await()
            trackProductPageScreen(viewModel, page, viewModel.tradeInState.value)
        }
    }

    /**
     * Negative tabs are ignored. A valid tab is written only to the session; the content state
     * takes it on the next onLoadStarted.
     */
    override fun selectTab(tab: Int) {
        if (tab >= 0) {
            productSession.selectedTab = tab
        }
    }

    /**
     * Posts Loading and records the ids before launching. A second onLoadStarted for the same
     * session during the fetch therefore takes the tab-only branch instead of starting another
     * fetch. Failures go to exceptionHandler.
     */
    fun loadPage(session: ProductSession) {
        updateState(ProductPageState.Loading)
        lastProductId = session.productId
        lastVariantId = session.gradeId
        viewModelScope.launch(exceptionHandler) {
            val viewModel = this@ProductPageViewModelImpl
            val journeyInfo = session.journeyInfo
            val result = viewModel.fetchPage(
                session.productId,
                session.listingId,
                journeyInfo.origin,
                journeyInfo.sourceTimestamp,
                session.gradeId,
            )
            // Only Loaded results carry an offer; every other result sets the grade to null.
            viewModel.lastVariantId = (result as? ProductPageResult.Loaded)?.offer?.grade?.id
            // Any result other than the four handled cases leaves the Loading state posted.
            when (result) {
                is ProductPageResult.Standard -> {
                    // A standard page gets the pick-model call to action. The listing call to
                    // action, the variant selector and the tags are passed as null.
                    onPageLoaded(viewModel, result)
                    val pictures = buildPictures(viewModel, result.pictures)
                    val selectedTab = viewModel.productSession.selectedTab
                    val header = buildHeader(res, result, StandardHeaderAction(viewModel))
                    val pickModelLabel = res.getString(R.string.product_pick_model_btn)
                    val pickModelCta = CtaState(pickModelLabel, PickModelClickAction(viewModel), false)
                    val reviewsClick = StandardReviewsClick(viewModel)
                    val specsClick = StandardSpecsClick(viewModel, result)
                    val specs = buildSpecs(viewModel, res, result)
                    val shareClick = StandardShareClick(viewModel)
                    val details = buildDetails(viewModel, result.specifications, result.reviews, false, result.link, result.category)
                    val link = result.link
                    val category = result.category
                    val highlights = buildHighlights(result.specifications, viewModel, link, category)
                    val recommendations = buildRecommendations(viewModel, result.recommendations)
                    val similarProducts = buildSimilarProducts(viewModel, result.similarProducts)
                    val recommendationClick = StandardRecommendationClick(viewModel)
                    val stockInfo = result.stockInfo
                    // The stock block is flagged visible only when stockInfo is not null.
                    val stock = StockInfoState(stockInfo, stockInfo != null, StandardStockClick(viewModel, result))
                    updateState(
                        ProductPageState.Content(
                            pictures, selectedTab, header, pickModelCta, null, null, reviewsClick, specsClick,
                            specs, shareClick, details, null, highlights, recommendations, similarProducts,
                            recommendationClick, stock,
                        ),
                    )
                }
                is ProductPageResult.Listing -> {
                    onPageLoaded(viewModel, result)
                    val pictures = buildPictures(viewModel, result.pictures)
                    val selectedTab = viewModel.productSession.selectedTab
                    val header = buildHeader(res, result, ListingHeaderAction(viewModel))
                    val listingLabel = res.getString(R.string.product_page_listing_card_cta)
                    val listingCta = CtaState(listingLabel, ListingCtaClick(viewModel, result), false)
                    val detailsClick = VariantDetailsClick(viewModel, result)
                    // A null variants list gives no selector. A variant without a price shows the
                    // no-stock text in place of a price, and only good-deal variants get a tag.
                    val variantItems = result.variants?.map { variant ->
                        val label = variant.option.name
                        val price = variant.price?.format(2, 2)
                            ?: res.getString(R.string.product_customization_variant_no_stock)
                        val isAvailable = variant.isAvailable
                        val isSelected = variant.isSelected
                        val tag = if (variant.isGoodDeal) res.getString(R.string.product_good_deal_tag) else null
                        VariantItem(isSelected, isAvailable, label, price, tag, onClick = VariantItemClick)
                    }
                    val variantSelector = if (variantItems != null) {
                        // The details link is enabled only when the result has variantDetails.
                        VariantSelectorState(variantItems, result.variantDetails != null, detailsClick)
                    } else {
                        null
                    }
                    val reviewsClick = ListingReviewsClick(viewModel)
                    val specsClick = ListingSpecsClick(viewModel, result)
                    val specs = buildSpecs(viewModel, res, result)
                    val shareClick = ListingShareClick(viewModel)
                    val details = buildDetails(viewModel, result.specifications, result.reviews, true, result.link, result.category)
                    val tags = result.tags
                    val link = result.link
                    val category = result.category
                    val highlights = buildHighlights(result.specifications, viewModel, link, category)
                    val recommendations = buildRecommendations(viewModel, result.recommendations)
                    val similarProducts = buildSimilarProducts(viewModel, result.similarProducts)
                    val recommendationClick = ListingRecommendationClick(viewModel)
                    val stockInfo = result.stockInfo
                    val stock = StockInfoState(stockInfo, stockInfo != null, ListingStockClick(viewModel, result))
                    updateState(
                        ProductPageState.Content(
                            pictures, selectedTab, header, null, listingCta, variantSelector, reviewsClick,
                            specsClick, specs, shareClick, details, tags, highlights, recommendations,
                            similarProducts, recommendationClick, stock,
                        ),
                    )
                }
                is ProductPageResult.Unavailable -> {
                    // An unavailable page gets only pictures, title, subtitle, recommendations and
                    // similar products; onPageLoaded is not called for it.
                    val pictures = buildPictures(viewModel, result.product.pictures)
                    val selectedTab = viewModel.productSession.selectedTab
                    val product = result.product
                    val title = product.title
                    val subtitle = product.subtitle
                    val recommendations = buildRecommendations(viewModel, result.recommendations)
                    val similarProducts = buildSimilarProducts(viewModel, result.similarProducts)
                    updateState(
                        ProductPageState.Unavailable(
                            pictures, selectedTab, title, subtitle, recommendations, similarProducts,
                            UnavailablePageAction(viewModel),
                        ),
                    )
                }
                ProductPageResult.NetworkError -> {
                    // The error block's retry calls loadPage with the same session, which posts
                    // Loading again.
                    val errorBlock = ContentBlock.networkUnavailableState(res) {
                        viewModel.loadPage(session)
                    }
                    updateState(ProductPageState.Error(errorBlock))
                }
                else -> Unit
            }
        }
    }

    /**
     * The two result keys are listened to only between onStart and onStop, so results that arrive
     * while the page is stopped are not received here.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerResultListener("create_price_drop_alert")
        registerResultListener("applink_locale_mismatch")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterResultListeners()
    }
}
