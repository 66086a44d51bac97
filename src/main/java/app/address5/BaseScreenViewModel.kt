package app.address5

import app.address.Phone as AddressCoordinates
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource

abstract class BaseScreenViewModel : ViewModel(), EventSink, ViewModelSource, PresenterCallbacks {

    /**
     * Casts this to AddressFormViewModel, so any other subclass throws here; nothing is tracked
     * when there is no page config.
     */
    final override fun trackScreenView() {
        (this as AddressFormViewModel).pageConfig?.let { event ->
            sendScreenEvent(event)
        }
    }

    // The screen (AccountAddressActivity) observes these five under these names.
    // Field errors
    abstract val stateLiveData: MediatorLiveData<Any?>

    // Save button state
    abstract val statusLiveData: LiveData<Any?>

    // Form values
    abstract val eventLiveData: LiveData<AddressFormFields>

    // Form flags
    abstract val loadingLiveData: LiveData<Any?>

    abstract val ownerState: LiveData<*>

    abstract val navigationEvents: MutableLiveData<Any?>

    /** Where results go back to the caller (the navigation events). */
    abstract fun resultEvents(): MutableLiveData<Any?>

    abstract fun setPageIndex(pageIndex: Int)

    abstract fun setResultCount(resultCount: Int)

    abstract fun setFilter(address: AddressCoordinates)

    abstract fun setErrorText(errorCode: String)

    abstract fun setButtonLabel(buttonText: String)

    abstract fun setPostalCode(postalCode: String)

    abstract fun setTitle(headingText: String)

    abstract fun setSubtitle(bodyFooterText: String)

    abstract fun setCity(countryName: String)

    abstract fun setLoading(isLoading: Boolean)

    abstract fun setMessage(shippingMethodName: String)

    // Hands both texts together with this view model to the shared helper
    fun updateTexts(first: String?, second: String?) {
        // Hands both texts together with this view model to the shared helper.
        com.bumptech.glide.c_2.k0(this, first, second)
    }

    /**
     * This view model never reports an error state.
     */
    final override fun getErrorState(): LiveData<*>? = null

    final override fun setCallback(toast: BmToastData) {
        com.bumptech.glide.c_2.n0(this, toast)
    }
}
