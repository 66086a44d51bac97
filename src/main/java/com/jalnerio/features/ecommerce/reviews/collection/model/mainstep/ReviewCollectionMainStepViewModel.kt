/*
 * Abstract contract for the review-collection main step. Subclasses expose reviews, loading and
 * error LiveData and handle retry, loading more, rating a single item and query changes. Paged
 * items are typed as ReviewCollectionMainStepItem.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.mainstep

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.ViewModelEvents
import event.SingleUseEvent as Resource
import navigation.NavigationHandler
import app.callbacks.PresenterCallbacks
import paging.PagingDelegate
import reviewcollection.ReviewCollectionResult
import screen.ScreenData
import analytics.tracking.EventSink

internal abstract class ReviewCollectionMainStepViewModel :
    ViewModel(),
    ViewModelEvents,
    EventSink,
    PresenterCallbacks,
    PagingDelegate<ReviewCollectionMainStepItem> {

    abstract val reviewsLiveData: MutableLiveData<*>

    abstract val loadingLiveData: MutableLiveData<*>

    abstract val errorLiveData: MutableLiveData<*>

    abstract fun onRetry()

    abstract fun onLoadMore()

    abstract fun onItemRated(id: Int, opinion: Boolean)

    abstract fun onQueryChanged(query: String)

    /**
     * Each call returns a new, empty MutableLiveData, so two calls never share results.
     */
    override fun createResultLiveData(): MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    override fun getNavigationHandler(): NavigationHandler? = null
}
