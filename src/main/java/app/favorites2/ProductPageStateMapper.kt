/*
 * Fetches one product page section for the session's product, grade, filters and offer, then turns
 * the result into one of three UI states and publishes it through setUiState. A ProductPageContent
 * result is also stored in the view model's loadedPage, which ProductPageResultCollector reads or
 * awaits before it starts the delayed refresh and the view tracking. The content branch builds a
 * header, sticky bar, reviews, recommendation blocks, banner, reassurance list and promotion
 * banner. A/B flags decide which price form is used, whether offer data is emitted and which
 * return-policy text is shown. An out-of-stock result gets a reduced state, and an error gets a
 * retry block bound to the same request.
 */
package app.favorites2

import androidx.lifecycle.asLiveData
import app.accessibility.productPictureDescription
import app.catalog.model.Carrier
import app.dates.formatShippingDate
import app.design.R as DesignR
import app.design.error.errorBlock
import app.icons.ReassuranceIcons
import app.mvi.setUiState
import app.offer.ProductOfferData
import app.price.ui.PriceUiModel
import app.product.ui3.ProductPictureUiState
import app.product.ui3.ProductSession
import app.productpage.model.ProductBannerState
import app.productpage.model.ProductPageContent
import app.productpage.model.ProductPageError
import app.productpage.model.ProductPageOutOfStock
import app.productpage.ui.NoPromotionBannerUiState
import app.productpage.ui.PickModelButtonUiState
import app.productpage.ui.ProductHeaderUiState
import app.productpage.ui.ProductPageContentUiState
import app.productpage.ui.ProductPageErrorUiState
import app.productpage.ui.ProductPageOutOfStockUiState
import app.core.model.ProductReassuranceItemUiState
import app.productpage.ui.ProductStickyBarUiState
import app.productpage.ui.PromotionBannerUiState
import app.productpage.ui.ReviewsButtonUiState
import app.promotion.PromotionVisibility
import app.analytics8.RecommendationPlacement
import app.resources.R
import kotlinx.collections.immutable.toImmutableList

