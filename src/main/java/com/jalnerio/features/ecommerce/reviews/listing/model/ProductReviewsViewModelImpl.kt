/*
 * Runs the product reviews screen: a paged list of reviews whose query follows the chosen sort and
 * score range, with each review's translation state laid over it, plus a separate list of header,
 * sort and filter items. Sort and filter callbacks write to two state flows; combining them
 * rebuilds the query, and flatMapLatest switches to a new Pager. A translation map and a list of
 * in-flight ids are LiveData turned into flows and combined with the paging data, so each review
 * is emitted as ORIGINAL, LOADING or TRANSLATED. The init block publishes the header items first
 * and adds filters once they load. handleState maps load outcomes to UI state, and a
 * translation-failure flag changes how later outcomes are shown.
 */
package com.jalnerio.features.ecommerce.reviews.listing.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jalnerio.data.models.reviews.ProductReview
import com.jalnerio.data.models.reviews.ReviewsDistributionRange
import com.jalnerio.data.models.reviews.ReviewsQuery
import com.jalnerio.data.models.reviews.ReviewsSort
import com.jalnerio.design.system.widget.ContentBlock
import cs0.ScreenData
import event.SingleUseEvent as Resource
import fg0.ReviewsLogTag
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import pr0.Logger
import qg0.FilterSelectedEvent
import qg0.LegalCtaEvent
import qg0.SortSelectedEvent
import qg0.TranslationEvent
import qs0.ProductReviewsState
import sg0.GetProductReviewsFilters
import sg0.GetProductReviewsList
import sg0.GetProductTranslation
import sg0.ReviewsSecondaryFeatures
import st.ProductReviewsActivity
import tg0.ReviewItem
import tg0.ReviewsState
import tg0.TranslationEntry
import tg0.TranslationState
import tl.MessageModel
import vg0.ReviewsDestination
import wp.ProductSearchContext
import wp.ReviewClickEvent
import wp.ScreenContext

/**
 * The mapper builds every list item and review item, and it receives this class's private
 * callbacks so that item clicks come back into the handlers below.
 */
