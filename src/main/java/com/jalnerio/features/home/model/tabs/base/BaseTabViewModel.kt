package com.jalnerio.features.home.model.tabs.base

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nav.Destination
// The lost destination.DestinationResolver is app.nav.DestinationSource (its doc names it so).
import app.nav.DestinationSource as DestinationResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.callbacks.PresenterCallbacks
import event.SingleUseEvent as Resource
import app.serialization.LiveDataUtils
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
    private val stateLiveData = MutableLiveData<Resource<Any?>>()
    open val stateData = stateLiveData
    val liveState: MutableLiveData<Resource<Any?>> get() = stateData

    /**
     * Returns the launched Job so callers can wait for or cancel the dispatch, which ends when the
     * view model is cleared.
     */
    fun navigateTo(direction: Destination): Job {
        return viewModelScope.launch {
            // As BaseDestinationViewModel.navigate: the resolved target is posted on the state, once
            // (the lost state.ScreenData it held is the resolved target).
            LiveDataUtils.applyDestination(this@BaseTabViewModel, stateData, Resource(resolve(direction)))
        }
    }
}
