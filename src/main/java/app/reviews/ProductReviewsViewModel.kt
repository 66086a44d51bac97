/*
 * Drives the product reviews screen: it pages the product's reviews for the current sort and
 * rating filter, keeps the highlighted review apart, and adds each review's translation state
 * before mapping it to UI items. A change of sort or filter restarts the pager. Refresh events and
 * changes to the set of loading review IDs re-map the pages already loaded without fetching them
 * again. The highlighted review is fetched at creation and on Retry, and it has its own state,
 * which is hidden when the sort or filter moves away from the default. Impressions go to analytics
 * once per item key, and the CTA callbacks surface as commands.
 */
package app.reviews

import Ak.ScreenViewEvent

import E9.Event
import E9.navigateBack

import Gi.ProductRatingParams

import MB.KoinAccess

import Sb.RatingRange
import Sb.Review
import Sb.ReviewFilterParams
import Sb.ReviewsSort

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.bumptech.glide.showErrorMessage

import java.util.Locale

import app.review8.ProductRateInfo
import app.review8.ReviewImpressionEvent
import app.review8.ReviewTrackedInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.animation.shape.trackImpression

import analytics.events2.trackClick

import app.analytics.screen2.ReviewClickEvent

import reviews.data.HighlightedReviewsUseCase
import reviews.data.ProductReviewsListUseCase
import reviews.data.ProductTranslationUseCase
import reviews.data.ReviewsSecondaryFeatures
import reviews.data.SuccessResult

import app.resources10.R

import app.params.AnalyticsParameter
import app.params.AnalyticsParams

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName

