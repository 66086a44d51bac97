/*
 * Drives a CouponDialog's submit button and coupon input from observed values, casting each value
 * to the type its mode expects.
 */
package coupondialog

import app.coupon2.CouponInvalid
import app.coupon2.CouponLoading
import app.coupon2.CouponState
import app.coupon2.CouponSuccess
import com.jalnerio.payment.coupon.ui.CouponDialog

/**
 * Type 0 handles coupon state changes, any other type applies the submit button's enabled flag.
 */
internal class CouponDialogObserver(
    private val dialog: CouponDialog,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> with(dialog) {
                // A value of the wrong type throws ClassCastException, and any state other than
                // the three listed leaves the button as it is.
                val couponState = value as CouponState
                when (couponState) {
                    is CouponLoading -> submitButton.setLoadingState(true)
                    is CouponSuccess -> {
                        submitButton.setLoadingState(false)
                        dismiss()
                    }
                    is CouponInvalid -> submitButton.setLoadingState(false)
                }
                // This runs for every state, so any state that is not invalid clears a previous
                // error message.
                binding.couponTextInputLayout.error = (couponState as? CouponInvalid)?.message
            }
            else -> dialog.submitButton.isEnabled = value as Boolean
        }
    }
}
