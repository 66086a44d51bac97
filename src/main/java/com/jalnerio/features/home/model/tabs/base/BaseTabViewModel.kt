package com.jalnerio.features.home.model.tabs.base

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import destination.Destination
import destination.DestinationResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.callbacks.PresenterCallbacks
import event.SingleUseEvent as Resource
import state.ScreenData
import analytics.tracking.EventSink

abstract class BaseTabViewModel(
    private val getDestination: DestinationResolver,
    override val analytics: AnalyticsRouter
) : ViewModel(),
    EventSink,
    PresenterCallbacks,
    DestinationResolver by getDestination {

    /**
     * Backing state; subclasses may override stateData, and liveState and navigateTo follow that
     * override.
     */
    private val stateLiveData = MutableLiveData<Resource<ScreenData>>()
    open val stateData = stateLiveData
    override val liveState: MutableLiveData<Resource<ScreenData>> get() = stateData

    /**
     * Returns the launched Job so callers can wait for or cancel the dispatch, which ends when the
     * view model is cleared.
     */
    fun navigateTo(direction: Destination): Job {
        return viewModelScope.launch {
            dispatch(stateData, direction)
        }
    }
}