internal class ProductReviewsViewModel(
    override val analytics: AnalyticsRouter,
    private val getProductReviewsList: ProductReviewsListUseCase,
    private val getHighlightedReviews: HighlightedReviewsUseCase,
    private val res: Resources,
    private val params: ProductRatingParams,
    private val getProductTranslation: ProductTranslationUseCase,
    private val reviewsSecondaryFeatures: ReviewsSecondaryFeatures,
    private val mapper: ReviewMapper,
    private val dispatchersProvider: KoinAccess
) : ReviewsBaseViewModel() {

    /**
     * Snapshot of the product's identity and rating taken from the navigation params, reused for
     * every impression event so each one carries the same product fields.
     */
    private val productRateInfo = ProductRateInfo(
        params.productId,
        params.productName,
        params.reviewsCount,
        params.productRate
    )

    /**
     * Screen-view analytics payload, computed once at construction from the navigation params,
     * including the source the screen was opened from.
     */
    override val screenInfo = ScreenViewEvent(
        listOf(
            AnalyticsParams.screenCategory(AppScreen.PRODUCT_REVIEWS),
            AnalyticsParams.screenName(ScreenName.PRODUCT),
            AnalyticsParams.productId(params.productId),
            AnalyticsParams.productName(params.productName),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_NB_REVIEWS, params.reviewsCount),
            AnalyticsParameter(AnalyticsProperty.AVERAGE_RATE, params.productRate),
            AnalyticsParameter(AnalyticsProperty.REVIEW_SOURCE, params.source)
        )
    )

    /**
     * Keys of the reviews whose impression was already tracked, so that a review is tracked only once.
     */
    private val trackedReviewKeys = hashSetOf<String>()

    /**
     * Carries one-off navigation events; BackClicked posts a back navigation here.
     */
    override val eventsLiveData = MutableLiveData<Event>()

    /**
     * Whether the sort and filter controls show is read from the feature flags once, at
     * construction.
     */
    override val sortAndFilterState: StateFlow<SortAndFilterState> =
        MutableStateFlow(
            SortAndFilterState(
                areSortOptionsDisplayed = reviewsSecondaryFeatures.isReviewsSortEnabled(),
                areFiltersDisplayed = reviewsSecondaryFeatures.isReviewsFiltersEnabled()
            )
        )

    override val productNameState: MutableStateFlow<String> = MutableStateFlow(params.productName)

    /**
     * The CTA callbacks captured here write to commandsLiveData, which is initialized further
     * down, so they must not run during this construction.
     */
    override val reviewsContentState: MutableStateFlow<ProductReviewsUiState> =
        MutableStateFlow(buildContentState(isLoading = false))

    /**
     * Together with rangeFilterState, this keys the pager in reviewsState: any new value starts a
     * fresh Pager. It also decides whether the highlighted review shows.
     */
    private val sortOptionState = MutableStateFlow(ReviewsSort.RELEVANCE)

    /**
     * Null means the reviews list is requested with no filter: getProductReviewsList receives null
     * as the range.
     */
    private val rangeFilterState = MutableStateFlow<ReviewFilterParams?>(null)

    /**
     * Currently translated reviews and theirs translation state
     */
    private val translationStates = linkedMapOf<String, CommentEntry>()

    /**
     * IDs of reviews whose translation is in flight. Any ID here makes that review render as
     * LOADING in both the paged list and the highlighted item, and each change re-maps both.
     */
    private val loadingReviewIds = MutableLiveData<MutableList<String>>(mutableListOf())

    /**
     * Replay of one lets a collector that subscribes after a refresh still get a value, since
     * combine waits for every source to emit once before producing anything; it starts with one
     * value so the list and the highlighted review show before any refresh.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * Page size 10 with a prefetch distance of 10, so the next page is requested once the user is
     * within ten items of the end of what is loaded.
     */
    private val pagingConfig = PagingConfig(10, 10)

    /**
     * flatMapLatest cancels the previous Pager whenever the sort or filter changes. Its pages are
     * cached, so re-mapping on a refresh or a loading-ID change reuses loaded pages instead of
     * fetching them again. Each combined emission adds the current translation states, then the
     * mapper turns reviews into UI items. The last cachedIn lets the UI collect again after a
     * configuration change without reloading.
     */
    override val reviewsState: Flow<PagingData<ReviewItemUI>> =
        combine(
            combine(sortOptionState, rangeFilterState) { sort, range -> sort to range }
                .flatMapLatest { (sort, range) ->
                    Pager(pagingConfig) { getProductReviewsList(params.productId, sort, range) }.flow.cachedIn(viewModelScope)
                }
                .flowOn(Dispatchers.IO),
            refreshEvents,
            loadingReviewIds.asFlow()
        ) { pagingData, _, loadingIds ->
            pagingData.map { review -> getReviewWithTranslationState(loadingIds, review) }
        }
            .map { pagingData ->
                pagingData.map { (review, translationState) -> mapper.mapReviewItem(review, translationState) }
            }
            .cachedIn(viewModelScope)

    /**
     * Set only by the legal CTA and see-all-categories callbacks.
     */
    override val commandsLiveData = MutableLiveData<ReviewsCommandsEvent>()

    /**
     * Highlighted review as exposed to the UI; it is null before loading and while the current
     * sort or filter hides it.
     */
    private val selectedReviewState = MutableStateFlow<Review?>(null)

    /**
     * Last highlighted review loaded. It is kept apart from selectedReviewState so
     * refreshSelectedReview can restore it after hiding it.
     */
    private var selectedReview: Review? = null

    /**
     * Null while no review is selected. Otherwise it is recomputed on each refresh or loading-ID
     * change, so its translation state matches the list. Lazily starts collecting at the first
     * subscriber and keeps collecting for the ViewModel's lifetime.
     */
    override val translationUiState: StateFlow<ReviewItemUI?> = combine(
        selectedReviewState, refreshEvents, loadingReviewIds.asFlow()
    ) { selectedReviewValue, _, loadingIds ->
        selectedReviewValue?.let { review ->
            val (reviewToShow, translationState) = getReviewWithTranslationState(loadingIds, review)
            mapper.mapReviewItem(reviewToShow, translationState)
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        // Fetches the highlighted review once at creation. If it returns null, the highlighted
        // slot stays empty until a Retry.
        viewModelScope.launch { loadHighlightedReview() }
    }

    /**
     * Refresh only re-emits refreshEvents. That re-maps the pages already loaded with the latest
     * translation states and does not restart the pager.
     */
    override fun onUiEvent(event: ReviewsUiEvent) {
        when (event) {
            is ReviewsUiEvent.BackClicked -> eventsLiveData.navigateBack()
            is ReviewsUiEvent.Retry -> viewModelScope.launch { loadHighlightedReview() }
            is ReviewsUiEvent.Refresh -> viewModelScope.launch { refreshEvents.emit(Unit) }
            is ReviewsUiEvent.Impression -> onReviewImpressionEvent(event)
        }
    }

    private fun onReviewImpressionEvent(action: ReviewsUiEvent.Impression) {
        val reviewItemUI = action.reviewItemUI

        // Skips items already reported, so scrolling an item back into view sends no second event.
        // The set lives as long as the ViewModel.
        if (trackedReviewKeys.contains(reviewItemUI.key)) return

        // Converts the zero-based list position to one-based for analytics, e.g. position 0 is
        // reported as 1.
        val position = action.position + 1
        trackedReviewKeys.add(reviewItemUI.key)
        // isMarketLaunched is true when the review's country equals the device locale's country,
        // e.g. a review from FR on a device set to fr_FR.
        val reviewTrackedInfo = ReviewTrackedInfo(
            position = position,
            rate = reviewItemUI.content.rating,
            isMarketLaunched = reviewItemUI.reviewCountry == Locale.getDefault().country,
            language = reviewItemUI.reviewLanguage,
            isHandledWithCare = reviewItemUI.showHandledWithCare,
            isHighlighted = action.isHighlighted
        )
        trackImpression(
            ReviewImpressionEvent(
                listOf(
                    AnalyticsParams.screenCategory(AppScreen.PRODUCT_REVIEWS),
                    AnalyticsParams.screenName(ScreenName.PRODUCT),
                    AnalyticsParams.productId(productRateInfo.productId),
                    AnalyticsParams.productName(productRateInfo.productName),
                    AnalyticsParameter(AnalyticsProperty.PRODUCT_NB_REVIEWS, productRateInfo.reviewsCount),
                    AnalyticsParameter(AnalyticsProperty.AVERAGE_RATE, productRateInfo.productRate),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_POSITION, reviewTrackedInfo.position),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_SCORE, reviewTrackedInfo.rate),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_FROM_COUNTRY, reviewTrackedInfo.isMarketLaunched),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_LANGUAGE, reviewTrackedInfo.language),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_EDITED, reviewTrackedInfo.isHandledWithCare),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_HIGHLIGHTED, reviewTrackedInfo.isHighlighted)
                )
            )
        )
    }

    /**
     * Pairs the review with its translation state, replacing its translation when one is known.
     */
    private fun getReviewWithTranslationState(
        loadingReviewIds: List<String>,
        review: Review
    ): Pair<Review, TranslationState> {
        // An in-flight translation wins over any stored state, so a review being translated again
        // shows LOADING even if a translation is already stored.
        if (loadingReviewIds.contains(review.reviewOrderLineId)) {
            return review to TranslationState.LOADING
        }
        val entry = translationStates[review.reviewOrderLineId]
        // Only a TRANSLATED entry is applied, and its stored text replaces translatedComment. An
        // entry in any other state, or no entry at all, leaves the review as is and reports
        // ORIGINAL.
        return if (entry != null && entry.state == TranslationState.TRANSLATED) {
            review.copy(translatedComment = entry.original) to entry.state
        } else {
            review to TranslationState.ORIGINAL
        }
    }

    private suspend fun translateReview(reviewOrderLineId: String) {
        loadingReviewIds.value = loadingReviewIds.value?.apply { add(reviewOrderLineId) }
        val result = getProductTranslation(reviewOrderLineId)
        loadingReviewIds.value = loadingReviewIds.value?.apply { remove(reviewOrderLineId) }
        val translatedComment = (result as? SuccessResult)?.translation?.comment
        if (translatedComment != null) {
            translationStates[reviewOrderLineId] = CommentEntry(translatedComment, nextTranslationState(null))
            refreshEvents.emit(Unit)
        } else {
            val title = res.getString(R.string.product_reviews_translation_error_title)
            val message = res.getString(R.string.product_reviews_translation_error_message)
            showErrorMessage(message, title)
        }
    }

    private suspend fun loadHighlightedReview() {
        val review = getHighlightedReviews(params.productId)
        // A null result leaves the previous highlighted review and its state unchanged.
        if (review != null) {
            selectedReview = review
            val translatedComment = review.translatedComment
            // Recorded before selectedReviewState is set below, so the first mapping of the
            // highlighted review already finds the TRANSLATED entry.
            if (translatedComment != null) {
                translationStates[review.reviewOrderLineId] =
                    CommentEntry(translatedComment, TranslationState.TRANSLATED)
            }
            selectedReviewState.value = review
        }
    }

    private fun trackTranslationToggle(reviewDisplayedPosition: Int, translationState: TranslationState) {
        val reviewPosition = reviewDisplayedPosition - 1
        val event = when (translationState) {
            TranslationState.TRANSLATED -> ReviewClickEvent(screenInfo, reviewPosition, "see_original")
            TranslationState.ORIGINAL -> ReviewClickEvent(screenInfo, reviewPosition, "translate")
            else -> null
        }
        if (event != null) {
            trackClick(event)
        }
    }

    /**
     * Toggles between TRANSLATED and ORIGINAL; null and LOADING both move to TRANSLATED. For
     * example, a first successful translation passes null and stores TRANSLATED.
     */
    private fun nextTranslationState(state: TranslationState?): TranslationState = when (state) {
        TranslationState.TRANSLATED -> TranslationState.ORIGINAL
        TranslationState.ORIGINAL, TranslationState.LOADING, null -> TranslationState.TRANSLATED
    }

    /**
     * Reads the France-market flag and hands the mapper both CTA handlers, which turn clicks into
     * commands on commandsLiveData.
     */
    private fun buildContentState(isLoading: Boolean): ProductReviewsUiState {
        val isFranceMarket = reviewsSecondaryFeatures.isFranceMarket()
        return mapper.mapContentState(
            params = params,
            isLoading = isLoading,
            onLegalCTAClicked = ::onLegalCtaClicked,
            isFranceMarket = isFranceMarket,
            onSeeAllCategoriesClicked = ::onSeeAllCategoriesClicked
        )
    }

    /**
     * The highlighted review shows only under RELEVANCE sorting with a filter whose range is
     * RANGE_ALL. A null filter means no filtering, so it shows the highlighted review too.
     */
    fun refreshSelectedReview() {
        val sortOption = sortOptionState.value
        val currentRangeFilter = rangeFilterState.value
        (sortOption == ReviewsSort.RELEVANCE &&
            (currentRangeFilter?.ratingRange ?: RatingRange.RANGE_ALL) == RatingRange.RANGE_ALL).let {
            // Reads the stored selectedReview instead of fetching again, so a review hidden by one
            // call reappears on a later call once the conditions hold again.
            selectedReviewState.value = if (it) selectedReview else null
        }
    }

    private fun onSeeAllCategoriesClicked() {
        commandsLiveData.value = ReviewsCommandsEvent.OpenAllCategories
    }

    private fun onLegalCtaClicked() {
        commandsLiveData.value = ReviewsCommandsEvent.OpenLegalInfo
    }
}
