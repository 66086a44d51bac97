/*
 * Backs a bottom sheet that pairs a product listing with one recommended product and lets the user
 * add both to the cart. At construction it turns RecommendationBundleParams into two BundleItem
 * rows and a sheet with one add-to-cart button, and it reads Resources only for the strings.
 * Tapping an item posts a product page destination through navigationEvents. The button starts the
 * cart use case in viewModelScope, and its result drives loading, showError and a swap
 * recommendations destination.
 */
package app.bundle.banner

import app.promotion.PromotionEventData
import app.promotion.PromotionTapEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bundle.navigation.OpenSwapRecommendations
import app.navigation8.ProductPageDelegate as ProductRecommendationNavigation // the product page destination built from ProductRecommendationParams
import app.bundle.navigation.RecommendationBundleParams
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import app.nav.context.EventHandler as NavigationEvent // the common type of the destinations posted here
import app.navigation.postNav
import app.navigation.postNavigation
import app.promo.PromoCode
import app.analytics8.FlowOrigin as RecommendationJourney
import app.analytics8.RecommendationPlacement as RecommendationListName
import app.recommendations.ClickedProductContext
import app.recommendations.RecommendationPlacement as ProductContextType
import app.recommendations.ProductRecommendationParams
import app.resources10.StringResourceIds
import app.resources2.ViewIds
import app.swap.cart.SwapDependencies
import app.swap.cart.EmptyBase as SwapRecommendationsEmpty // the empty RecommendationsResult
import app.swap.cart.SwapRecommendationsSuccess
import app.catalog.model.EnabledAvailability // the enabled listing (Listing.Enabled)
import app.catalog.model.Product
import app.listing.ProductRecommendation
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

/**
 * res is a plain constructor parameter rather than a property, so only the initializers below read
 * it.
 */
