package payment.checkout

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.KoinModuleBlocks as SharedLambdas // the shared validator group (kind 22), as BaseProfileViewModel
import app.api.model.ApiModelBase
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import app.viewmodel2.ViewModelOwner
import com.bumptech.glide.c_2
import dialog2.BottomSheetDialogUi
import dialog2.ViewBindingHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import payment.state.ActionState
import payment.state.CouponRowState
import payment.state.PaymentMethodsContent

/**
 * Base view model of the checkout payment screen. Navigation, analytics and toast
 * contracts are forwarded to shared helpers.
 */
abstract class CheckoutBaseViewModel : ViewModel(), EventSink, PresenterCallbacks, ViewModelSource, ViewModelOwner,
    ViewBindingHolder {

    /**
     * Suspends until the shared helper has handled the navigation command on the given events.
     */
    final override suspend fun restoreAsync(events: MutableLiveData<Any?>, command: EventHandler): Any? =
        LiveDataUtils.restoreAsync(events, command)

    /**
     * The navigation scope is derived from this view model, so navigation work follows its
     * lifetime.
     */
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this)

    override fun handleLifecycleEvent() {
        // The cast fails with ClassCastException for any subclass other than
        // PaymentMethodsViewModel.
        val screenEvent = (this as PaymentMethodsViewModel).getScreenEvent()
        trackEvent(screenEvent)
    }

    /** Navigation requests and results of the sheet (the screen observes them). */
    abstract val navigationEvents: MutableLiveData<Any?>

    /** The sheet's content: the method rows and the order summary row. */
    abstract val methodsState: LiveData<PaymentMethodsContent>

    /** True while the regular pay button shows (no Google Pay button). */
    abstract val requiresRedirect: LiveData<Boolean>

    abstract val ctaLabel: LiveData<String>

    /** The pay action: none (regular button) or the Google Pay button. */
    abstract val paymentState: LiveData<ActionState>

    abstract val couponState: LiveData<CouponRowState>

    abstract val bottomSheetState: LiveData<BottomSheetDialogUi>

    /** The sheet's binding (SimpleBottomSheetDialogFragment binds its toolbar): its state. */
    override fun getBinding(): LiveData<BottomSheetDialogUi> = bottomSheetState

    abstract val secureLabel: LiveData<String>

    abstract fun getResultEvents(): MutableLiveData<Any?>

    final override fun saveInstance(events: MutableLiveData<Any?>, result: Parcelable?) {
        LiveDataUtils.saveInstance(events, result)
    }

    /** Fires when the sheet should close. */
    abstract val dismissRequests: LiveData<Any?>

    abstract val dialogState: LiveData<Any?>

    abstract fun getToastEvents(): MutableLiveData<Any?>

    final override fun showMessage(events: MutableLiveData<Any?>, command: EventHandler, requestKey: String?) {
        LiveDataUtils.showMessage(events, command, requestKey)
    }

    abstract fun getBackEvents(): MutableLiveData<Any?>

    abstract fun getScreenEvents(): MutableLiveData<Any?>

    abstract fun clearPending()

    final override fun launchTask(events: MutableLiveData<Any?>, command: EventHandler, context: CoroutineContext) {
        LiveDataUtils.launchTask(events, command, context)
    }

    final override fun restoreInstance(events: MutableLiveData<Any?>, result: Parcelable?) {
        LiveDataUtils.restoreInstance(events, result)
    }

    final override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * No presenter configuration is ever supplied from this screen.
     */
    final override fun getStateHolder(): StateHolderSource? = null

    final override fun clearState(events: MutableLiveData<Any?>) {
        LiveDataUtils.clearState(events)
    }

    final override fun observeState(events: MutableLiveData<Any?>, destination: ApiModelBase) {
        LiveDataUtils.observeState(events, destination)
    }

    /**
     * Event mapping is delegated to the shared lambda set; 22 selects the variant used here.
     */
    override fun getValidator(): Function1<*, *> = SharedLambdas(22)

    final override fun setCallback(toast: BmToastData) {
        c_2.n0(this, toast)
    }

    /**
     * Each call returns a new, empty MutableLiveData, so callers never share error state through it.
     */
    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()
}
