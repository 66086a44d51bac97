/*
 * Base for start-screen view models: subclasses supply the state and navigation LiveData, while
 * screen tracking is fixed here as a final override that hands the event to EventSink's track.
 */
package com.jalnerio.features.diagnostic.onboarding.starting.model

import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import startingstate.StartingState
import analytics.tracking.EventSink
import event.SingleUseEvent

abstract class StartingViewModel : ViewModel(),
    EventSink {

    abstract val state: LiveData<StartingState>
    abstract val navigationEvents: MutableLiveData<SingleUseEvent<Unit>>

    final override fun trackScreen(screenEvent: ScreenViewEvent) {
        track(screenEvent)
    }
}
