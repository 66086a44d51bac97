/*
 * Base class for the favorites login prompt. Subclasses decide what happens when the user accepts
 * or declines. Every navigation and analytics hook from EventSink and PresenterCallbacks is sealed
 * as final, and most of them forward to the interface defaults. Screen events go through
 * trackEvent, no navigator is supplied, and each lifecycle resume records a screen view.
 */
package com.jalnerio.features.favorites.model

import analytics.events2.AnalyticsEvent
import analytics.ScreenEvent
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import destinations.Destination
import errors.NavigationError
import event.SingleUseEvent as Event
import favoritesnav.FavoritesDestination
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator
import app.callbacks.PresenterCallbacks
import routing.NavigationCommand
import routing.NavigationResult
import analytics.tracking.EventSink

public abstract class LoginPromptFavoritesViewModel : ViewModel(), EventSink, PresenterCallbacks {
    /**
     * Called when the user agrees to the prompt; the implementation decides what is tracked and
     * what result is returned.
     */
    public abstract fun onAccept()

    public abstract fun onDecline()

    final override fun postResult(liveData: MutableLiveData<Event<NavigationCommand>>, parcelable: Parcelable?) {
        super.postResult(liveData, parcelable)
    }

    /**
     * Screen events are routed into trackEvent, so they take the same analytics path as ordinary
     * events.
     */
    final override fun trackScreenEvent(screenEvent: ScreenEvent) {
        trackEvent(screenEvent)
    }

    final override fun navigate(
        liveData: MutableLiveData<Event<NavigationCommand>>,
        destination: Destination,
        context: CoroutineContext,
    ) {
        super.navigate(liveData, destination, context)
    }

    final override fun returnResult(liveData: MutableLiveData<Event<NavigationCommand>>, parcelable: Parcelable?) {
        super.returnResult(liveData, parcelable)
    }

    final override suspend fun navigateForResult(
        liveData: MutableLiveData<Event<NavigationCommand>>,
        destination: Destination,
    ): NavigationResult {
        return super.navigateForResult(liveData, destination)
    }

    final override fun trackScreenView() {
        super.trackScreenView()
    }

    /**
     * Always null, and subclasses cannot supply one because the override is final.
     */
    final override fun getNavigator(): Navigator? {
        return null
    }

    final override fun getErrorHandler(): (NavigationError) -> Unit {
        return super.getErrorHandler()
    }

    final override fun navigationScope(): CoroutineScope {
        return super.navigationScope()
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        super.trackEvent(event)
    }

    /**
     * Runs on every resume, not just the first, so coming back to the prompt records another
     * screen view.
     */
    final override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }
}
