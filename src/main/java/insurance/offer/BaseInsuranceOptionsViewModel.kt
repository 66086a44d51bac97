package insurance.offer

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.screen.ScreenTracker
import app.callbacks.MultipleInsuranceOptionsViewModel
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.feedback.ToastHost
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.productinsurance.Insurance
import app.ui.feedback.ToastData
import app.viewmodel.SingleInsuranceOptionsViewModel
import coroutines3.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseInsuranceOptionsViewModel :
    ViewModel(),
    SingleInsuranceOptionsViewModel,
    MultipleInsuranceOptionsViewModel,
    ToastHost,
    ScreenTracker {

    /**
     * The scope is looked up again on every read.
     */
    override val eventBus: CoroutineScope
        get() = LiveDataUtils.getScope(this)

    /**
     * Each read creates a new MutableLiveData, so a value set through one read is not seen by the
     * next.
     */
    override val errorState: MutableLiveData<Any?>
        get() = MutableLiveData()

    override val validator: Function1<Insurance, Unit>
        get() = KoinModuleBlocks(22)

    /**
     * This assumes the instance is an InsuranceOfferViewModel; any other subclass throws
     * ClassCastException here. A null summaryState sends nothing.
     */
    override fun onScreenClosed() {
        (this as InsuranceOfferViewModel).summaryState?.let(::sendEvent)
    }

    override fun <T : Parcelable> MutableLiveData<T>.restoreInstance(state: T) {
        LiveDataUtils.restoreState(this, state)
    }

    override fun <T : Parcelable> MutableLiveData<T>.launchTask(
        handler: EventHandler<T>,
        context: CoroutineContext,
    ) {
        LiveDataUtils.launch(this, handler, context)
    }

    override fun <T : Parcelable> MutableLiveData<T>.saveInstance(state: T) {
        LiveDataUtils.saveState(this, state)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun setCallback(toastData: ToastData) {
        com.bumptech.glide.c_2.n0(this, toastData)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * There is never a state holder.
     */
    override val stateHolder: StateHolderSource?
        get() = null
}
