/*
 * Same delegating base as BaseScreenActivity, with the StoreOwner and ViewModelSource roles added.
 * Lifecycle, save, restore, task launch and analytics calls all forward to LiveDataUtils or
 * AnalyticsUtils. getErrorState creates a fresh holder on each call, so a value set on one
 * returned holder is not visible through a later call. Toast data goes out through setCallback.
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
import app.dialog.StoreOwner
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource

/**
 * Base class for screen view models that also show toasts.
 */
abstract class BaseScreenFragment : ViewModel(), StoreOwner, PresenterCallbacks, ViewModelSource, EventSink {

    /**
     * Evaluated on every call; no scope is cached in this class.
     */
    final override fun getEventBus(): CoroutineScope
        = LiveDataUtils.scopeOf(this)

    /** A new holder on every access. */
    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()

    /** Sends the screen view event, if any. */
    final override fun handleLifecycleEvent() {
        // When getScreenEvent returns null, nothing is tracked.
        getScreenEvent()?.also { trackEvent(it) }
    }

    /**
     * Subclasses supply the load action; no default body exists.
     */
    abstract fun onLoadData()

    /**
     * Subclasses supply the retry action, called from their own UI wiring.
     */
    abstract fun onRetry()

    /**
     * Passes the holder and outState straight to LiveDataUtils.saveState.
     */
    final override fun saveInstance(context: MutableLiveData<Any?>, outState: Parcelable?) = LiveDataUtils.saveState(context, outState)

    /**
     * The task, holder and coroutine context go unchanged to LiveDataUtils.observe.
     */
    final override fun launchTask(dispatcher: MutableLiveData<Any?>, task: app.nav.context.EventHandler, context: CoroutineContext) = LiveDataUtils.observe(dispatcher, task, context)

    final override fun restoreInstance(context: MutableLiveData<Any?>, savedInstanceState: Parcelable?) = LiveDataUtils.restoreState(context, savedInstanceState)

    /**
     * Passes this object as the sink, so AnalyticsUtils can use its members.
     */
    final override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

    final override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)

    fun errorPresenter(): ErrorPresenter? = null

    /**
     * Returns a new KoinModuleBlocks(22) on each call.
     */
    final override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)

    /**
     * Forwards this object and the possibly null toast data to n0.
     */
    final override fun setCallback(data: BmToastData?) = com.bumptech.glide.c_2.n0(this, data)
}
