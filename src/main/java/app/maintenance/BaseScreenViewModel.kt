package app.maintenance

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.ScreenConfig
import app.deeplink.model.DeepLink
import app.dialog.StoreOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import kotlinx.coroutines.CoroutineScope
import handlers.DefaultHandler
import routing.Destination
import tracking.EventSink
import kotlin.coroutines.CoroutineContext

/**
 * Gives screen view models a shared implementation of PresenterCallbacks, StoreOwner and
 * EventSink. Almost every callback forwards to LiveDataUtils, which handles result, state,
 * message, observe and navigation LiveData, or to AnalyticsUtils for events. Subclasses supply
 * screenEvent2 and the LiveData members these calls operate on. screenConfig returns null unless
 * it is overridden.
 */
public abstract class BaseScreenViewModel public constructor(): ViewModel(), PresenterCallbacks, StoreOwner, EventSink {

    override suspend fun awaitLiveDataResult(liveData: MutableLiveData<Any?>, eventHandler: EventHandler): Any? {
        return LiveDataUtils.restoreAsync(liveData, eventHandler)
    }

    override fun presenterScope(): CoroutineScope {
        return LiveDataUtils.scopeOf(this)
    }

    override fun handleScreenEvent() {
        // Copying the property into a local lets the null check smart-cast; when screenEvent2 is
        // null, no event is sent.
        val screenEvent = screenEvent2
        if (screenEvent != null) {
            sendEvent(screenEvent)
        }
    }

    override fun saveResult(liveData: MutableLiveData<Any?>, result: Parcelable) {
        LiveDataUtils.postResult(liveData, result)
    }

    override fun showMessage(liveData: MutableLiveData<Any?>, eventHandler: EventHandler, message: String) {
        LiveDataUtils.postMessage(liveData, eventHandler, message)
    }

    override fun observeEvents(liveData: MutableLiveData<Any?>, eventHandler: EventHandler, context: CoroutineContext) {
        LiveDataUtils.observe(liveData, eventHandler, context)
    }

    override fun saveState(liveData: MutableLiveData<Any?>, state: Parcelable) {
        LiveDataUtils.postState(liveData, state)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        // Sends through AnalyticsUtils with this view model as the sender, not through an injected
        // router.
        AnalyticsUtils.send(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Passes both the lifecycle owner and this view model on each resume.
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun screenConfig(): ScreenConfig? {
        return null
    }

    override fun clearResult(liveData: MutableLiveData<Any?>) {
        LiveDataUtils.clear(liveData)
    }

    override fun navigateTo(liveData: MutableLiveData<Any?>, destination: Destination) {
        // Callers must pass a DeepLink; any other Destination makes this cast throw
        // ClassCastException.
        LiveDataUtils.navigateTo(liveData, destination as DeepLink)
    }

    override fun getValidator(): Function1<Any?, Any?> {
        // Builds a new DefaultHandler on each call instead of reusing one.
        return DefaultHandler(22)
    }
}
