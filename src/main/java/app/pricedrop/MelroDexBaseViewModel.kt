/*
 * Base class for the price-drop alert view model. It declares the UI callbacks subclasses must
 * implement: back, CTA, variant, storage and grade selection, closing the modal, and the result
 * holder. State saving, restoring and task launching go to LiveDataUtils, analytics goes to
 * AnalyticsUtils, and toast data goes to c_2.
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
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public abstract class MelroDexBaseViewModel : ViewModel(), EventSink, ViewModelSource,
    PresenterCallbacks {

  /**
   * Each call creates a new handle rather than returning a shared one.
   */
  override fun getErrorState(): MutableLiveData<Any?>
    = MutableLiveData<Any?>()

  override fun launchTask(
    holder: MutableLiveData<Any?>,
    validate: EventHandler,
    handleAction: CoroutineContext,
  ) {
    // The holder, handler and context are passed through unchanged.
    LiveDataUtils.launchIn(holder, validate, handleAction)
  }

  public abstract fun onBackPressed()

  public abstract fun onCtaClicked()

  override fun setCallback(toast: BmToastData) {
    // Passes this view model and the toast data to c_2.n0.
    c_2.n0(this, toast)
  }

  public abstract fun onVariantSelected(item: Int)

  public abstract fun onStorageSelected(item: Int)

  public abstract fun onGradeSelected(item: Int)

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

  /**
   * Subclasses supply the holder that receives the screen's result.
   */
  public abstract fun resultState(): MutableLiveData<Any?>

  public abstract fun trackCloseModal()

  override fun saveInstance(holder: MutableLiveData<Any?>, state: Parcelable) {
    LiveDataUtils.saveState(holder, state)
  }

  override fun restoreInstance(holder: MutableLiveData<Any?>, state: Parcelable?) {
    LiveDataUtils.restoreState(holder, state)
  }

  override fun getEventBus(): CoroutineScope
    = LiveDataUtils.scopeOf(this)

  /**
   * No state holder source is offered, so callers always receive null.
   */
  override fun getStateHolder(): StateHolderSource?
    = null
}
