/*
 * Declares the contract for the product reviews screen's view model: analytics, observable screen
 * state, messages to the reviews fragment, and a paged list of review items.
 */
package com.jalnerio.features.ecommerce.product.reviews.model

import androidx.lifecycle.ViewModel
import listing.PagedListOwner
import messaging.MessageEmitter
import reviewsscreen.ProductReviewsFragment
import reviewsui.ProductReviewItem
import reviewsui.ProductReviewsState
import state.StateOwner
import tracking.Analytics

abstract class ProductReviewsViewModel :
    ViewModel(),
    Analytics,
    StateOwner<ProductReviewsState>,
    MessageEmitter<ProductReviewsFragment>,
    PagedListOwner<ProductReviewItem>
