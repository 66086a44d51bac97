/*
 * Base view model that routes screen subclasses through shared lifecycle, state and analytics
 * helpers. Each final override delegates straight to LiveDataUtils or AnalyticsUtils and keeps no
 * state of its own. A subclass supplies its screen event plus onLoadData and onRetry.
 * handleLifecycleEvent pulls that screen event and sends it through trackEvent, with this object
 * as the sink.
 */
package app.account4

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.di.KoinModuleBlocks
import analytics.tracking.EventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.serialization.LiveDataUtils
import app.nav.context.NavigationRequest
import presentation.ErrorPresenter
import app.callbacks.PresenterCallbacks
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils

/**
 * Base class for screen view models.
 */
abstract class BaseScreenActivity : ViewModel(), PresenterCallbacks, EventSink {

    /**
     * The body runs on every call, so scopeOf is asked again each time rather than the scope being
     * stored here.
     */
    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.scopeOf(this)

    /** Sends the screen view event, if any. */
    final override fun handleLifecycleEvent() {
        // A null screen event skips tracking; a non-null one follows the same AnalyticsUtils path
        // as tap events.
        getScreenEvent()?.also { trackEvent(it) }
    }

    /**
     * Called when the user chooses not to send the message.
     */
    abstract fun onLoadData()

    /**
     * Called when the user chooses to send the message.
     */
    abstract fun onRetry()

    /**
     * Pairs with restoreInstance: both pass the holder and Parcelable unchanged to LiveDataUtils.
     */
    final override fun saveInstance(h: MutableLiveData<Any?>, outState: Parcelable?) = LiveDataUtils.saveState(h, outState)

    final override fun launchTask(handler: MutableLiveData<Any?>, recipients: app.nav.context.EventHandler, context: CoroutineContext) = LiveDataUtils.observe(handler, recipients, context)

    final override fun restoreInstance(h: MutableLiveData<Any?>, savedInstanceState: Parcelable?) = LiveDataUtils.restoreState(h, savedInstanceState)

    final override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

    /**
     * The resumed owner is handed to onOwnerStart together with this sink.
     */
    final override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)

    /**
     * Not open, so subclasses cannot override it and it returns null.
     */
    fun errorPresenter(): ErrorPresenter? = null

    /**
     * Each call builds a new KoinModuleBlocks with argument 22.
     */
    final override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)
}
