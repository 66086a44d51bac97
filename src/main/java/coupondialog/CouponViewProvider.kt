/*
 * Supplies views of a CouponDialog on each call: either a CouponBinding built by hand from the
 * dialog's view, or the first child of the button container cast to RevolveButtonView.
 */
package coupondialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.payment.coupon.ui.CouponDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import coupon.R
import databinding.CouponBinding

/**
 * Type 0 binds the coupon layout, any other type returns the submit button.
 */
internal class CouponViewProvider(
    private val dialog: CouponDialog,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // requireView throws if the dialog has no view yet, so this must run only after
                // that view exists.
                val view = dialog.requireView().findViewById<View>(R.id.linearLayout)
                // missingId tracks the view currently being looked up, so the exception below
                // names the first one not found.
                var missingId = R.id.couponEditText
                val couponEditText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId)
                if (couponEditText != null) {
                    missingId = R.id.couponTextInputLayout
                    val couponTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId)
                    if (couponTextInputLayout != null) {
                        // The root found at R.id.linearLayout is cast to ConstraintLayout, and any
                        // other type throws ClassCastException.
                        return CouponBinding(
                            view as ConstraintLayout,
                            couponEditText,
                            couponTextInputLayout
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> return dialog.buttonContainer.children.first() as RevolveButtonView
        }
    }
}
