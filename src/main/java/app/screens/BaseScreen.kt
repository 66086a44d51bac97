package app.screens

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import callbacks.StateHolder
import app.callbacks.StateHolderSource
import tracking.EventSink
import kotlinx.coroutines.CoroutineScope
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import screenanalytics.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import kotlin.coroutines.CoroutineContext

/**
 * Base for screens whose state lives in LiveData; the members marked final route saving,
 * restoring, task launching and analytics through LiveDataUtils and AnalyticsUtils so subclasses
 * cannot diverge.
 */
abstract class BaseScreen : ViewModel(), PresenterCallbacks, DefaultLifecycleObserver,
        EventSink {

    /**
     * Always null, so screens built on this base never expose a state holder source.
     */
    final override fun getStateHolder(): StateHolderSource?
        = null

    abstract val description: MutableLiveData<String>

    /**
     * A new validator lambda is returned on each read; every call builds its validator with
     * all-null arguments and 31.
     */
    final override fun getValidator(): ((StateHolder<Any>) -> MutableLiveData<*>)?
        = { createPushOptInValidator(null, null, null, null, null, 31) }

    abstract fun trackPrimaryTap()

    abstract fun trackSecondaryTap()

    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.eventBusOf(this)

    final override fun sendScreenEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Sends nothing when getScreenEvent returns null.
     */
    final override fun dispatchScreenEvent() {
        getScreenEvent()?.let { sendScreenEvent(it) }
    }

    /**
     * Subclasses that override this must call super so the owner-start analytics still run.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    final override fun saveInstance(liveData: MutableLiveData<*>, source: Parcelable?) {
        LiveDataUtils.saveLiveData(liveData, source)
    }

    final override fun restoreInstance(liveData: MutableLiveData<*>, source: Parcelable?) {
        LiveDataUtils.restoreLiveData(liveData, source)
    }

    final override fun launchTask(source: MutableLiveData<*>,
            ifSavedStateAvailable: EventHandler, onCanceled: CoroutineContext?) {
        LiveDataUtils.launchHandler(source, ifSavedStateAvailable, onCanceled)
    }
}
