package app.checkout5

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics.ScreenEvent
import app.analytics.dispatchScreenEvent
import app.analytics.trackResume
import app.events.collectEvent
import app.events.collector.EventCollector
import app.events.emitEvent
import app.events.eventScope
import app.events.sendEventValue
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.home.impressions.ViewHost
import app.recycler.item.VisibleItem
import app.recycler.notifyItemVisible
import app.dialog.StoreOwner
import app.ui.lifecycle.ViewModelSource
import app.ui.feedback.BmToastData
import app.tracking.EventSource
import app.validation.Validator
import com.bumptech.glide.c_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import tracking.ListenerRegistry

/**
 * Base class allowing to track screens
 */
abstract class BaseCheckoutViewModel : ViewModel(), StoreOwner, PresenterCallbacks, EventSource,
    ViewModelSource, ViewHost, ListenerRegistry {

    /**
     * A fresh scope is derived from this view model on each read.
     */
    final override fun getEventBus(): CoroutineScope
        = eventScope(this)

    /**
     * Subclasses cannot supply a state holder; it is always null here.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    override fun getValidator(): Validator = Validator.default

    /**
     * Each read returns a new MutableLiveData instance, so two reads are never the same object.
     */
    final override val errorState: MutableLiveData<Any?>
        get() = MutableLiveData<Any?>()

    /**
     * Assumes every subclass is a CartViewModel; any other subclass fails with a
     * ClassCastException here. Sends nothing when no screen event is found.
     */
    override fun trackScreenEvent() {
        (this as CartViewModel).findScreenEvent?.let { event -> sendScreenEvent(event) }
    }

    /**
     * Final members route every event, visibility and resume call through the shared helpers so
     * subclasses cannot change them.
     */
    final override fun sendScreenEvent(event: ScreenEvent) {
        dispatchScreenEvent(this, event)
    }

    final override fun postEvent(event: MutableLiveData<Any?>, value: Parcelable?) {
        emitEvent(event, value)
    }

    final override fun sendEvent(event: MutableLiveData<Any?>, value: Parcelable?) {
        sendEventValue(event, value)
    }

    final override fun observeEvent(event: MutableLiveData<Any?>, collector: EventCollector, context: CoroutineContext) {
        collectEvent(event, collector, context)
    }

    final override fun onItemVisible(item: VisibleItem, position: Int) {
        notifyItemVisible(this, item, position)
    }

    final override fun onResume(owner: LifecycleOwner) {
        trackResume(owner, this)
    }

    /**
     * Shows the toast data through the same helper the insurance banner uses.
     */
    final override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }
}
