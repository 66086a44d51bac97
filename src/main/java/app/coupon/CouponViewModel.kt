package app.coupon

import analytics.events2.ScreenViewEvent
import analytics5.CouponScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupon2.CouponInvalid
import app.coupon2.CouponState
import app.coupon2.CouponSuccess
import app.coroutines.PaymentResultMapper as CheckCouponUseCase
import app.coroutines.Error as PaymentError
import app.coroutines.Success as PaymentSuccess
import app.channel.CouponEmitter
import app.resources10.StringResourceIds
import dialog2.BottomSheetDialogUi
import dialog2.ButtonDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import com.jalnerio.foundation.analytics.AnalyticsRouter
import event.SingleUseEvent
import kotlinx.coroutines.launch

/**
 * Coupon entry sheet: gates the submit button on the typed code, checks it on send and forwards a
 * valid coupon.
 */
internal final class CouponViewModel(
    checkCouponUseCase: CheckCouponUseCase,
    couponEmitter: CouponEmitter,
    analytics: AnalyticsRouter,
    res: Resources
) : BaseCouponViewModel() {

    override fun getScreenEvent(): ScreenViewEvent = CouponScreenEvent.event
    override val submitEnabled = MutableLiveData(false)
    override val errorMessage = MutableLiveData<CouponState>()
    override val analytics = analytics
    private val checkCouponUseCase = checkCouponUseCase
    private val couponEmitter = couponEmitter
    /**
     * Holds the latest text from setCouponCode; onSendClick reads it at click time, not at launch.
     */
    private var couponText: CharSequence = ""

    /**
     * The send button starts disabled; its config here is built once and never updated from
     * submitEnabled (CouponDialog enables the button itself). It leaves the sheet open: the sheet
     * shows a refused code's reason and closes on an accepted one (the first commit's CouponDialogObserver).
     */
    private val actionsState: LiveData<BottomSheetDialogUi> = MutableLiveData(
            BottomSheetDialogUi(
                buttons = listOf(

                        ButtonDialogUi(
                                title = res.getString(StringResourceIds.payment_coupon_action_title),
                                onClick = ::onSendClick,
                                ButtonStyle.PRIMARY,
                                config = DialogButton(dismissOnClick = false, isEnabled = false),
                        )
                ),
                toolbar = BottomSheetToolbarUi(res.getString(StringResourceIds.payment_coupon_title)),
            )
        )

    override fun getBinding(): LiveData<BottomSheetDialogUi> = actionsState

    // Checks the entered code, publishes a valid coupon and exposes the outcome
    private fun onSendClick() {
        // Tied to viewModelScope, so a check still running when the model is cleared is cancelled
        // and publishes nothing.
        viewModelScope.launch {
            val result = checkCouponUseCase.requestPaymentResult(couponText.toString())
            errorMessage.value = when (result) {
                is PaymentSuccess -> {
                    // Wrapped in SingleUseEvent so the coupon is consumed once even if observers
                    // re-read it.
                    couponEmitter.receiveEvent(SingleUseEvent(result.coupon))
                    CouponSuccess
                }
                is PaymentError -> CouponInvalid(result.message)
                // The use case gives only the two results above (CoroutineMarker is an open Java class).
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Blank or whitespace-only input keeps submit disabled; the text is still stored as typed.
     */
    override fun setCouponCode(text: CharSequence) {
        submitEnabled.value = text.isNotBlank()
        couponText = text
    }

    /**
     * Keyboard Done: stores the text like setCouponCode, then sends it only when submit is enabled,
     * as a tap on the enabled send button would.
     */
    override fun onSubmit(text: CharSequence) {
        setCouponCode(text)
        if (submitEnabled.value == true) onSendClick()
    }

}
