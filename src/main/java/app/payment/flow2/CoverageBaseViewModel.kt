package app.payment.flow2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import buyback.orderdetails.OrderDetailsParameters
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import app.mvi.ViewModelOwner
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

abstract class CoverageBaseViewModel(
    val parameters: OrderDetailsParameters
) : ViewModel(),
    PresenterCallbacks,
    ViewModelOwner,
    ViewModelSource,
    EventSink {

    override fun getEventBus(): CoroutineScope = LiveDataUtils.getEventBus(this)

    override fun getStateHolder(): StateHolderSource? = null

    /**
     * This assumes every subclass is an OrderDetailsViewModel. Any other subclass throws
     * ClassCastException here. When the screen event is null, nothing is tracked.
     */
    override fun handleLifecycleEvent() {
        (this as OrderDetailsViewModel).getScreenEvent()?.let {
            track(it)
        }
    }

    /**
     * A new MutableLiveData is returned on each call (as in the order list's base), so nothing
     * posted to one is seen through the next.
     */
    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    override fun setCallback(toast: BmToastData) {
        c_2.n0(this, toast)
    }

    /**
     * Toasts are shown with an empty subtitle elsewhere in this flow.
     */
    fun showToast(toast: String, subtitle: String) {
        c_2.k0(this, toast, subtitle)
    }
}
