package app.searchcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.StoreOwner
import analytics.tracking.EventSink
import app.di9.ToastEventSubscriber as InboxButtonAware // the lost inbox.InboxButtonAware: the toasts posted for this screen (toastNavProvider)
import app.ui.lifecycle.ViewModelSource as LegoComponents // the lost lego.LegoComponents: the loading state the fragment's bindProgress shows
import app.callbacks.PresenterCallbacks as ProductDetailContract // the lost product.ProductDetailContract: the navigation the fragment observes
import app.ui.feedback.BmToastData
import com.bumptech.glide.c_2

/**
 * Concrete screens must supply the category list and the close behaviour; the rest comes from the
 * mixed-in interfaces.
 */
internal abstract class BaseScreenViewModel : ViewModel(), EventSink, InboxButtonAware, ProductDetailContract, StoreOwner,
    LegoComponents {
    abstract val searchCategories: LiveData<List<SearchCategoryItem>>

    abstract fun onCloseClicked()

    /** The toasts ToastBus hands this screen while it is started; the fragment shows them. */
    private val toastEvents = MutableLiveData<Any?>()

    override fun getToastEvents(): MutableLiveData<*> = toastEvents

    override fun createEventLiveData(): MutableLiveData<Any?> = MutableLiveData()

    override fun subscribe(event: BmToastData) {
        toastEvents.value = event
    }

    // Every read hands out a new, empty live data: this screen keeps no error state (its failures
    // show as toasts through its ErrorHandler).
    override fun getErrorState(): MutableLiveData<Throwable?> = MutableLiveData()

    // The shared toast default of the view models (as the other screen bases).
    override fun setCallback(bmToastData: BmToastData) = c_2.n0(this, bmToastData)
}
