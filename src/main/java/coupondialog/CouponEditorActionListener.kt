/*
 * Handles the keyboard's Done action on the coupon field by dropping focus, hiding the soft
 * keyboard and submitting through the dialog's button.
 */
package coupondialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.jalnerio.payment.coupon.ui.CouponDialog
import databinding.CouponBinding

internal class CouponEditorActionListener(
    private val binding: CouponBinding,
    private val dialog: CouponDialog
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.couponEditText.clearFocus()
            (binding.couponEditText.context.getSystemService(InputMethodManager::class.java) as InputMethodManager)
                .hideSoftInputFromWindow(binding.couponEditText.windowToken, 0)
            // performClick reuses the button's own handler, and the isEnabled check stops Done
            // from submitting when the button itself could not.
            with(dialog) { if (submitButton.isEnabled) submitButton.performClick() }
            true
        } else false
}
