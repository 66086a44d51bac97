/*
 * Gives help-center view models a shared base whose final members wire lifecycle, state saving,
 * task launching and analytics to LiveDataUtils and AnalyticsUtils. Subclasses supply only the
 * modal texts, the ui event holder, the screen event, close tracking and the help-center opening.
 * The screen view path runs from trackScreenView through the subclass's getScreenEvent into
 * trackEvent and then AnalyticsUtils.
 */
package app.reviews.helpcenter

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import analytics.tracking.EventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class HelpCenterBaseViewModel : ViewModel(), PresenterCallbacks, EventSink {

    final override fun getEventBus(): CoroutineScope {
        return LiveDataUtils.scopeOf(this)
    }

    /**
     * A null screen event means no screen view is tracked.
     */
    final override fun trackScreenView() {
        val event = getScreenEvent()
        if (event != null) {
            trackEvent(event)
        }
    }

    abstract fun getModalViewState(): HelpCenterModalViewState

    abstract fun getUiEvents(): MutableLiveData<Any?>

    abstract fun trackCloseTapped()

    final override fun saveInstance(holder: MutableLiveData<Any?>, parcelable: Parcelable) {
        LiveDataUtils.saveInstance(holder, parcelable)
    }

    abstract fun openHelpCenter()

    final override fun launchTask(holder: MutableLiveData<Any?>, eventHandler: EventHandler, context: CoroutineContext) {
        LiveDataUtils.launchTask(holder, eventHandler, context)
    }

    final override fun restoreInstance(holder: MutableLiveData<Any?>, parcelable: Parcelable) {
        LiveDataUtils.restoreInstance(holder, parcelable)
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Resuming the owner is passed to AnalyticsUtils.onOwnerStart together with this view model.
     */
    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * No state holder is ever supplied by this base.
     */
    final override fun getStateHolder(): StateHolderSource? {
        return null
    }

    final override fun getValidator(): Function1<*, *> {
        return KoinModuleBlocks(22)
    }
}
