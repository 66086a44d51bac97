/*
 * Base class for the log-in prompt view model. It forwards state saving, restoring and task
 * launching to LiveDataUtils and analytics tracking to AnalyticsUtils. Subclasses supply the
 * result holder, the screen event and the accept and decline handlers.
 */
package app.pricedrop

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public abstract class LoginPromptBaseViewModel : ViewModel(), EventSink, PresenterCallbacks {
  /**
   * The prompt's result holder: the log-in's outcome (or null) is restored into it when the user
   * answers (LoginPromptViewModel; LoginPromptClickListener reads it).
   */
  public abstract val savedStateHandle: MutableLiveData<Any?>

  /**
   * No state holder source is offered, so callers always receive null.
   */
  override fun getStateHolder(): StateHolderSource?
    = null

  override fun saveInstance(holder: MutableLiveData<Any?>, state: Parcelable) {
    LiveDataUtils.saveState(holder, state)
  }

  override fun launchTask(
    holder: MutableLiveData<Any?>,
    validate: EventHandler,
    handleAction: CoroutineContext,
  ) {
    LiveDataUtils.launchIn(holder, validate, handleAction)
  }

  override fun restoreInstance(holder: MutableLiveData<Any?>, state: Parcelable?) {
    LiveDataUtils.restoreState(holder, state)
  }

  /**
   * Sends nothing when the subclass returns no screen event.
   */
  override fun trackScreenEvent() {
    val it = getScreenEvent()
    if (it != null) {
      trackEvent(it)
    }
  }

  override fun getValidator(): Function1<*, *>
    = KoinModuleBlocks(22)

  override fun trackEvent(event: AnalyticsEvent) {
    AnalyticsUtils.trackEvent(this, event)
  }

  /**
   * Hands the resumed owner and this sink to AnalyticsUtils so tracking follows the owner's
   * lifecycle.
   */
  override fun onResume(owner: LifecycleOwner) {
    AnalyticsUtils.onOwnerStart(owner, this)
  }

  public abstract fun onAccept()

  public abstract fun onDecline()

  /**
   * The event bus is the coroutine scope LiveDataUtils derives from this view model.
   */
  override fun getEventBus(): CoroutineScope
    = LiveDataUtils.scopeOf(this)
}
