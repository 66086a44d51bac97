package app.screens

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import app.di.KoinModuleBlocks
import app.feature.contract.OptInChoice
import event.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import analytics.events2.AnalyticsEvent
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

    /** The screen's title (its screen shows it, as app/insurance/offer LostDispatchLambda kind 27 does). */
    abstract val title: MutableLiveData<String>

    abstract val description: MutableLiveData<String>

    /**
     * The choice the screen ends with: OPT_IN once notifications are on; cleared (null) when the user
     * declines.
     */
    abstract val pendingAction: MutableLiveData<OptInChoice>

    /**
     * Asks the screen to request the notification permission (the screen follows it with bindUI).
     * Guess: no body survives; the accept tap's task posts the request, as the other version's
     * accept click navigates to the permission request.
     */
    val permissionRequests: MutableLiveData<SingleUseEvent<Unit>> = MutableLiveData()

    /**
     * A new validator is returned on each read; it accepts every request, as the base screens'
     * validator does (KoinModuleBlocks kind 22).
     */
    final override fun getValidator(): (Any?) -> Any
        = KoinModuleBlocks(22)

    abstract fun trackPrimaryTap()

    abstract fun trackSecondaryTap()

    /** The accept tap's task: asks the screen to request the notification permission. */
    suspend fun primaryTapTask() {
        permissionRequests.value = SingleUseEvent(Unit)
    }

    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.eventBusOf(this)

    /** Sends [event] through the screen's analytics router (AnalyticsUtils.trackEvent hands events back here). */
    final override fun sendScreenEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }

    /**
     * Sends nothing when getScreenEvent returns null.
     */
    final override fun handleLifecycleEvent() {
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