class ProductReviewsViewModelImpl(
    override val analytics: Analytics,
    private val getProductReviewsList: GetProductReviewsList,
    private val res: Resources,
    private val params: ProductReviewsActivity.Params,
    private val getProductTranslation: GetProductTranslation,
    private val reviewsSecondaryFeatures: ReviewsSecondaryFeatures,
    private val getProductReviewsFilters: GetProductReviewsFilters,
    private val mapper: AnalyticsRouter,
) : ProductReviewsViewModel() {

    /**
     * Built once from the launch params and shared by review click events and by screenContext.
     */
    private val productSearchContext = ProductSearchContext(
        productId = params.productId,
        productName = params.productName,
        productCategory = params.productCategory,
        marketplaceCode = params.marketplaceCode,
    )

    /**
     * Passed to the sort, filter, legal and translation analytics events.
     */
    override val screenContext = ScreenContext(
        productSearchContext = productSearchContext,
        listingIndex = params.listingIndex,
    )

    override val navigationEvents = MutableLiveData<Resource<ScreenData>>()
    override val uiState = MutableLiveData<UiState>()
    /**
     * Holds the non-paged items (header, optional filters, optional sort) together with the
     * indices from findSpecialItemIndices.
     */
    override val stateFlow = MutableLiveData<ReviewsState>()
    override val eventFlow = MutableLiveData<String>()

    /**
     * A null range means the query carries no score bounds.
     */
    private val sortOption = MutableStateFlow(ReviewsSort.RELEVANCE)
    private val distributionRange = MutableStateFlow<ReviewsDistributionRange?>(null)

    /**
     * Keyed by reviewOrderLineId. The map is changed in place and then assigned back to value so
     * that observers and the combined flow receive the change.
     */
    private val translationsState =
        MutableLiveData<MutableMap<String, TranslationEntry>>(mutableMapOf())
    /**
     * Only the TranslationFailed state sets this to true, and nothing in this class clears it.
     */
    private var translationFailed = false
    /**
     * Ids whose translation request is still running. An id in this list makes its review show
     * LOADING.
     */
    private val translatingIds = MutableLiveData<MutableList<String>>(mutableListOf())

    /**
     * Pages hold 10 reviews, and the next page is requested once the list is within 10 items of
     * the loaded end.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 10,
    )

    /**
     * For example, RELEVANCE with a 4–5 range gives ReviewsQuery(RELEVANCE, 4, 5), and a null
     * range gives null for both bounds. flatMapLatest drops the previous Pager's flow whenever
     * either input changes.
     */
    private val paginatedSource: Flow<PagingData<ProductReview>> =
        combine(sortOption, distributionRange) { sort, range ->
            ReviewsQuery(
                sort = sort,
                minScore = range?.min,
                maxScore = range?.max,
            )
        }.flatMapLatest { query ->
            Pager(
                config = pagingConfig,
                pagingSourceFactory = { getProductReviewsList.invoke(params.productId, query) },
            ).flow.cachedIn(viewModelScope)
        }

    /**
     * The latest page data is mapped again whenever the translation map or the in-flight list
     * changes, so toggling a translation re-renders items without reloading pages.
     */
    private val combinedSource: Flow<PagingData<Pair<TranslationState, ProductReview>>> = combine(
        paginatedSource,
        translationsState.asFlow(),
        translatingIds.asFlow(),
    ) { pagingData: PagingData<ProductReview>, stateMap, translatingList ->
        pagingData.map { review ->
            val translationState = stateMap[review.reviewOrderLineId]

            // LOADING takes precedence over TRANSLATED. An entry stored as ORIGINAL falls through
            // to the else branch and keeps the original comment.
            val loadingState = when {
                translatingList.contains(review.reviewOrderLineId) -> TranslationState.LOADING to review
                // Only a copy of the review gets the translated text, so the loaded page data
                // stays unchanged.
                translationState?.state == TranslationState.TRANSLATED -> translationState.state to review.copy(comment = translationState.text)
                else -> TranslationState.ORIGINAL to review
            }
            loadingState
        }
    }

    /**
     * Each pair becomes a ReviewItem. The translation callback receives a review id and a
     * position.
     */
    override val pagedItems: LiveData<PagingData<ReviewItem>> = combinedSource
        .map { pagingData ->
            pagingData.map { (translationState, review) ->
                mapper.mapReview(review, translationState, ::onTranslationCtaClicked)
            }
        }
        .asLiveData()
        .cachedIn(viewModelScope)

    override val scrollEvents = MutableLiveData<Resource<Unit>>()
    override val toastEvents = MutableLiveData<Resource<MessageModel>>()

    init {
        viewModelScope.launch {
            // The product name is emitted before any list items are built.
            eventFlow.value = params.productName

            // The header is always added and is told whether filters are enabled. The sort item is
            // added only when sorting is enabled.
            val items = arrayListOf<ReviewListItem>().apply {
                val filtersEnabled = reviewsSecondaryFeatures.isFiltersEnabled()
                add(mapper.mapHeader(params, filtersEnabled, ::onLegalCtaClicked))
                if (reviewsSecondaryFeatures.isSortEnabled()) {
                    add(mapper.mapSort(::onSortSelected))
                }
            }
            // The list is published before filters are fetched, so the header appears without
            // waiting on that request.
            stateFlow.value = ReviewsState(items, findSpecialItemIndices(items))

            if (reviewsSecondaryFeatures.isFiltersEnabled()) {
                getProductReviewsFilters(params.productId)
                    .onSuccess {
                        // If stateFlow has no value yet, the safe calls skip the insertion.
                        stateFlow.value?.items
                            ?.toMutableList()
                            ?.apply {
                                // Filters go right after the header. For example, [Header, Sort]
                                // becomes [Header, Filters, Sort], and the recomputed sort index
                                // moves from 1 to 2.
                                val insertAt = 1
                                add(insertAt, mapper.mapFilters(it, ::onFilterSelected))
                            }
                            ?.let { items -> stateFlow.value = ReviewsState(items, findSpecialItemIndices(items)) }
                    }
                    .onFailure {
                        // A failure is only logged, and the list stays without a filters item.
                        Logger.error(
                            tag = ReviewsLogTag,
                            message = "Error while fetching filters",
                            throwable = it,
                        )
                    }
            }
        }
    }

    override fun handleState(state: ProductReviewsState) {
        when (state) {
            ProductReviewsState.Error ->
                emitUiState(
                    UiState.Error(
                        errorContent = ContentBlock.errorState(
                            context = res,
                            onRetry = ::retryAll,
                        ),
                    ),
                )

            ProductReviewsState.NetworkUnavailable -> {
                // After a translation failure, a lost network is reported as a titled message
                // instead of replacing the screen with an error state.
                if (translationFailed) {
                    val title = res.getString(
                        AccountStrings.product_reviews_translation_error_title,
                    )
                    val message = res.getString(
                        AccountStrings.product_reviews_translation_error_message,
                    )
                    showMessage(message, title)
                } else {
                    emitUiState(
                        UiState.Error(
                            errorContent = ContentBlock.errorState(
                                context = res,
                                onRetry = ::retryAll,
                            ),
                        ),
                    )
                }
            }

            ProductReviewsState.Loaded -> {
                // Once a translation has failed, Loaded no longer switches the screen to Content.
                if (!translationFailed) {
                    emitUiState(UiState.Content)
                }
            }

            // The flag is set before the state is emitted, so the branches above already see it
            // during later calls.
            ProductReviewsState.TranslationFailed -> {
                translationFailed = true
                emitUiState(UiState.Loaded)
            }
        }
    }

    override fun bindItem(item: ReviewItem, position: Int) {
        // The index is shifted down by one, so position 3 is tracked as review 2. sameCountry
        // compares the item's country with the device locale's country.
        track(
            ReviewClickEvent(
                productSearchContext = productSearchContext,
                reviewIndex = position - 1,
                stars = item.rating,
                sameCountry = item.country == Locale.getDefault().country,
                source = item.source,
            ),
        )
    }

    private fun onSortSelected(sortOption: ReviewsSort) {
        track(SortSelectedEvent(screenContext, sortOption))
        // Assigning a new value to the state flow triggers a new query through combine. Choosing
        // the current sort again emits nothing, because StateFlow ignores equal values.
        this.sortOption.value = sortOption
    }

    /**
     * Tracks the range type, then stores the range, which restarts paging with the new score
     * bounds.
     */
    private fun onFilterSelected(range: ReviewsDistributionRange) {
        track(FilterSelectedEvent(screenContext, range.type))
        distributionRange.value = range
    }

    private fun onLegalCtaClicked() {
        track(LegalCtaEvent(screenContext))
        navigate(navigationEvents, ReviewsDestination.LegalMentions)
    }

    /**
     * The first tap on a review with no stored entry fetches its translation. Later taps only flip
     * the stored state, with no request. The event is tracked with the state from before the
     * change.
     */
    private fun onTranslationCtaClicked(id: String, position: Int) {
        viewModelScope.launch {
            val translatedReviews = translationsState.value
            val entry = translatedReviews?.get(id)
            trackTranslationEvent(position, entry?.state ?: TranslationState.ORIGINAL)
            if (entry == null) {
                translateReview(id, translatedReviews)
            } else {
                // The stored text is kept and only the displayed state flips; for example,
                // TRANSLATED becomes ORIGINAL.
                translatedReviews[id] = TranslationEntry(entry.text, resolveTranslationState(entry.state))
                translationsState.value = translatedReviews
            }
        }
    }

    private fun trackTranslationEvent(position: Int, translationState: TranslationState) {
        // Only ORIGINAL ("translate") and TRANSLATED ("see_original") produce an event. Taps while
        // LOADING are not tracked.
        val translationEvent = when (translationState) {
            TranslationState.ORIGINAL ->
                TranslationEvent(
                    screenContext = screenContext,
                    reviewIndex = position - 1,
                    action = "translate",
                )

            TranslationState.TRANSLATED ->
                TranslationEvent(
                    screenContext = screenContext,
                    reviewIndex = position - 1,
                    action = "see_original",
                )

            else -> null
        }

        if (translationEvent != null) {
            track(translationEvent)
        }
    }

    private suspend fun translateReview(id: String, translatedReviews: MutableMap<String, TranslationEntry>?) {
        // Adding the id before the suspending call and removing it afterwards makes the review
        // show LOADING for the duration of the request.
        translatingIds.value = translatingIds.value?.apply { add(id) }
        val result = getProductTranslation(id)
        translatingIds.value = translatingIds.value?.apply { remove(id) }

        when (result) {
            is GetProductTranslation.ProductTranslationResult.Success -> {
                // resolveTranslationState(null) yields TRANSLATED, so a fresh translation is shown
                // right away.
                translatedReviews?.put(id, TranslationEntry(result.translation.text, resolveTranslationState(null)))
                translationsState.value = translatedReviews
            }

            else -> {
                // On failure nothing is stored, so the next tap on that review requests the
                // translation again.
                val title = res.getString(AccountStrings.product_reviews_translation_error_title)
                val message = res.getString(AccountStrings.product_reviews_translation_error_message)
                showMessage(message, title)
            }
        }
    }

    /**
     * Flips the displayed state. TRANSLATED becomes ORIGINAL, and ORIGINAL, LOADING or no state
     * becomes TRANSLATED.
     */
    private fun resolveTranslationState(state: TranslationState?): TranslationState =
        when (state) {
            TranslationState.TRANSLATED -> TranslationState.ORIGINAL
            TranslationState.ORIGINAL, TranslationState.LOADING, null -> TranslationState.TRANSLATED
        }

    // Positions of the first sort item and of the first review item, when present
    private fun findSpecialItemIndices(list: List<ReviewListItem>): ArrayList<Int> {
        // The any checks keep indexOfFirst's -1 out of the result. For example, [Header, Filters,
        // Sort] gives [2].
        val specialItemIndices = arrayListOf<Int>()
        if (list.any { it is ReviewListItem.Sort }) {
            specialItemIndices.add(list.indexOfFirst { it is ReviewListItem.Sort })
        }
        if (list.any { it is ReviewListItem.Review }) {
            specialItemIndices.add(list.indexOfFirst { it is ReviewListItem.Review })
        }
        return specialItemIndices
    }

    private fun retryAll() {
        // Retry only emits a scroll event; no reload is started here.
        scrollEvents.value = Resource(Unit)
    }
}
