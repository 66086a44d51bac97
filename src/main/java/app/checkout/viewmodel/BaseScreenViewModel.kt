/*
 * Abstract base for screen view models that sends presenter callbacks, saved state, task launching
 * and analytics to shared helper objects. Subclasses supply the handle and the three
 * MediatorLiveData states. The base class implements everything else and keeps no fields of its
 * own.
 */
package app.checkout.viewmodel

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import kotlinx.coroutines.CoroutineScope
import app.di.KoinModuleBlocks
import analytics.tracking.EventSink
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlin.coroutines.CoroutineContext

abstract class BaseScreenViewModel : ViewModel(), PresenterCallbacks, ViewModelSource, EventSink {

  abstract fun getHandle(): MutableLiveData<Any?>

  abstract fun getFirstState(): MediatorLiveData<Any?>

  abstract fun getSecondState(): MediatorLiveData<Any?>

  abstract fun getThirdState(): MediatorLiveData<Any?>

  /**
   * The scope is built from this view model by LiveDataUtils on every call, not cached.
   */
  override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this)

  override fun setCallback(value: BmToastData) {
    c_2.n0(this, value)
  }

  override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()

  override fun getValidator(): Function1<Any?, Any> {
    return KoinModuleBlocks(22)
  }

  /**
   * Every resume reports the owner's start to analytics with this view model as the sink, not only
   * the first one.
   */
  override fun onResume(owner: LifecycleOwner) {
    AnalyticsUtils.onOwnerStart(owner, this)
  }

  /**
   * Save and restore both pass the given handle straight to LiveDataUtils, so the base class holds
   * no saved state itself.
   */
  override fun restoreInstance(savedStateHandle: MutableLiveData<Any?>, savedInstanceState: Parcelable?) {
    LiveDataUtils.restoreState(savedStateHandle, savedInstanceState)
  }

  override fun saveInstance(savedStateHandle: MutableLiveData<Any?>, anchor: Parcelable?) {
    LiveDataUtils.saveState(savedStateHandle, anchor)
  }

  override fun launchTask(
    savedStateHandle: MutableLiveData<Any?>,
    inputAdapter: EventHandler,
    context: CoroutineContext
  ) {
    LiveDataUtils.launchState(savedStateHandle, inputAdapter, context)
  }

  /**
   * By default there is no state holder; a subclass that needs one must override this.
   */
  override fun getStateHolder(): StateHolderSource? = null

  /**
   * This re-tracks the ProductScreenEvent that ContentStateMapper stores in navigator. Until one
   * has been stored, nothing is sent.
   */
  override fun handleLifecycleEvent() {
    (this as ProductCustomizationViewModel).navigator?.let { trackEvent(it) }
  }

  /**
   * ContentStateMapper and handleLifecycleEvent both track through this one route into
   * AnalyticsUtils.
   */
  override fun trackEvent(event: AnalyticsEvent) {
    AnalyticsUtils.trackEvent(this, event)
  }

  fun putTrackingPair(key: String, value: String) {
    c_2.k0(this, key, value)
  }
}
