package settings2

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import callbacks.CallbackConfig
import app.callbacks.PresenterCallbacks
import deliveries.Delivery
import tracking.EventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import messages.UiMessage
import statehelpers.ViewModelDefaults
import app.dialog.StoreOwner
import analytics.events2.AnalyticsEvent
import tracking.trackEvent
import tracking.trackOnResume
import validators.ValidatorFunctions
import app.ui.lifecycle.ViewModelSource

/**
 * Every interface hook here is final, so subclasses cannot override tracking, state saving or
 * messaging; they add onTitleTap and any still-abstract members.
 */
abstract class BaseViewModel : ViewModel() , EventSink, ViewModelSource, StoreOwner, PresenterCallbacks {
    /**
     * Resume tracking is driven by the lifecycle owner, with this view model passed as the tracked
     * source.
     */
    final override fun onResume(owner: LifecycleOwner) {
        owner.trackOnResume(this)
    }

    final override fun getEventBus(): CoroutineScope {
        return ViewModelDefaults.scopeOf(this)
    }

    final override fun sendEvent(event: AnalyticsEvent) {
        trackEvent(event)
    }

    final override fun setCallback(store: MutableLiveData<Any?>, callback: Delivery, context: CoroutineContext) {
        ViewModelDefaults.deliver(store, callback, context)
    }

    /**
     * Nothing is sent when the subclass returns no tracking event.
     */
    final override fun emitScreenEvent() {
        getTrackingEvents()?.also {
            sendEvent(it)
        }
    }


    final override fun saveInstance(store: MutableLiveData<Any?>, state: Parcelable?) {
        ViewModelDefaults.saveInstance(store, state)
    }

    final override fun publishParcelable(store: MutableLiveData<Any?>, state: Parcelable?) {
        ViewModelDefaults.publishParcelable(store, state)
    }

    /**
     * Each call builds a new holder, so no two callers share error state.
     */
    final override fun getErrorState(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    final override fun getValidator(): Function1<*, *>
    {
        return ValidatorFunctions(22)
    }

    /**
     * No callback configuration is supplied by default.
     */
    final override fun getCallbackConfig(): CallbackConfig? {
        return null
    }

    final override fun showMessage(message: UiMessage) {
        com.bumptech.glide.c_2.n0(this, message)
    }

    abstract fun onTitleTap()
}
