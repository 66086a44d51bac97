package app.checkout.viewmodel

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.E0_2
import androidx.lifecycle.T_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.coroutines.CoroutineScope
import app.di.KoinModuleBlocks
import app.di9.ResumeCallbacks
import app.events.EventSink
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlin.coroutines.CoroutineContext

/**
 * Shared view model base; subclasses supply the saved-state handle and three LiveData states, and
 * the rest delegates to library helpers.
 */
abstract class BaseScreenViewModel : E0_2(), PresenterCallbacks, ViewModelSource, EventSink, ResumeCallbacks {

  abstract fun getHandle(): h0

  abstract fun getFirstState(): g0_2

  abstract fun getSecondState(): g0_2

  abstract fun getThirdState(): g0_2

  /**
   * The event scope is derived from this view model, so it follows the view model's lifetime.
   */
  override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this)

  override fun setCallback(value: BmToastData) {
    c_2.n0(this, value)
  }

  /**
   * A new handle is built on every call, so no error state is kept between calls.
   */
  override fun getErrorState(): h0 = h0()

  override fun getValidator(): Function1<Any?, Unit> {
    return KoinModuleBlocks(22)
  }

  /**
   * Analytics are notified on each resume, so a screen counts as viewed on every return to it.
   */
  override fun onResume(owner: T_2) {
    AnalyticsUtils.onOwnerStart(owner, this)
  }

  override fun restoreInstance(savedStateHandle: h0, savedInstanceState: Parcelable?) {
    LiveDataUtils.restoreState(savedStateHandle, savedInstanceState)
  }

  override fun saveInstance(savedStateHandle: h0, anchor: Parcelable?) {
    LiveDataUtils.saveState(savedStateHandle, anchor)
  }

  override fun launchTask(
    savedStateHandle: h0,
    inputAdapter: EventHandler,
    context: CoroutineContext
  ) {
    LiveDataUtils.launchState(savedStateHandle, inputAdapter, context)
  }

  /**
   * No state holder is provided by default.
   */
  override fun getStateHolder(): StateHolderSource? = null

  /**
   * The cast throws ClassCastException unless the instance is a ProductCustomizationViewModel;
   * nothing is tracked while navigator is null.
   */
  override fun replayScreenEvent() {
    (this as ProductCustomizationViewModel).navigator?.let { trackEvent(it) }
  }

  override fun trackEvent(event: AnalyticsEvent) {
    AnalyticsUtils.trackEvent(this, event)
  }

  fun putTrackingPair(key: String, value: String) {
    c_2.k0(this, key, value)
  }
}
