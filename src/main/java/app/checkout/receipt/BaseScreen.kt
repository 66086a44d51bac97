/*
 * Gives screen view models one shared implementation of the presenter, dialog, event and store
 * interfaces by forwarding each final override to static helpers, so subclasses only supply reload
 * and may override onClosed. Saving, restoring and task launching pass the caller's LiveData
 * straight to LiveDataUtils, and analytics calls pass this screen to AnalyticsUtils.
 */
package app.checkout.receipt

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.DialogHost
import app.dialog.StoreOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.q_2

abstract class BaseScreen : ViewModel(),
    PresenterCallbacks,
    DialogHost,
    EventSink,
    StoreOwner {

    /**
     * Asks LiveDataUtils for a scope on every call, passing this view model.
     */
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.scope(this)

    open fun onClosed() {}

    abstract fun reload()

    final override fun saveInstance(liveData: MutableLiveData<Any?>, id: Parcelable) {
        LiveDataUtils.saveInstance(liveData, id)
    }

    final override fun launchTask(liveData: MutableLiveData<Any?>, onCreate: EventHandler, handler: CoroutineContext) {
        LiveDataUtils.launchTask(liveData, onCreate, handler)
    }

    final override fun restoreInstance(liveData: MutableLiveData<Any?>, id: Parcelable) {
        LiveDataUtils.restoreInstance(liveData, id)
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * A lifecycle resume is reported to analytics as an owner start, with this screen as the sink.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * Always null, and being final, no subclass can supply a state holder.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    /**
     * The lambda accepts any value and does nothing, so validation here never throws.
     */
    final override fun getValidator(): (Any?) -> Unit = { }

    final override fun showDialog(source: MutableLiveData<Any?>, text: CharSequence, flag: Boolean) {
        q_2.M(source, text, flag)
    }
}
