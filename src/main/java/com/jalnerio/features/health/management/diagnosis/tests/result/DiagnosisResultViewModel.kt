package com.jalnerio.features.health.management.diagnosis.tests.result

import androidx.lifecycle.ViewModel
import model.ResultsModel
import navigation.PaymentResultListener
import routes.ResultsNavigation
import screen.ScreenDataHolder
import tracking.ScreenEventSource

/**
 * ViewModel for results screen.
 */
abstract class DiagnosisResultViewModel :
    ViewModel(),
    PaymentResultListener<ResultsNavigation>,
    ScreenDataHolder<ResultsModel>,
    ScreenEventSource {

    /**
     * Tracks a click on the results page.
     */
    abstract fun trackResultsClick()

    /**
     * Tracks leaving the results page and closes the flow.
     */
    abstract fun closeResults()
}
