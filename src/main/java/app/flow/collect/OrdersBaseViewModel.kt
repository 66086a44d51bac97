package app.flow.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.mvi.ViewModelOwner
import app.ui.feedback.BmToastData as Delivery
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import mapping.OrderLineCardUiModel

/**
 * The orders list's view model as its screen (MyOrdersListActivity) takes it from Koin (DiModuleFactory kind 16
 * registers OrderListViewModel under this type): the order lines' pages as cards, the screen's loading, errors
 * and toasts, and its screen event. The first commit's base (another version's, over lost types) is in
 * LostOrdersBaseViewModel.kt; this one is written as its sibling CoverageBaseViewModel (the order details') is.
 */
internal abstract class OrdersBaseViewModel : ViewModel(), PresenterCallbacks, ViewModelOwner, ViewModelSource, EventSink {

    /** The order lines' pages, each line as its card with its tap. */
    abstract val pagingData: LiveData<PagingData<OrderLineCardUiModel>>

    /**
     * No state holder source is supplied; callers have to handle null.
     */
    override fun getStateHolder(): StateHolderSource? = null

    /**
     * A new MutableLiveData is returned on each call (as in the order details' base), so nothing
     * posted to one is seen through the next.
     */
    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    override fun setCallback(delivery: Delivery) {
        c_2.n0(this, delivery)
    }

    /** The notification permission the screen asked for was granted. Guess: no caller shows what follows. */
    fun allowNotifications() = Unit

    /** The list scrolled by [dy] pixels. Guess: no caller shows what it drives. */
    fun scrollChanged(dy: Int) = Unit
}
