package app.address5

import address3.AddressCoordinates
import androidx.lifecycle.E0_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0
import androidx.lifecycle.l_2
import callbacks.ErrorState
import app.callbacks.PresenterCallbacks
import eventsink.EventSink
import app.ui.lifecycle.ViewModelSource

abstract class BaseScreenViewModel : E0_2(), EventSink, ViewModelSource, PresenterCallbacks {

    /**
     * Casts this to AddressFormViewModel, so any other subclass throws here; nothing is tracked
     * when there is no page config.
     */
    final override fun emitScreenEvent() {
        (this as AddressFormViewModel).getPageConfig()?.let { event ->
            track(event)
        }
    }

    abstract val viewState: g0_2

    abstract val primaryEvents: l_2

    abstract val secondaryEvents: l_2

    abstract val formData: b0_2<*>

    abstract val navigationEvents: h0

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
    final override fun getErrorState(): ErrorState? = null
}
