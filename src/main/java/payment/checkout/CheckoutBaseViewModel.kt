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
import app.navigation.command.NavigationCommand
import app.navigation.context.ResultReceiver
import navigation.ScreenDestination
import app.serialization.LiveDataUtils
import app.callbacks.PresenterCallbacks
import app.serialization.PresenterConfig
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import app.viewmodel2.ViewModelOwner
import com.bumptech.glide.c_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import payment.methods.PaymentMethodsScreen

/**
 * Base view model of the checkout payment screen. Navigation, analytics and toast
 * contracts are forwarded to shared helpers.
 */
abstract class CheckoutBaseViewModel : ViewModel(), ResultReceiver, EventSink, PresenterCallbacks, ViewModelSource, ViewModelOwner {

    /**
     * Suspends until the shared helper has handled the navigation command on the given events.
     */
    final override suspend fun awaitNavigation(events: MutableLiveData<Any?>, command: NavigationCommand) =
        LiveDataUtils.awaitNavigation(events, command)

    /**
     * The navigation scope is derived from this view model, so navigation work follows its
     * lifetime.
     */
    final override fun getEventBus(): CoroutineScope = LiveDataUtils.scopeOf(this)

    override fun trackScreenView() {
        // The cast fails with ClassCastException for any subclass other than
        // PaymentMethodsViewModel. With no screen view event set, nothing is tracked.
        val screenEvent = (this as PaymentMethodsViewModel).screenViewEvent
        if (screenEvent != null) {
            trackEvent(screenEvent)
        }
    }

    abstract fun getNavigationCommands(): MutableLiveData<Any?>

    abstract fun getResultEvents(): MutableLiveData<Any?>

    final override fun postResult(events: MutableLiveData<Any?>, result: Parcelable) {
        LiveDataUtils.postResult(events, result)
    }

    abstract fun getCloseEvents(): MutableLiveData<Any?>

    abstract fun getDialogState(): LiveData<Any?>

    abstract fun getToastEvents(): MutableLiveData<Any?>

    final override fun navigateForResult(events: MutableLiveData<Any?>, command: NavigationCommand, requestKey: String) {
        LiveDataUtils.navigateForResult(events, command, requestKey)
    }

    abstract fun getBackEvents(): MutableLiveData<Any?>

    abstract fun getScreenEvents(): MutableLiveData<Any?>

    abstract fun clearPending()

    final override fun navigateOn(events: MutableLiveData<Any?>, command: NavigationCommand, context: CoroutineContext) {
        LiveDataUtils.navigateOn(events, command, context)
    }

    final override fun finishWithResult(events: MutableLiveData<Any?>, result: Parcelable) {
        LiveDataUtils.finishWithResult(events, result)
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
    final override fun getPresenterConfig(): PresenterConfig? = null

    final override fun navigateBack(events: MutableLiveData<Any?>) {
        LiveDataUtils.navigateBack(events)
    }

    final override fun navigateTo(events: MutableLiveData<Any?>, destination: ScreenDestination) {
        // The destination must be a PaymentMethodsScreen, otherwise the cast throws.
        LiveDataUtils.navigateTo(events, destination as PaymentMethodsScreen)
    }

    /**
     * Event mapping is delegated to the shared lambda set; 22 selects the variant used here.
     */
    override fun getValidator(): Function1<*, *> = SharedLambdas(22)

    final override fun showToast(toast: BmToastData) {
        c_2.n0(this, toast)
    }

    /**
     * Each call returns a new, empty MutableLiveData, so callers never share error state through it.
     */
    final override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData<Any?>()
}
