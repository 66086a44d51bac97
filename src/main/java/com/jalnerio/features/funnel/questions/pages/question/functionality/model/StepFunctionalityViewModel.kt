/*
 * Defines the abstract base for the step functionality screen model. It combines ViewModel with
 * Navigator of Route, StateHolder of StepState, ViewModelEvents and EventSink. Each member is
 * final and delegates to one chosen interface's default through super<...>, fixing which interface
 * handles navigation, state saving, events and logging. The live data here is typed with dq0's
 * Resource wrapper.
 */
package com.jalnerio.features.funnel.questions.pages.question.functionality.model

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import aj0.StepState
import cs0.ScreenData
import dq0.Resource
import ds0.RouteData
import eq0.StateHolder
import ii0.Route
import kotlinx.coroutines.CoroutineScope
import pp0.ResultHolder
import pp0.ScreenEvent
import analytics.tracking.EventSink
import tl.MessageModel
import ul.ViewModelEvents
import ur0.Navigator
import ur0.ResultHandlers
import xr0.AnalyticsRouter
import kotlin.Unit
import kotlin.coroutines.CoroutineContext

abstract class StepFunctionalityViewModel : ViewModel(), Navigator<Route>, StateHolder<StepState>, ViewModelEvents, EventSink {
    /**
     * Each call creates a fresh, empty MutableLiveData; none is stored here.
     */
    public final override fun createLiveData(): MutableLiveData<Resource<ScreenData>> {
        return MutableLiveData<Resource<ScreenData>>()
    }

    public final override fun collectState(
        liveData: MutableLiveData<Resource<ScreenData>>,
        router: AnalyticsRouter,
        context: CoroutineContext,
    ): Unit {
        super<Navigator>.collectState(liveData, router, context)
    }

    public final override fun saveViewState(
        liveData: MutableLiveData<Resource<ScreenData>>,
        view: Parcelable?,
    ): Unit {
        super<Navigator>.saveViewState(liveData, view)
    }

    public final override fun restoreViewState(
        liveData: MutableLiveData<Resource<ScreenData>>,
        view: Parcelable?,
    ): Unit {
        super<Navigator>.restoreViewState(liveData, view)
    }

    /**
     * This screen registers no result handlers and always returns null.
     */
    public final override fun resultHandlers(): ResultHandlers? = null

    public final override fun routeCallback(): (RouteData) -> Unit = super<Navigator>.routeCallback()

    public final override fun navigationScope(): CoroutineScope = super<Navigator>.navigationScope()

    /**
     * onEvent, onScreenEvent and refresh use EventSink's defaults; sendEvent, logEvent and
     * logScreenEvent use ViewModelEvents'.
     */
    public final override fun onEvent(event: ScreenEvent): Unit = super<EventSink>.onEvent(event)

    public final override fun onScreenEvent(screenEvent: ResultHolder): Unit =
        super<EventSink>.onScreenEvent(screenEvent)

    public final override fun sendEvent(message: MessageModel): Unit = super<ViewModelEvents>.sendEvent(message)

    public final override fun refresh(): Unit = super<EventSink>.refresh()

    public final override fun logEvent(event: String, action: String): Unit {
        super<ViewModelEvents>.logEvent(event, action)
    }

    public final override fun logScreenEvent(event: String, action: String): Unit {
        super<ViewModelEvents>.logScreenEvent(event, action)
    }

    /**
     * A resume of the owner calls EventSink's refresh directly, so it behaves like refresh() on
     * every resume.
     */
    public final override fun onResume(owner: LifecycleOwner): Unit = super<EventSink>.refresh()
}
