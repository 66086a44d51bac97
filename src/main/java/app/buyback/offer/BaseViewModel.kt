package app.buyback.offer

import analytics.events2.AnalyticsEvent as AnalyticsEvent2
import analytics.postAnalyticsEvent
import analytics.trackOnResume
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import callbacks.CallbackHandler
import app.callbacks.PresenterCallbacks
import app.review.params.Command
import app.dialog.StoreOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import navigation.coroutineScopeOf
import navigation.dispatchCommand
import navigation.sendNavigation
import navigation.sendNavigationAndClear
import app.ui.lifecycle.ViewModelSource
import app.ui.feedback.BmToastData as ToastData
import tracking.EventSink

abstract class BaseViewModel : ViewModel(), StoreOwner,
    PresenterCallbacks,
    ViewModelSource,
    EventSink {

    fun showToast(title: String, message: String) {
        com.bumptech.glide.c_2.k0(this, title, message)
    }

    /**
     * A fresh scope is obtained on every read, so callers should not hold onto one instance.
     */
    override fun getEventBus(): CoroutineScope
        = coroutineScopeOf(this)

    override fun postScreenEvent(event: AnalyticsEvent2) {
        postAnalyticsEvent(this, event)
    }

    override fun onBackPressed() {
        // This cast throws ClassCastException for any subclass other than OfferViewModel; with no
        // stored screen event, a back press posts nothing.
        val screenEvent = (this as OfferViewModel).screenEvent
        if (screenEvent != null) {
            postScreenEvent(screenEvent)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        trackOnResume(owner, this)
    }

    /**
     * Navigation and commands go through the given MutableLiveData rather than any stored instance.
     */
    override fun navigate(events: MutableLiveData<Any?>, destination: Parcelable) {
        events.sendNavigation(destination)
    }

    override fun dispatch(events: MutableLiveData<Any?>, command: Command, context: CoroutineContext) {
        events.dispatchCommand(command, context)
    }

    override fun navigateAndClear(events: MutableLiveData<Any?>, destination: Parcelable) {
        events.sendNavigationAndClear(destination)
    }

    /**
     * No callback handler or event listener is supplied, so the listener returned here ignores
     * every value.
     */
    override fun callbackHandler(): CallbackHandler? = null

    override fun eventListener(): (Any?) -> Unit = { }

    override fun displayToast(toast: ToastData) {
        com.bumptech.glide.c_2.n0(this, toast)
    }

    /**
     * Each call builds a new MutableLiveData, so events sent on one instance are not seen through another.
     */
    override fun createEvents(): MutableLiveData<Any?> = MutableLiveData<Any?>()
}
