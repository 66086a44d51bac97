/*
 * Shared base for the profile view models, passing analytics, lifecycle and saved-state hooks on
 * to LiveDataUtils and AnalyticsUtils. Subclasses supply the screen event, the loading state and
 * uiState. handleLifecycleEvent sends the subclass's screen event through dispatchEvent, and
 * onResume reports the owner's start, so a subclass only has to return its event.
 */
package app.profile

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.nav.context.EventHandler as EventCollector
import analytics.tracking.EventSink
import app.ui.feedback.BmToastData as ToastData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.di.KoinModuleBlocks as SharedLambdas
import app.serialization.LiveDataUtils
import app.callbacks.PresenterCallbacks
import app.ui.lifecycle.ViewModelSource
import kotlin.coroutines.CoroutineContext

/**
 * Base class of the profile screen ViewModels
 */
internal abstract class BaseProfileViewModel : ViewModel(), ViewModelSource,
    PresenterCallbacks, EventSink {

    /**
     * Each call asks LiveDataUtils for the scope of this view model instead of keeping it in a
     * field.
     */
    override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this)

    /**
     * UI state of the screen
     */
    abstract val uiState: StateFlow<List<List<ProfileItemModel>>>

    override fun handleLifecycleEvent() {
        // A null screen event is skipped, so nothing is tracked for a screen without one.
        getScreenEvent()?.let(::dispatchEvent)
    }

    fun showMessage(message: String, title: String) =
        com.bumptech.glide.c_2.m0(this, message, title)

    override fun saveInstance(target: MutableLiveData<*>, payload: Parcelable) {
        LiveDataUtils.publish(target, payload)
    }

    override fun launchTask(target: MutableLiveData<*>, collector: EventCollector, context: CoroutineContext) {
        LiveDataUtils.observe(target, collector, context)
    }

    /**
     * Differs from saveInstance only in using publishOnce.
     */
    override fun restoreInstance(target: MutableLiveData<*>, payload: Parcelable) {
        LiveDataUtils.publishOnce(target, payload)
    }

    fun dispatchEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun getStateHolder(): app.callbacks.StateHolderSource? = null

    override fun getValidator(): Function1<*, *> = SharedLambdas(22)

    override fun setCallback(data: ToastData) {
        com.bumptech.glide.c_2.n0(this, data)
    }

    /**
     * Each call returns a new, empty MutableLiveData, so values posted to one result are never
     * seen by observers of another.
     */
    override fun getErrorState(): MutableLiveData<*> = MutableLiveData<Any>()
}
