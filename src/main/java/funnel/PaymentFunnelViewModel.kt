package funnel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import antifraud.FraudServiceHolder
import app.nav.context.EventHandler
import app.parcel2.PaymentRequest
import app.payment.navigation.PaymentMethodsDestination
import event.SingleUseEvent

/**
 * The payment funnel's view model (PaymentFunnelActivity), built from the activity's saved state and
 * the fraud service holder, as app.util.lazyinit LostDefinitionLambda kind 2 builds it. Its body is
 * lost; it is written from its screen: the saved state holds the checkout's [PaymentRequest] (the
 * params of the direction that opened the funnel), and the screen opens each direction it posts.
 */
class PaymentFunnelViewModel(
    private val savedStateHandle: SavedStateHandle,
    val fraudServiceHolder: FraudServiceHolder,
) : ViewModel() {

    /** The payment the funnel was opened for; null when the screen was opened without one. */
    val paymentRequest: PaymentRequest?
        get() = savedStateHandle[PARAM_SCREEN_DIRECTION]

    /** The directions the screen opens, each once. */
    val directions = MutableLiveData<SingleUseEvent<EventHandler>>()

    init {
        // Guess: the funnel starts on the payment methods sheet for its request, once: a recreated
        // activity gets its sheet back from its fragments.
        val request = paymentRequest
        if (request != null && savedStateHandle.get<Boolean>(KEY_STARTED) != true) {
            savedStateHandle[KEY_STARTED] = true
            directions.value = SingleUseEvent(PaymentMethodsDestination(request))
        }
    }

    /**
     * Keeps the destination the screen is restoring (PaymentFunnelActivity.restoreState hands it
     * over before the base class opens it). Guess: no caller reads it back.
     */
    fun saveState(destination: Parcelable) {
        savedStateHandle[KEY_LAST_DESTINATION] = destination
    }

    private companion object {
        /** The extra under which a direction's params reach the screen (ui.navigation.DirectionHandler). */
        const val PARAM_SCREEN_DIRECTION = "PARAM_SCREEN_DIRECTION"
        const val KEY_STARTED = "payment_funnel_started"
        const val KEY_LAST_DESTINATION = "payment_funnel_last_destination"
    }
}
