/*
 * Loads a product's reviews page by page and exposes them as UI items, while translating list load
 * states into screen states. The Pager pulls raw reviews for the given productId and caches the
 * stream in the view model scope. Each review is then mapped for display.
 */
package com.jalnerio.features.ecommerce.product.reviews.model

import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import com.jalnerio.features.base.views.InfoStateView
import event.SingleUseEvent as Event
import liststate.ListState
import pages.DefaultPageInfo
import reviewsdata.GetProductReviewsList
import reviewsmapping.ProductReviewMapper
import reviewsmapping.ReviewsRetryAction
import reviewsui.ProductReviewItem
import reviewsui.ProductReviewsState
import uimessage.Message

internal class ProductReviewsViewModelImpl(
    override val analytics: Tracker,
    private val getProductReviewsList: GetProductReviewsList,
    private val res: Resources,
    private val productId: Long,
) : ProductReviewsViewModel() {
    override val navigation = MutableLiveData<Event<Unit>>()
    override var pageState = DefaultPageInfo(4)
    override val messages = MutableLiveData<Event<Message>>()

    override val effects = MutableLiveData<ProductReviewsState>()
    private val mapper = ProductReviewMapper(res)

    private val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )

    /**
     * The factory runs for each new paging source, so each refresh or invalidation asks
     * getProductReviewsList again for the same productId.
     */
    private val pagedSource = Pager(pagingConfig) {
        getProductReviewsList.execute(productId)
    }

    override val pagedItems: LiveData<PagingData<ProductReviewItem>> =
        pagedSource.liveData
            .cachedIn(viewModelScope)
            .map {
                it.map { review -> mapper.apply(review) }
            }

    override fun handleState(state: ListState) {
        when (state) {
            ListState.NetworkError -> updateState(
                ProductReviewsState.Error(
                    InfoStateView.createNetworkErrorState(
                        res,
                        ReviewsRetryAction(this),
                    ),
                ),
            )

            // Handled exactly like NetworkError: both show the network error view with a retry
            // action bound to this view model.
            ListState.Error -> updateState(
                ProductReviewsState.Error(
                    InfoStateView.createNetworkErrorState(
                        res,
                        ReviewsRetryAction(this),
                    ),
                ),
            )

            ListState.Loading ->
                updateState(ProductReviewsState.Loading)

            ListState.Loaded ->
                updateState(ProductReviewsState.Loaded)
        }
    }
}
