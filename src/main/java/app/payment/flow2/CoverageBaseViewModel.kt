package app.payment.flow2

import androidx.lifecycle.ViewModel
import buyback.orderdetails.OrderDetailsParameters
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.events.sink.EventSink
import app.mvi.ViewModelOwner
import app.serialization.LiveDataUtils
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
     * ClassCastException here. When screenEvent is null, nothing is tracked.
     */
    override fun onScreenView() {
        (this as OrderDetailsViewModel).screenEvent?.let {
            track(it)
        }
    }

    /**
     * Toasts are shown with an empty subtitle elsewhere in this flow.
     */
    fun showToast(toast: String, subtitle: String) {
        c_2.k0(this, toast, subtitle)
    }
}
