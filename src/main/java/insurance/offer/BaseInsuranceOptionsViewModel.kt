package insurance.offer

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
// The lost bases are the interfaces app.navigation.screen.ScreenViewModel implements with the same
// members: the presenter hooks, the error state and toast of ViewModelSource (whose toast data is
// BmToastData), and the screen analytics of EventSink.
import analytics.tracking.EventSink as ScreenTracker
import app.callbacks.PresenterCallbacks as SingleInsuranceOptionsViewModel
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.ui.feedback.BmToastData as ToastData
import app.ui.lifecycle.ViewModelSource as MultipleInsuranceOptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseInsuranceOptionsViewModel :
    ViewModel(),
    SingleInsuranceOptionsViewModel,
    MultipleInsuranceOptionsViewModel,
    ScreenTracker {

    /**
     * The scope is looked up again on every read.
     */
    override fun getEventBus(): CoroutineScope = LiveDataUtils.getScope(this)

    private val sharedErrorState: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Every read returns the same MutableLiveData, so a value set through one read is seen by the
     * next.
     */
    override fun getErrorState(): MutableLiveData<Any?> = sharedErrorState

    override fun getValidator(): Function1<*, *> = KoinModuleBlocks(22)

    /**
     * This assumes the instance is an InsuranceOfferViewModel; any other subclass throws
     * ClassCastException here. A null summaryState sends nothing.
     */
    override fun handleLifecycleEvent() {
        (this as InsuranceOfferViewModel).getScreenEvent()?.let(::trackEvent)
    }

    override fun restoreInstance(liveData: MutableLiveData<*>?, state: Parcelable?) {
        LiveDataUtils.restoreState(liveData, state)
    }

    override fun launchTask(
        liveData: MutableLiveData<*>?,
        handler: EventHandler?,
        context: CoroutineContext?,
    ) {
        LiveDataUtils.launch(liveData, handler, context)
    }

    override fun saveInstance(liveData: MutableLiveData<*>?, state: Parcelable?) {
        LiveDataUtils.saveState(liveData, state)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    override fun setCallback(toastData: ToastData) {
        com.bumptech.glide.c_2.n0(this, toastData)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * There is never a state holder.
     */
    override fun getStateHolder(): StateHolderSource? = null
}
