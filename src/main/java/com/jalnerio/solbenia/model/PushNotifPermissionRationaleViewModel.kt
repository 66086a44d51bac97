/*
 * Declares the contract for the push-notification rationale view model, combining presenter
 * navigation callbacks, lifecycle observation and analytics. Subclasses supply the accept and
 * decline handlers and the description text. This class fixes the route handler to the shared
 * default, reports no navigator and records the current screen on resume. Every other callback is
 * passed on to its interface's default implementation.
 */
package com.jalnerio.solbenia.model

import analytics.events2.AnalyticsEvent
import analytics.ScreenEvent
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import navigation.Navigator
import app.callbacks.PresenterCallbacks
import navigation.ResultHandlers
import rationale.PushNotifRationaleEvent
import event.SingleUseEvent as Resource
import route.RouteData
import routing.NavigationRequest
import screen.ScreenData
import analytics.tracking.EventSink
import kotlin.Unit
import kotlin.jvm.functions.Function1

abstract class PushNotifPermissionRationaleViewModel :
    ViewModel(),
    PresenterCallbacks,
    DefaultLifecycleObserver,
    EventSink {

    abstract fun onDeclineClicked()
    abstract fun onAcceptClicked()
    abstract fun rationaleDescription(): MutableLiveData<String>

    /**
     * Function1 here is the Kotlin JVM one-argument function type, so this is a (RouteData) ->
     * Unit handler.
     */
    override fun routeHandler(): Function1<RouteData, Unit> =
        ResultHandlers.defaultRouteHandler

    override fun navigator(): Navigator? =
        null

    /**
     * Replaces the empty DefaultLifecycleObserver default so that each resume records the current
     * screen. A subclass that overrides this should call super to keep that tracking.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.trackCurrentScreen()
    }

    override fun trackEvent(event: AnalyticsEvent) {
        super.trackEvent(event)
    }

    override fun trackScreen(screenEvent: ScreenEvent) {
        super.trackScreen(screenEvent)
    }

    override fun finishWithResult(navigationEvent: MutableLiveData<Resource<ScreenData>>, parcelable: Parcelable?) {
        super.finishWithResult(navigationEvent, parcelable)
    }

    override fun navigateForResult(
        navigationEvent: MutableLiveData<Resource<ScreenData>>,
        request: NavigationRequest,
        context: CoroutineContext
    ) {
        super.navigateForResult(navigationEvent, request, context)
    }

    override fun setNavigationResult(navigationEvent: MutableLiveData<Resource<ScreenData>>, parcelable: Parcelable?) {
        super.setNavigationResult(navigationEvent, parcelable)
    }

    override fun navigationScope(): CoroutineScope =
        super.navigationScope()

    override fun trackCurrentScreen() {
        super.trackCurrentScreen()
    }
}
