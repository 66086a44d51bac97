/*
 * Declares the abstract model for a product customization screen, combining navigation and route
 * listening over ProductCustomRoute, event and feedback output, tracking and ProductCustomState
 * publishing; subclasses supply the observable outlets and handle start and index selection.
 */
package com.jalnerio.features.ecommerce.product.customization.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import customization.ProductCustomState
import feedback.FeedbackProvider
import navigation.Navigator
import productroute.ProductCustomRoute
import routing.RouteListener
import analytics.tracking.EventSink
import state.StateProvider
import textaction.TextActionHandler
import tracking.TrackingScreen

abstract class ProductCustomViewModel :
    ViewModel(),
    Navigator<ProductCustomRoute>,
    EventSink,
    TextActionHandler,
    StateProvider<ProductCustomState>,
    RouteListener<ProductCustomRoute>,
    FeedbackProvider,
    TrackingScreen {

    /**
     * Forwards both strings, in the same order, to handleTextAction from TextActionHandler.
     */
    fun onTextAction(first: String, second: String) {
        handleTextAction(first, second)
    }

    abstract fun pages(): g_2<*>

    abstract fun dorveTiaState(): g_2<*>

    abstract fun navigationEvent(): g_2<*>

    abstract fun addToCartEvents(): g_2<*>

    abstract fun loadingState(): g_2<*>

    abstract fun errorState(): g_2<*>

    abstract fun onStart()

    /**
     * Receives a position index; its range and meaning are left to subclasses.
     */
    abstract fun onSelect(index: Int)
}
