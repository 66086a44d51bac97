/*
 * Declares the contract for the review-collection success screen's view model: a ViewModel that
 * exposes SuccessState as screen state, takes presenter callbacks, tracks events and handles three
 * screen clicks.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.success

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import result.ReviewCollectionResult
import screenstate.ScreenStateViewModel
import analytics.tracking.EventSink
import successstate.SuccessState

internal abstract class ReviewCollectionSuccessViewModel : ViewModel(), ScreenStateViewModel<SuccessState>,
    PresenterCallbacks, EventSink {

    abstract fun onNextStepClicked()

    abstract fun onContinueClicked()

    abstract fun onBackClicked()
}