// Loads the product page and maps the result to the matching UI state
internal class ProductPageStateMapper(
    private val viewModel: ProductDetailViewModel,
    private val request: ProductSession,
) {

    /**
     * Suspends until the repository answers. It then builds and sets the UI state in the same
     * call, so the page and the state always come from one fetch.
     */
    suspend operator fun invoke() {
        // Arguments are positional: product id, grade id, filter selection, filter options, then
        // offer id, all taken from the session this mapper was created with.
        val pageResult = viewModel.repository.fetchSection(
            request.productId,
            request.gradeId,
            request.filters.selection,
            request.filters.options,
            request.offerId,
        )
        viewModel.lastLocale = (pageResult as? ProductPageContent)?.offer?.grade?.id
        val session = viewModel.productSession
        val resources = viewModel.resources

        // The branches cover all three result kinds. ProductPageError is matched as a single
        // value, without an is check.
        when (pageResult) {
            is ProductPageContent -> {
                // Publishes the loaded page to anyone waiting for it
                viewModel.loadedPage.value = pageResult
                viewModel.loadedPage.deferred.complete(pageResult)
                val flags = viewModel.abTestFlags
                // Offer data is pushed to offerLiveData only when this flag is on; otherwise that
                // stream gets nothing from this call.
                if (flags.isOfferDataEnabled()) {
                    viewModel.offerLiveData.k(
                        ProductOfferData(pageResult.offer, pageResult.price, pageResult.product),
                    )
                }
                val pictures = viewModel.mapPictures(pageResult.product.pictures)
                // The selected picture index comes from the session, not from the fetched page.
                val selectedPictureIndex = session.selectedPictureIndex
                val product = pageResult.product
                // Exactly one price form is non-null: the formatted string when the price
                // component flag is off, a PriceUiModel when it is on. The discount text exists
                // only when discountRate is non-null, and the brand is upper-cased.
                val header = ProductHeaderUiState(
                    product.brand.uppercase(),
                    product.name,
                    if (!flags.isPriceComponentEnabled()) pageResult.price.format(2, 2) else null,
                    if (flags.isPriceComponentEnabled()) PriceUiModel(pageResult.price) else null,
                    pageResult.discountRate?.let { resources.getString(R.string.product_discount_rate, it) },
                    pageResult.alertSubscription.asLiveData(),
                    viewModel::onAlertButtonClicked,
                )
                val pickModelButton = PickModelButtonUiState(
                    resources.getString(R.string.product_pick_model_btn),
                    viewModel::onPickItemClicked,
                )

                val firstPicture = product.pictures.firstOrNull()
                // The sticky bar shows only the first product picture; the full list was mapped
                // separately above.
                val stickyPicture = if (firstPicture != null) {
                    ProductPictureUiState(
                        url = firstPicture.url,
                        contentDescription = productPictureDescription(resources),
                    )
                } else {
                    ProductPictureUiState(url = "", contentDescription = "")
                }
                // The sticky bar follows the same flag rule for its price as the header, so the
                // two always show the same price form.
                val stickyBar = ProductStickyBarUiState(
                    stickyPicture,
                    product.title,
                    if (!flags.isPriceComponentEnabled()) pageResult.price.format(2, 2) else null,
                    if (flags.isPriceComponentEnabled()) PriceUiModel(pageResult.price) else null,
                    pageResult.discountRate?.let { resources.getString(R.string.product_discount_rate, it) },
                ) { viewModel.onStickyBarClicked() }

                val reviews = viewModel.mapReviews(pageResult.reviews, pageResult.rating, product.id, product.name)
                // The first argument is true only when the review summary count is above zero; a
                // count of 0 gives false.
                val reviewsButton = ReviewsButtonUiState(pageResult.reviews.summary.count > 0) {
                    viewModel.onSeeAllReviewsClicked(product.id, product.name, pageResult.reviews)
                }
                // The two recommendation blocks differ only in their source list, title and
                // placement, so each can be told apart where the placement is used.
                val cousins = viewModel.mapRecommendations(
                    pageResult.cousins,
                    resources.getString(R.string.product_cousins_block_title),
                    RecommendationPlacement.COUSIN_1,
                )
                val history = viewModel.mapRecommendations(
                    pageResult.history,
                    resources.getString(R.string.product_recently_viewed_block_title),
                    RecommendationPlacement.RECENTLY_VIEWED,
                )
                // The second argument is true exactly when banner content exists, so a null
                // bannerContent gives a hidden banner with a null body.
                val bannerState = ProductBannerState(
                    pageResult.bannerContent,
                    pageResult.bannerContent != null,
                ) { viewModel.onBannerClicked(pageResult) }

                val offer = pageResult.offer
                val standardShipping = offer.standardShipping
                // A dated shipping text needs both minDate and maxDate. For example, a minDate
                // with a null maxDate falls through to the text without a date.
                val shippingText = standardShipping?.minDate?.let { minDate ->
                    standardShipping.maxDate?.let { maxDate ->
                        resources.getString(
                            R.string.product_page_shipping_with_date,
                            "${formatShippingDate(minDate)} - ${formatShippingDate(maxDate)}",
                        )
                    }
                } ?: resources.getString(R.string.product_page_shipping_without_date)
                val expressShipping = offer.expressShipping
                // Unlike standard shipping there is no fallback: a missing date leaves the
                // description null. A null express price is passed on as null.
                val expressShippingText = expressShipping?.minDate?.let { minDate ->
                    expressShipping.maxDate?.let { maxDate ->
                        resources.getString(
                            R.string.product_page_express_shipping,
                            formatShippingDate(minDate),
                            formatShippingDate(maxDate),
                            expressShipping.price?.format(2, 2),
                        )
                    }
                }
                val returnText = if (flags.isEvergreenReturnPolicyEnabled()) {
                    resources.getString(R.string.product_page_reassurance_free_evergreen_return)
                } else {
                    resources.getString(R.string.product_page_reassurance_free_return)
                }
                // The list is mutable so that the optional carrier and verified items can be
                // appended. The order is shipping, returns, carrier, then verified refurbished.
                val reassurance = mutableListOf(
                    ProductReassuranceItemUiState(
                        title = shippingText,
                        description = expressShippingText,
                        icon = ReassuranceIcons.shipping,
                    ),
                    ProductReassuranceItemUiState(
                        title = returnText + "\r\n" + offer.warranty,
                        onClick = viewModel::onWarrantyClicked,
                        icon = ReassuranceIcons.returns,
                    ),
                )
                // The carrier item is added only when carrierInfo exists. Each check below uses ==
                // true, so a null isLocked is treated as unlocked.
                product.carrierInfo?.let { carrierInfo ->
                    val carrierTitle = if (carrierInfo.isLocked == true) {
                        resources.getString(R.string.product_page_carriers_lock)
                    } else {
                        resources.getString(R.string.product_page_carriers_unlock)
                    }
                    val carrierDescription = if (carrierInfo.isLocked == true) {
                        resources.getString(R.string.product_page_carriers_learn_more_locked)
                    } else {
                        resources.getString(R.string.product_page_carriers_learn_more_unlocked)
                    }
                    val onCarrierDescriptionClick: () -> Unit = if (carrierInfo.isLocked == true) {
                        { viewModel.onLockedCarrierLearnMoreClicked() }
                    } else {
                        { viewModel.onUnlockedCarrierLearnMoreClicked() }
                    }
                    val carrierIcon = if (carrierInfo.isLocked == true) {
                        ReassuranceIcons.locked
                    } else {
                        ReassuranceIcons.unlocked
                    }
                    // Only these four carriers have a logo; any other carrier gets a null logo.
                    val carrierLogo = when (carrierInfo.carrier) {
                        Carrier.ATT -> DesignR.drawable.img_carrier_att
                        Carrier.T_MOBILE -> DesignR.drawable.img_carrier_t_mobile
                        Carrier.VERIZON -> DesignR.drawable.img_carrier_verizon
                        Carrier.SPRINT -> DesignR.drawable.img_carrier_sprint
                        else -> null
                    }
                    reassurance.add(
                        ProductReassuranceItemUiState(
                            title = carrierTitle,
                            description = carrierDescription,
                            onDescriptionClick = onCarrierDescriptionClick,
                            icon = carrierIcon,
                            logo = carrierLogo,
                        ),
                    )
                }
                // Added last, after the optional carrier item, so it is the final reassurance
                // entry when present.
                if (product.isVerifiedRefurbished) {
                    reassurance.add(
                        ProductReassuranceItemUiState(
                            title = resources.getString(R.string.product_page_verified_refurbished),
                            onClick = viewModel::onRefurbishedClicked,
                            icon = ReassuranceIcons.verifiedRefurbished,
                        ),
                    )
                }
                // The UI state receives an immutable copy, so later changes to the local list
                // would not reach it.
                val reassuranceItems = reassurance.toImmutableList()

                // Only the first promotion marked VISIBLE counts. A null or empty promotions list,
                // or one with no visible entry, leads to NoPromotionBannerUiState.
                val visiblePromotion = product.promotions?.firstOrNull {
                    it.visibility == PromotionVisibility.VISIBLE
                }
                // The shown callback captures this page and promotion, so it reports the promotion
                // that was chosen here.
                val promotionBanner = if (visiblePromotion != null) {
                    PromotionBannerUiState(
                        { viewModel.onPromotionClicked() },
                        { viewModel.onPromotionShown(pageResult, visiblePromotion) },
                    )
                } else {
                    NoPromotionBannerUiState
                }

                // The state's constructor arguments are positional, so their order must match its
                // declaration exactly. The slot after reviews is always passed as null in this
                // branch.
                setUiState(
                    viewModel,
                    viewModel,
                    ProductPageContentUiState(
                        pictures,
                        selectedPictureIndex,
                        header,
                        pickModelButton,
                        { viewModel.onPictureClicked() },
                        { viewModel.onSpecificationsClicked(pageResult) },
                        stickyBar,
                        { viewModel.onOffersClicked() },
                        reviews,
                        null,
                        reviewsButton,
                        cousins,
                        history,
                        { viewModel.onFaqClicked() },
                        bannerState,
                        reassuranceItems,
                        promotionBanner,
                    ),
                )
            }

            is ProductPageOutOfStock -> {
                // The out-of-stock state reuses the picture, review and recommendation mapping but
                // has no header, price, sticky bar or reassurance.
                val pictures = viewModel.mapPictures(pageResult.product.pictures)
                val selectedPictureIndex = session.selectedPictureIndex
                val product = pageResult.product
                // No rating is passed here, unlike the content branch, which passes
                // pageResult.rating.
                val reviews = viewModel.mapReviews(pageResult.reviews, null, product.id, product.name)
                val cousins = viewModel.mapRecommendations(
                    pageResult.cousins,
                    resources.getString(R.string.product_cousins_block_title),
                    RecommendationPlacement.COUSIN_1,
                )
                val history = viewModel.mapRecommendations(
                    pageResult.history,
                    resources.getString(R.string.product_recently_viewed_block_title),
                    RecommendationPlacement.RECENTLY_VIEWED,
                )
                setUiState(
                    viewModel,
                    viewModel,
                    ProductPageOutOfStockUiState(
                        pictures,
                        selectedPictureIndex,
                        product.brand,
                        product.name,
                        reviews,
                        cousins,
                        history,
                    ) { viewModel.onSeeSimilarProductsClicked() },
                )
            }

            ProductPageError -> {
                // The retry action re-runs with the same request object, so it repeats the exact
                // same fetch parameters.
                val errorContent = errorBlock(resources) { viewModel.retry(request) }
                setUiState(viewModel, viewModel, ProductPageErrorUiState(errorContent))
            }
        }
    }
}
