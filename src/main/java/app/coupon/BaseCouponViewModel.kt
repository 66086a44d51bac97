package app.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon2.CouponState
import dialog2.ViewBindingHolder
import analytics.tracking.EventSink

/**
 * Base for the coupon bottom sheet model; subclasses supply the dialog UI, the submit gate and the
 * last check outcome.
 */
abstract class BaseCouponViewModel : ViewModel(),
    ViewBindingHolder,
    EventSink {

    abstract val submitEnabled: MutableLiveData<Boolean>
    abstract val errorMessage: MutableLiveData<CouponState>

    abstract fun setCouponCode(text: CharSequence)

    /** Submits the typed code (keyboard Done); only a code that enables submit is sent. */
    abstract fun onSubmit(text: CharSequence)
}
