/*
 * Abstract contract for the product reviews listing view model, joining event sinking and
 * emitting, presenter callbacks and item-list handling with two flows a subclass must supply.
 */
package com.jalnerio.features.ecommerce.reviews.listing.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.n0_2
import events.EventEmitter
import itemlists.ItemListHandler
import app.callbacks.PresenterCallbacks
import reviewdestinations.ProductReviewsDestination
import reviewmodels.ProductReviewItem
import analytics.tracking.EventSink
import uievents.ViewModelEvents

internal abstract class ProductReviewsViewModel :
    ViewModel(),
    EventSink,
    EventEmitter<ProductReviewsEvent>,
    PresenterCallbacks,
    ItemListHandler<ProductReviewItem>,
    ViewModelEvents {

    abstract val stateFlow: n0_2<*>

    abstract val eventFlow: n0_2<*>

    /**
     * Subclasses decide how an action on a review item at the given list position is handled.
     */
    abstract fun onReviewItemAction(item: ProductReviewItem, position: Int)
}
