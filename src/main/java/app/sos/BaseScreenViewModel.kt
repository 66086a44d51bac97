/*
 * Base for screen view models that give their content, error and loading LiveData through abstract
 * create methods, and that route the presenter, binding and analytics interfaces to shared
 * helpers. Saving, restoring and task launching go to LiveDataUtils, and the event bus scope comes
 * from LiveDataUtils as well. The error state is created once, lazily, so every caller shares one
 * LiveData. When handleLifecycleEvent runs, it tracks the screen event only if the subclass
 * returns one.
 */
package app.sos

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import dialog2.ViewBindingHolder
import analytics.tracking.EventSink
import app.ui.feedback.BmToastData
import kotlin.coroutines.CoroutineContext
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.lifecycle.ViewModelSource

abstract class BaseScreenViewModel :
    ViewModel(),
    PresenterCallbacks,
    ViewBindingHolder,
    ViewModelSource,
    EventSink {
    override fun getEventBus() = LiveDataUtils.scopeOf(this)

    override fun getStateHolder(): StateHolderSource? = null
    /**
     * The default validator accepts any value and does nothing.
     */
    override fun getValidator(): (Any?) -> Unit
        = {}

    abstract fun createContentState(): MutableLiveData<*>

    abstract fun createErrorState(): MutableLiveData<*>

    /**
     * Lazy, so createErrorState first runs after subclass fields are set. Called during base
     * construction, a subclass that returns its own property would hand back null.
     */
    private val createdErrorState: MutableLiveData<*> by lazy { createErrorState() }

    /**
     * Returns the subclass error LiveData, created once on the first call, so a value posted to
     * it is seen through every later call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getErrorState(): MutableLiveData<Any?> = createdErrorState as MutableLiveData<Any?>

    abstract fun createLoadingState(): MutableLiveData<*>

    override fun saveInstance(
        outputState: MutableLiveData<*>,
        resaveState: Parcelable?,
    ) {
        LiveDataUtils.saveState(outputState, resaveState)
    }

    /**
     * Subclasses that return null from getScreenEvent track nothing here.
     */
    override fun handleLifecycleEvent() {
        val screenEvent = getScreenEvent()
        if (screenEvent != null) {
            trackEvent(event = screenEvent)
        }
    }

    override fun launchTask(
        stateValue: MutableLiveData<*>,
        context: EventHandler?,
        errorReceiver: CoroutineContext?,
    ) = LiveDataUtils.launchState(stateValue, context, errorReceiver)

    override fun restoreInstance(
        outputState: MutableLiveData<*>,
        resaveState: Parcelable?,
    ) = LiveDataUtils.restoreState(outputState, resaveState)

    override fun setCallback(toast: BmToastData) {
        com.bumptech.glide.c_2.n0(this, toast)
    }

    override fun trackEvent(event: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, event)

    override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)
}
