package com.jalnerio.features.health.management.diagnosis.tests.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import model.ResultsModel
import app.callbacks.PresenterCallbacks
import routes.ResultsNavigation
import screen.ScreenDataHolder
import analytics.tracking.EventSink

/**
 * ViewModel for results screen.
 */
abstract class DiagnosisResultViewModel :
    ViewModel(),
    PresenterCallbacks,
    ScreenDataHolder<ResultsModel>,
    EventSink {

    /**
     * Tracks a click on the results page.
     */
    abstract fun trackResultsClick()

    /**
     * Tracks leaving the results page and closes the flow.
     */
    abstract fun closeResults()

    /**
     * Posts once the flow is closed (closed by the user, or no results to show); the screen finishes.
     */
    abstract val closeEvents: LiveData<Any?>
}
