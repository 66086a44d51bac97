/*
 * Declares the view model contract for the touch-input test screen. The view reports the grid size
 * once through onGridCreated, then passes each tapped cell index to onCellSelected.
 */
package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import androidx.lifecycle.j_2
import messageevents.ViewModelEvents
import screenstate.ScreenState
import stateholder.ScreenStateHolder
import analytics.tracking.EventSink
import com.jalnerio.foundation.analytics.AnalyticsRouter

abstract class TouchInputTestViewModel : AnalyticsRouter(),
    ScreenStateHolder<ScreenState>,
    ViewModelEvents,
    j_2,
    EventSink {

    abstract fun onGridCreated(width: Int, height: Int)
    abstract fun onCellSelected(position: Int)
}
