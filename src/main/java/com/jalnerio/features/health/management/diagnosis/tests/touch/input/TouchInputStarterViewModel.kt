/*
 * Declares the view model contract for the touch-input starter screen: it holds starter screen
 * state, routes analytics, and exposes a hook for the primary action and a stream of close events.
 */
package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import androidx.lifecycle.MutableLiveData
import event.SingleUseEvent as Resource
import screenstate.StarterScreenState
import stateholder.ScreenStateHolder
import analytics.tracking.EventSink
import com.jalnerio.foundation.analytics.AnalyticsRouter

abstract class TouchInputStarterViewModel : AnalyticsRouter(),
    ScreenStateHolder<StarterScreenState>, EventSink {

    abstract fun trackTouchInput()

    /**
     * Each close signal is wrapped in a single-use Resource.
     */
    abstract val closeEvents: MutableLiveData<Resource<Unit>>

}
