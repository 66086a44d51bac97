package com.jalnerio.features.ecommerce.product.page.model

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.model.GradeDescription
import app.core.model.Error
import app.mapper.DomainModel
import app.media3.VelveRixDialogCompanion
import app.product.ui3.ProductPictureUiState
import app.product.ui3.ProductSession
import app.ui.feedback.BmToastData
import app.zaltenia.ZalteNiaState
import com.bumptech.glide.c_2
import com.jalnerio.data.apis.product.ProductService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent as Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import mapping.toProduct
import shared.bundlebanner.nav.BundleBannerParams

/**
 * The product page's view model of this version (ProductPageFragment's component, resolved with the
 * screen's ProductSession): it loads the session's product from the server's product answer, with
 * the product's offers (one a grade) and the grades' descriptions, and gives the page its pictures
 * and its state. The first commit holds another version's implementation (LostProductPageViewModelImpl);
 * this one is written from ProductPageViewModel, ProductPageComponent and the fragment's calls.
 */
internal class ProductPageViewModelImpl(
    private val session: ProductSession,
    private val service: ProductService,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
) : ProductPageViewModel() {

    /** Scroll-to-top events (ProductPageViewUpdater kind 3). Guess: nothing asks for one yet. */
    override val viewState = MutableLiveData<Resource<Unit>>()

    /** Share events (ProductPageActions kind 25). Guess: nothing shares from this page yet. */
    override val viewEffects = MutableLiveData<Resource<Any>>()

    override val navigationEvents = MutableLiveData<Resource<Unit>>()

    override val screenOwner = MutableLiveData<Any?>()

    /** The pictures to show, as events (ProductPageViewUpdater kind 4). */
    override val viewEvents = MutableLiveData<Resource<List<ProductPictureUiState>>>()

    override val stickyBarState = MutableLiveData<ZalteNiaState>()

    override val recommendationsState = MutableLiveData<BundleBannerParams>()

    /** The page's state: a ProductPageContent once loaded, an Error when the product can't be had. */
    override val uiState = MutableLiveData<Any?>()

    override val data = MutableLiveData<ProductPageState>()

    private val errorState = MutableLiveData<Any?>()

    private val loadingState = MutableLiveData<Any?>(false)

    /** The product the page shows; null until the first load, so the first onViewReady loads. */
    private var loadedProductId: String? = null

    /** The running load, cancelled when a newer one starts. */
    private var loadJob: Job? = null

    override fun getErrorState(): LiveData<*> = errorState

    override fun getLoadingState(): LiveData<*> = loadingState

    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    // Guess: the page's screen event is lost; it sends none.
    override fun getScreenEvent(): ScreenViewEvent? = null

    override fun onViewReady() {
        // A view made again (back from a sub-page) keeps the loaded page.
        if (loadedProductId != session.currentProductId) onLoadStarted()
    }

    override fun onLoadStarted() {
        loadedProductId = session.currentProductId
        load()
    }

    override fun onRetry() = onLoadStarted()

    // Guess: the page has no tabs that no caller shows; the index is kept in nothing.
    override fun selectTab(position: Int) = Unit

    // Guess: the product events (the toolbar's share item) have no work on this page yet.
    override fun setupObservers() = Unit

    override fun onSnapPositionChanged(position: Int) {
        // The session keeps the picture the user looked at last (-1: none snapped).
        if (position >= 0) session.currentImageIdx = position
    }

    /**
     * The product (product-page/products/{id}) fails the page when it can't be had; its offers
     * (best_offers, for the session's special offer type) and the grades' descriptions are asked
     * beside it, and an offer list or a description list that fails leaves the page without them.
     */
    private fun load() {
        val productId = session.currentProductId
        loadingState.value = true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val offers = async { runCatching { service.getBestOffers(productId, session.currentProductSpecialOfferType) } }
            val descriptions = async { runCatching { service.getGradeDescriptions(productId) } }
            val product = runCatching { service.getProductDetail(productId).toResult().getOrThrow() }.getOrNull()?.toProduct()
            ensureActive()
            loadingState.value = false
            if (product == null) {
                uiState.value = Error(VelveRixDialogCompanion.errorState(res, 0) { onLoadStarted() })
                return@launch
            }
            viewEvents.value = Resource(
                product.productPictures.mapIndexed { index, picture ->
                    ProductPictureUiState(index, picture.url, "product_picture_$index", picture.alt)
                },
            )
            val content = ProductPageContent(
                product = product,
                offers = offers.await().getOrNull()?.getOrNull().orEmpty().map { it.mapToDomain() as DomainModel },
                gradeDescriptions = descriptions.await().getOrNull()?.getOrNull().orEmpty()
                    .map { it.mapToDomain() as GradeDescription },
            )
            data.value = content
            uiState.value = content
        }
    }
}
