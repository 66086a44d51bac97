/*
 * Abstract base for the help-center modal's view model; it joins ViewModel, EventSink and
 * PresenterCallbacks and leaves close and call-to-action handling to subclasses.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.helpcenter

import androidx.lifecycle.ViewModel
import helpcenterroutes.HelpCenterRoute
import navigation.NavigationHandler
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink

internal abstract class HelpCenterModalViewModel :
    ViewModel(),
    EventSink,
    PresenterCallbacks {

    abstract fun onCloseClicked()
    abstract fun onCtaClicked()

    override fun getNavigationHandler(): NavigationHandler? = null
}
