/*
 * Gives view models a shared base for the store, presenter-callback, view-model-source and
 * event-sink roles. Screen events go through postScreenEvent to AnalyticsUtils.trackEvent, and
 * onBackPressed reuses that path for whatever getScreenEvent returns. onResume hands the lifecycle
 * owner to AnalyticsUtils.onOwnerStart.
 */
package app.buyback.offer

import analytics.events2.AnalyticsEvent as AnalyticsEvent2
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.dialog.StoreOwner
import kotlinx.coroutines.CoroutineScope
import navigation.coroutineScopeOf
import app.ui.lifecycle.ViewModelSource
import app.ui.feedback.BmToastData as ToastData
import analytics.tracking.EventSink

abstract class BaseViewModel : ViewModel(), StoreOwner,
    PresenterCallbacks,
    ViewModelSource,
    EventSink {

    fun showToast(title: String, message: String) {
        com.bumptech.glide.c_2.k0(this, title, message)
    }

    /**
     * The scope is built by coroutineScopeOf(this) on each call rather than being kept in a field.
     */
    override fun getEventBus(): CoroutineScope
        = coroutineScopeOf(this)

    // Guess: nothing here posts errors; the offer screen shows failures as toasts.
    private val errorState = MutableLiveData<Throwable?>()

    /**
     * The same LiveData instance is returned on every call, so any observer sees each later post.
     */
    override fun getErrorState(): MutableLiveData<Throwable?> = errorState

    override fun postScreenEvent(event: AnalyticsEvent2) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * An override that skips super also skips this back-press event.
     */
    open fun onBackPressed() {
        // With no stored screen event, a back press posts nothing.
        val screenEvent = getScreenEvent()
        if (screenEvent != null) {
            postScreenEvent(screenEvent)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun setCallback(toast: ToastData) {
        com.bumptech.glide.c_2.n0(this, toast)
    }
}
