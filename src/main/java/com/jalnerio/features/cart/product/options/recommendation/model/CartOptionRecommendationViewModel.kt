/*
 * Declares the contract for the cross-sell recommendation screen's ViewModel. It combines holding
 * screen data, presenter callbacks, one-off events, scroll awareness and analytics event sinking
 * with one observable screen state.
 */
package com.jalnerio.features.cart.product.options.recommendation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import recommendationscreen.RecommendationScreenData
import screen.ScreenDataHolder
import analytics.tracking.EventSink
import scrollaware.ScreenAware
import viewmodelevents.ViewModelEvents

/**
 * ViewModel to show the content of the Cross sell screen
 */
public abstract class CartOptionRecommendationViewModel :
    ViewModel(),
    ScreenDataHolder<RecommendationScreenData>,
    PresenterCallbacks,
    ViewModelEvents,
    ScreenAware,
    EventSink
{
    public abstract val screenState: LiveData<Any?>
}
