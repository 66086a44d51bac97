/*
 * Base class for the no-offer funnel page, which holds a NoOfferState through UiStateOwner. It
 * seals most lifecycle and analytics hooks as final and forwards them to the interface defaults.
 * Screen events are sent through trackEvent, no state holder is supplied, and each resume records
 * a screen view.
 */
package com.jalnerio.features.funnel.questions.pages.noOffer.model

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent as ScreenEvent
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.nav.context.EventHandler as Destination
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.callbacks.StateHolderSource as Navigator
import app.callbacks.PresenterCallbacks
import nooffer.NoOfferUiState as NoOfferState
import screen.ScreenDataHolder as UiStateOwner
import analytics.tracking.EventSink

public abstract class NoOfferViewModel : ViewModel(), EventSink, PresenterCallbacks, UiStateOwner<NoOfferState> {
    final override fun saveInstance(liveData: MutableLiveData<*>, parcelable: Parcelable?) {
        super.saveInstance(liveData, parcelable)
    }

    /**
     * Screen events reuse trackEvent, so both kinds of analytics take one path.
     */
    final override fun trackScreen(screenEvent: ScreenEvent) {
        trackEvent(screenEvent)
    }

    final override fun launchTask(
        liveData: MutableLiveData<*>,
        destination: Destination,
        context: CoroutineContext,
    ) {
        super.launchTask(liveData, destination, context)
    }

    final override fun restoreInstance(liveData: MutableLiveData<*>, parcelable: Parcelable?) {
        super.restoreInstance(liveData, parcelable)
    }

    /**
     * Unlike the other hooks, this one is left open, so a subclass may change what onResume
     * records.
     */
    override fun trackScreenView() {
        super.trackScreenView()
    }

    /**
     * Always null, and the final modifier keeps subclasses from supplying one.
     */
    final override fun getStateHolder(): Navigator? {
        return null
    }

    final override fun getValidator(): (Any?) -> Any? {
        return super.getValidator()
    }

    /**
     * Fires on every resume, so returning to the page records another screen view through the
     * overridable trackScreenView.
     */
    final override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }

    final override fun getEventBus(): CoroutineScope {
        return super.getEventBus()
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        super.trackEvent(event)
    }
}
