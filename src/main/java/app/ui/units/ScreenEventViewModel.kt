/*
 * Base view model that passes its store, task and persistence hooks to `LiveDataUtils` and its
 * analytics to `AnalyticsUtils`. Subclasses supply the state holder through `getStore` and the
 * screen event through `getScreenEvent`. A lifecycle event tracks that screen event when one
 * exists, and `onResume` hands the owner to `AnalyticsUtils`.
 */
package app.ui.units

import android.os.Parcelable
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.StoreOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class ScreenEventViewModel : ViewModel(), StoreOwner, PresenterCallbacks, EventSink {
  override fun getEventBus(): CoroutineScope
    = LiveDataUtils.getEventBus(this)
  /**
   * No state holder and a validator that accepts every value; subclasses override these to add
   * either.
   */
  override fun getStateHolder(): StateHolderSource? = null
  override fun getValidator(): (Any?) -> Unit = { }

  override fun saveInstance(
          handle: MutableLiveData<Any>,
          valueToPersist: Parcelable?,
  ) =
    LiveDataUtils.storeValue(handle, valueToPersist)

  override fun launchTask(
          instance: MutableLiveData<Any>,
          process: EventHandler,
          exceptionHandler: CoroutineContext,
  ) = LiveDataUtils.startTask(instance, process, exceptionHandler)

  override fun restoreInstance(actionHandler: MutableLiveData<Any>, predicate: Parcelable?) =
    LiveDataUtils.restoreValue(actionHandler, predicate)


  override fun trackEvent(evt: AnalyticsEvent) = AnalyticsUtils.trackEvent(this, evt)

  /**
   * Skips tracking when `getScreenEvent` returns null.
   */
  override fun handleLifecycleEvent() {
    getScreenEvent()?.let { trackEvent(it) }
  }

  override fun onResume(owner: LifecycleOwner) {
    AnalyticsUtils.onOwnerStart(owner, this)
  }
}