internal class BundleBannerViewModel(
    res: Resources,
    private val params: RecommendationBundleParams,
    private val addToCartBundleUseCase: SwapDependencies,
    override val analytics: AnalyticsRouter,
) : AddBundleViewModel() {
    /**
     * Every destination this class produces goes through here: both product pages and the swap
     * recommendations screen.
     */
    override val navigationEvents = MutableLiveData<NavigationEvent>()
    /**
     * The main product always comes first and the recommendation second. Subtitles are joined with
     * " - ", so ["128 GB", "Blue"] becomes "128 GB - Blue", and an empty list gives null. A
     * product with no pictures gets an empty image URL.
     */
    override val bundleItems = MutableLiveData(
        AddBundleUiState(
            listOf(
                BundleItem(
                    imageUrl = params.product.productPictures.firstOrNull()?.url.orEmpty(),
                    title = params.product.title,
                    price = params.price.formatAmount(2, 2),
                    subtitles = params.product.subtitleElements.takeIf { it.isNotEmpty() }?.joinToString(" - "),
                    condition = res.getString(
                        StringResourceIds.recommendation_card_grade_label,
                        params.listing.grade.label,
                    ),
                    onClick = { onBundleProductClicked(params.product, params.listing) },
                ),
                BundleItem(
                    imageUrl = params.recommendation.thumbnail,
                    title = params.recommendation.title,
                    price = params.recommendation.price.formatAmount(2, 2),
                    subtitles = params.recommendation.subtitleElements.takeIf { it.isNotEmpty() }?.joinToString(" - "),
                    condition = res.getString(
                        StringResourceIds.recommendation_card_grade_label,
                        params.recommendation.grade.label,
                    ),
                    onClick = { onBundleRecommendationClicked(params.recommendation) },
                ),
            ),
        ),
    )
    /**
     * onAddToCartClicked sets this to true while a request runs and also reads it to ignore
     * repeated taps.
     */
    override val loading = MutableLiveData(false)
    /**
     * Only an empty add-to-cart result sets this, and it is only ever set to true.
     */
    override val showError = MutableLiveData(false)
    /**
     * This is built once, with a single primary button whose title embeds the formatted total
     * price and whose tap calls onAddToCartClicked.
     */
    override val screenState: LiveData<BottomSheetDialogUi> = MutableLiveData(
        BottomSheetDialogUi(
            toolbar = BottomSheetToolbarUi(
                title = res.getString(
                    StringResourceIds.recommendation_bundle_screen_title,
                ),
            ),
            buttons = listOf(
                ButtonDialogUi(
                    title = res.getString(
                        StringResourceIds.recommendation_bundle_screen_price,
                        params.totalPrice.formatAmount(2, 2),
                    ),
                    onClick = (this@BundleBannerViewModel::onAddToCartClicked),
                    style = ButtonStyle.PRIMARY,
                    config = DialogButton(
                        id = ViewIds.add_bundle_add_to_cart_button,
                        isLoadingButton = false,
                    ),
                ),
            ),
        ),
    )

    internal fun onBundleProductClicked(product: Product, listing: EnabledAvailability) {
        val event = PromotionTapEvent(
            PromotionEventData(
                brand = product.brand,
                productModel = product.modelName,
                productId = product.id,
                legacyProductId = product.legacyId,
                productName = product.title,
                listingId = listing.id,
                price = listing.price,
                variant = listing.grade,
                // Guess: the quantity of 1 this event was built with is its creative slot (the
                // main product is the bundle's first slot).
                creativeSlot = 1,
                journey = RecommendationJourney.PRODUCT,
                listName = RecommendationListName.CROSS_SELL_BUNDLE,
                category = product.category.name,
                // Guess: the main product is no recommendation widget and the event carries no
                // colour or merchant, so those stay null.
                recommendationId = null,
                widgetId = null,
                color = null,
                merchant = null,
            ),
        )
        // The event is sent before the navigation is posted. It uses the PRODUCT journey, while
        // the destination below uses RECO_BUNDLE.
        sendScreenEvent(event)
        // Unlike the recommendation tap, this destination also carries the listing's displayed
        // price, tagged CROSS_SELL_BUNDLE, and its grade state as the selected grade id.
        val navigationFlow = ProductRecommendationNavigation(
            navParam = ProductRecommendationParams(
                productId = product.id,
                clickedProductContext = ClickedProductContext(
                    displayedPrice = listing.price,
                    displayedPriceTapOrigin = ProductContextType.CROSS_SELL_BUNDLE,
                ),
                selectedGradeId = listing.grade.state,
                journey = RecommendationJourney.RECO_BUNDLE,
            ),
        )
        postNavigation(navigationEvents, navigationFlow)
    }

    /**
     * This sends no analytics event and passes only the product id and the RECO_BUNDLE journey.
     */
    internal fun onBundleRecommendationClicked(recommendation: ProductRecommendation) {
        postNavigation(
            navigationEvents,
            ProductRecommendationNavigation(
                navParam = ProductRecommendationParams(
                    productId = recommendation.productId,
                    journey = RecommendationJourney.RECO_BUNDLE,
                ),
            ),
        )
    }

    internal fun onAddToCartClicked() {
        // A tap while a call is running is ignored. This works because loading is set
        // synchronously below, before the coroutine starts, so a second tap already sees true.
        if (loading.value == true) return
        loading.value = true
        // Results are written with postValue, and viewModelScope cancels the call if the ViewModel
        // is cleared.
        viewModelScope.launch {
            // The arguments are, in order, a one-item list with the recommendation's listing id,
            // the main listing's id, and the promo codes. That last argument is null when the
            // listing has no public id or the product has no partner codes. With public id p and
            // two partner codes it holds two PromoCode entries, both carrying p.
            val recommendationsResult = addToCartBundleUseCase.addToCart(
                listOf(params.recommendation.listingId),
                params.listing.id,
                // Partner promo codes are only sent when the listing has a public id
                params.listing.publicId?.let { publicId ->
                    params.product.partnerPromoCodes?.map { partnerPromoCode ->
                        // Fields by order: the listing's public id, the partner's promo code id
                        // and the partner's name.
                        PromoCode(
                            listingPublicId = publicId,
                            offerId = partnerPromoCode.promoCodeId,
                            partnerName = partnerPromoCode.partnerName.name,
                        )
                    }
                },
            )
            // Two outcomes are handled here: the shared empty instance, matched by equality, and a
            // success result.
            when (recommendationsResult) {
                // An empty result shows the error and posts no navigation.
                SwapRecommendationsEmpty.INSTANCE -> {
                    showError.postValue(true)
                }

                is SwapRecommendationsSuccess -> {
                    // loading is cleared first, and then the swap offer and block ids from the
                    // result are posted as the swap recommendations destination.
                    loading.postValue(false)
                    navigationEvents.postNav(
                        OpenSwapRecommendations(
                            swapOffer = recommendationsResult.swapOffer,
                            recommendationBlockIds = recommendationsResult.recommendationBlockIds,
                        ),
                    )
                }
            }
            // This runs after either branch, so loading ends false whatever the result.
            loading.postValue(false)
        }
    }
}
