package com.jalnerio.features.funnel.questions.pages.noOffer.model

import analytics.events2.AnalyticsEvent
import analytics.ScreenEvent
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import destinations.Destination
import errors.NavigationError
import event.SingleUseEvent as Event
import funnelnav.NoOfferDestination
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator
import app.callbacks.PresenterCallbacks
import nooffer.NoOfferState
import routing.NavigationCommand
import state.UiStateOwner
import analytics.tracking.EventSink

/**
 * Unlike the other defaults, trackScreenView is left open here, so a subclass may change what gets
 * logged as a screen view.
 */
public abstract class NoOfferViewModel : ViewModel(), EventSink, PresenterCallbacks, UiStateOwner<NoOfferState> {
    final override fun postResult(liveData: MutableLiveData<Event<NavigationCommand>>, parcelable: Parcelable?) {
        super.postResult(liveData, parcelable)
    }

    /**
     * Screen events go through trackEvent, so they are reported the same way as other analytics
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

    override fun trackScreenView() {
        super.trackScreenView()
    }

    /**
     * Returns no navigator, so navigation goes only through the NavigationCommand events posted to
     * the LiveData passed in.
     */
    final override fun getNavigator(): Navigator? {
        return null
    }

    final override fun getErrorHandler(): (NavigationError) -> Unit {
        return super.getErrorHandler()
    }

    /**
     * Final, so every resume calls trackScreenView, including any subclass override of it.
     */
    final override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }

    final override fun navigationScope(): CoroutineScope {
        return super.navigationScope()
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        super.trackEvent(event)
    }
}
